/*
 * Renders a vertical list of progress nodes as a RecyclerView adapter, where each node's item type
 * picks one of three layouts and its server-described blocks are built into nested views. convert
 * dispatches by type, fills the title and owner tag, then convertBlock either builds block views
 * from the node's data or asks an OnBlockLoadListener to fetch missing blocks for that position.
 * Blocks branch on their image type into tip, image, video or text-only views, and each text line
 * is built from one or two typed elements such as text, title, button, money or timer. The adapter
 * keeps a full node list and a shorter collapsed list around the current node, and setExpand swaps
 * between them.
 */
package com.lorvelia.housekeeper.newhome.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.ButtonActionHandler;
import com.lorvelia.housekeeper.newhome.TMyHomeTabFragment;
import com.lorvelia.housekeeper.newhome.backlog.BacklogCountDownManager;
import com.lorvelia.housekeeper.newhome.bean.TParseAllNode;
import com.lorvelia.housekeeper.newhome.bean.TParseNodeContent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import app.model.ActionConfig;

import app.lib.event.bus.EventDispatcher;

public class TParseAllNodeAdapter extends BaseMultiItemQuickAdapter<TParseAllNode.NodeDetailVOBean, BaseViewHolder> {

    /**
     * Chooses which list is shown; filterCollapseData can force it to true when the collapsed list
     * would hold every node, and setExpandData never resets it.
     */
    private boolean isExpand = false;
    /**
     * Holds the current node and its direct neighbours, or the first three nodes when no node is
     * current; rebuilt on each setExpandData.
     */
    private final List<TParseAllNode.NodeDetailVOBean> mCollapseData = new ArrayList<>();//总进度的折叠列表
    /**
     * Owns a copy of the entries passed to setExpandData, in their order, and is the source the
     * collapsed list is cut from.
     */
    private final List<TParseAllNode.NodeDetailVOBean> mExpandData = new ArrayList<>();//总进度的展开列表

    private void convertPendingStart(BaseViewHolder helper, TParseAllNode.NodeDetailVOBean item) {
        // The owner tag text is filled and its visibility set from the same test, so the label
        // appears only for owner value 2.
        helper.setText(R.id.tv_title, item.getNodeName())
                .setText(R.id.bt_tag, item.getNodeOwner() == 2 ? "装企" : "")
                .setGone(R.id.bt_tag, item.getNodeOwner() == 2);
        // Every state shares the same block rendering, so only the layout registered for the item
        // type differs between states.
        convertBlock(helper, item);
    }

    /**
     * Binds the same fields as the pending layout; only the layout chosen by item type 1 differs.
     */
    private void convertCurrent(BaseViewHolder helper, TParseAllNode.NodeDetailVOBean item) {

        helper.setText(R.id.tv_title, item.getNodeName())
                .setText(R.id.bt_tag, item.getNodeOwner() == 2 ? "装企" : "")
                .setGone(R.id.bt_tag, item.getNodeOwner() == 2);
        convertBlock(helper, item);
    }

    /**
     * Binds the same fields as the other states for the layout registered as item type 2.
     */
    private void convertComplete(BaseViewHolder helper, TParseAllNode.NodeDetailVOBean item) {

        helper.setText(R.id.tv_title, item.getNodeName())
                .setText(R.id.bt_tag, item.getNodeOwner() == 2 ? "装企" : "")
                .setGone(R.id.bt_tag, item.getNodeOwner() == 2);
        convertBlock(helper, item);
    }

    private void convertBlock(BaseViewHolder helper, TParseAllNode.NodeDetailVOBean item) {//增加关于区块的处理
        View loading_progress = helper.getView(R.id.loading_progress);
        LinearLayoutCompat lin_container = helper.getView(R.id.container_blocks);//容纳区块的LinearLayoutCompat
        // Rows are recycled, so the container is emptied first; without this, blocks from a
        // previously bound node would stay under the new one.
        lin_container.removeAllViews();
        // The spinner only shows when the node says it has blocks but none are loaded and the load
        // status is neither 2 nor 3.
        if (isEmptyList(item.getNodeBlockVOs())) {
            if (item.isHasNodeBlocks()) { //有分块但是没有数据，通过监听器加载
                if (item.getBlockLoadStatus() == 2) {
                    loading_progress.setVisibility(View.GONE);
                } else if (item.getBlockLoadStatus() == 3) {
                    loading_progress.setVisibility(View.GONE);
                } else {
                    // Status 1 also lands here, so each rebind while still loading shows the
                    // spinner and calls the listener again for the same node.
                    loading_progress.setVisibility(View.VISIBLE);
                    if (onBlockLoadListener != null) {
                        // The status is marked 1 before the callback, so whoever answers can set 2
                        // or 3 to stop later rebinds from requesting again.
                        item.setBlockLoadStatus(1);
                        onBlockLoadListener.onBlockLoad(helper.getAdapterPosition(), item);
                    }
                }

            } else { //没有分块
                loading_progress.setVisibility(View.GONE);
            }
        } else {
            loading_progress.setVisibility(View.GONE);
        }
        // Runs in every branch; with no blocks it adds nothing and the container stays empty.
        addBlockItem(item.getNodeBlockVOs(), lin_container, item.getNodeCode());
    }

    private void addBlockItem(List<TParseNodeContent.NodeBlockVOSBean> data, LinearLayoutCompat out, String nodeCode) {
        if (!isEmptyList(data)) {
            // Each non-null block gets its own wrapper from item_node_block, full width; a null
            // block adds nothing.
            for (TParseNodeContent.NodeBlockVOSBean tag : data) {
                LinearLayoutCompat inner = (LinearLayoutCompat) View.inflate(mContext, R.layout.item_node_block, null);
                if (tag != null) {
                    View viewTagInner = generateBlock(tag, nodeCode);
                    // When generateBlock yields null, for example an unknown image type, the empty
                    // wrapper is still added to the container.
                    if (viewTagInner != null) {
                        inner.addView(viewTagInner);
                    }
                    out.addView(inner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    private View generateBlock(TParseNodeContent.NodeBlockVOSBean tag, String nodeCode) {//生成区块
        // A missing image description or an empty image type falls back to the text-only layout,
        // so blocks without pictures still show their lines.
        if (tag.getImageVO() == null || TextUtils.isEmpty(tag.getImageVO().getImageType())) {
            return generateBlockItemWithoutImage(tag, nodeCode);
        } else {
            return generateBlockItemWithImage(tag, nodeCode);
        }
    }

    /**
     * Builds the cover layout: the image URL is loaded into the cover view and the block's lines,
     * if any, are stacked under it in line_container.
     */
    private View generateBlockItemImage(TParseNodeContent.NodeBlockVOSBean tag, String nodeCode) {//生成带有图片的区块
        View blockItem = View.inflate(mContext, R.layout.item_node_block_image, null);
        ImageView iv_cover = blockItem.findViewById(R.id.iv_cover);
        LinearLayoutCompat line_container = blockItem.findViewById(R.id.line_container);
        ImageLoader.with(mContext).load(tag.getImageVO().getImageUrl()).into(iv_cover);
        // With no lines the block shows only the cover picture.
        if (!isEmptyList(tag.getNodeLineVOs())) {
            View innerView = generateBlockItemWithoutImage(tag, nodeCode);
            if (innerView != null) {
                line_container.addView(innerView);
            }
        }
        return blockItem;
    }

    /**
     * Builds a tip bar whose text is the first element of the first line; any other lines and
     * elements in the block are ignored.
     */
    private View generateBlockItemTip(TParseNodeContent.NodeBlockVOSBean tag, String nodeCode) {//生成提示条
        View blockItem = View.inflate(mContext, R.layout.item_node_block_tip, null);
        TextView tv = blockItem.findViewById(R.id.tv_tip);
        // Any missing list, element or content along this path throws and is caught, leaving the
        // tip view returned with no text and, if the failure came first, no click handler.
        try {
            tv.setText(tag.getNodeLineVOs().get(0).getElementVOs().get(0).getElementContentVO().getText());
            blockItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click re-reads the param from the block data instead of keeping it from
                    // the bind, and passes the currently shown text as "tips_" plus text together
                    // with the image URL and the node code.
                    JsonObject param = tag.getNodeLineVOs().get(0).getElementVOs().get(0).getElementContentVO().getParam();
                    String string = String.valueOf(tv.getText());
                    ButtonActionHandler.handleSafely("type_tips", param, TMyHomeTabFragment.class, "tips_" + string, tag.getImageVO().getImageUrl(), nodeCode);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return blockItem;
    }

    /**
     * Uses the same cover layout and line stacking as the image block; only the cover picture is
     * shown, nothing plays here.
     */
    private View generateBlockItemVideo(TParseNodeContent.NodeBlockVOSBean tag, String nodeCode) {//生成视频区块，显示封面图
        View blockItem = View.inflate(mContext, R.layout.item_node_block_image, null);
        ImageView iv_cover = blockItem.findViewById(R.id.iv_cover);
        LinearLayoutCompat line_container = blockItem.findViewById(R.id.line_container);
        ImageLoader.with(mContext).load(tag.getImageVO().getImageUrl()).into(iv_cover);
        if (!isEmptyList(tag.getNodeLineVOs())) {
            View innerView = generateBlockItemWithoutImage(tag, nodeCode);
            if (innerView != null) {
                line_container.addView(innerView);
            }
        }
        return blockItem;
    }

    private View generateBlockItemWithImage(TParseNodeContent.NodeBlockVOSBean tag, String nodeCode) {//按图片类型生成区块
        // The tips type is checked before the URL, so a tip bar is built even when the image URL
        // is empty.
        if (TextUtils.equals(tag.getImageVO().getImageType(), "tips")) {
            return generateBlockItemTip(tag, nodeCode);
        } else if (TextUtils.isEmpty(tag.getImageVO().getImageUrl())) {
            return generateBlockItemWithoutImage(tag, nodeCode);
        } else {
            if (TextUtils.equals(tag.getImageVO().getImageType(), "image")) {
                return generateBlockItemImage(tag, nodeCode);
            } else if (TextUtils.equals(tag.getImageVO().getImageType(), "video")) {
                return generateBlockItemVideo(tag, nodeCode);
            } else {
                // Image types other than tips, image or video produce no view, which the caller
                // treats as an empty block.
                return null;
            }
        }
    }

    /**
     * Returns null for a block without lines; otherwise each line that maps to a known element
     * pattern is appended in order to a vertical container.
     */
    private View generateBlockItemWithoutImage(TParseNodeContent.NodeBlockVOSBean tag, String nodeCode) {//生成无图片的区块
        List<TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean> data = tag.getNodeLineVOs();
        if (isEmptyList(data)) return null;
        LinearLayoutCompat llOut = (LinearLayoutCompat) View.inflate(mContext, R.layout.item_node_block_without_image, null);
        for (TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean line : data) {
            View viewLineInner = generateBlockLine(line, nodeCode);
            if (viewLineInner != null) {
                // Lines whose element pattern is not recognised return null and are skipped, so
                // the block keeps its other lines.
                llOut.addView(viewLineInner);
            }
        }
        return llOut;
    }

    /**
     * Maps a line to a view by the count and types of its elements: one element may be text, title
     * or button; two may be button plus button, text plus money, timer plus text, or text or title
     * plus button.
     */
    private View generateBlockLine(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean line, String nodeCode) {
        List<TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean> data = line.getElementVOs();
        if (isEmptyList(data)) return null;
        if (data.size() == 1) {
            if (TextUtils.equals(data.get(0).getType(), "text")) {
                return generateBlockLineItemText(data.get(0).getElementContentVO());
            } else if (TextUtils.equals(data.get(0).getType(), "title")) {
                return generateBlockLineItemTitle(data.get(0).getElementContentVO());
            } else if (TextUtils.equals(data.get(0).getType(), "button")) {
                return generateBlockLineItemOneButton(data.get(0).getElementContentVO(), nodeCode);
            }
        }
        // Reached also when a single element has an unknown type; it then fails the size check and
        // the line yields null.
        if (data.size() == 2) {
            TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean e1 = data.get(0);
            TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean e2 = data.get(1);
            if (TextUtils.equals(e1.getType(), "button") && TextUtils.equals(e2.getType(), "button")) {
                return generateBlockLineItemTwoButton(e1.getElementContentVO(), e2.getElementContentVO(), nodeCode);
            } else if (TextUtils.equals(e1.getType(), "text") && TextUtils.equals(e2.getType(), "money")) {
                return generateBlockLineItemMoney(e1.getElementContentVO(), e2.getElementContentVO());
            } else if (TextUtils.equals(e1.getType(), "timer") && TextUtils.equals(e2.getType(), "text")) {
                return generateBlockLineItemTimer(e1.getElementContentVO(), e2.getElementContentVO());
            } else if ((TextUtils.equals(e1.getType(), "text") || TextUtils.equals(e1.getType(), "title")) && TextUtils.equals(e2.getType(), "button")) {
                return generateBlockLineItemOneTextAndButton(e1.getElementContentVO(), e2.getElementContentVO(), nodeCode);
            }
        }
        // Three or more elements, or any pair in another order such as money before text, give no
        // view.
        return null;
    }

    private View generateBlockLineItemText(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC) {//生成文本
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_text, null);
        TextView tv_text = blockItem.findViewById(R.id.tv_text);
        tv_text.setText(eC.getText());
        return blockItem;
    }

    private View generateBlockLineItemTitle(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC) {//生成标题
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_title, null);
        TextView tv_text = blockItem.findViewById(R.id.tv_text);
        tv_text.setText(eC.getText());
        return blockItem;
    }

    /**
     * The first element is the label and the second the amount, so the money layout fills tv_money
     * from eC2 and tv_text from eC1.
     */
    private View generateBlockLineItemMoney(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC1, TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC2) {//生成金额
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_money, null);
        TextView tv_money = blockItem.findViewById(R.id.tv_money);
        TextView tv_text = blockItem.findViewById(R.id.tv_text);
        tv_money.setText(eC2.getText());
        tv_text.setText(eC1.getText());
        return blockItem;
    }

    private View generateBlockLineItemOneButton(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC, String nodeCode) {//生成一个按钮
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_one_button, null);
        TextView tv_button = blockItem.findViewById(R.id.tv_button);
        tv_button.setText(eC.getText());
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The owning node's code travels with each button action so the handler gets both
                // the button key and the node the click came from.
                ButtonActionHandler.handle(eC.getButtonKey(), eC.getParam(), nodeCode);
            }
        });
        return blockItem;
    }

    /**
     * Each button keeps its own content, so the two clicks send different keys and params for the
     * same node code.
     */
    private View generateBlockLineItemTwoButton(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC1, TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC2, String nodeCode) {//生成两个按钮
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_two_button, null);
        TextView tv_button1 = blockItem.findViewById(R.id.tv_button1);
        TextView tv_button2 = blockItem.findViewById(R.id.tv_button2);
        tv_button1.setText(eC1.getText());
        tv_button2.setText(eC2.getText());
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonActionHandler.handle(eC1.getButtonKey(), eC1.getParam(), nodeCode);
            }
        });

        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonActionHandler.handle(eC2.getButtonKey(), eC2.getParam(), nodeCode);
            }
        });
        return blockItem;
    }

    private View generateBlockLineItemOneTextAndButton(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC1, TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC2, String nodeCode) {//生成一段文本和一个按钮
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_one_text_and_button, null);
        TextView tv_text = blockItem.findViewById(R.id.tv_text);
        TextView tv_button = blockItem.findViewById(R.id.tv_button);
        tv_text.setText(eC1.getText());
        tv_button.setText(eC2.getText());
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the button reacts to clicks; the text beside it is display only.
                ButtonActionHandler.handle(eC2.getButtonKey(), eC2.getParam(), nodeCode);
            }
        });
        return blockItem;
    }

    @SuppressLint("SetTextI18n")
    private View generateBlockLineItemTimer(TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC1, TParseNodeContent.NodeBlockVOSBean.NodeLineVOsBean.ElementVOsBean.ElementContentVOBean eC2) {//生成倒计时
        View blockItem = View.inflate(mContext, R.layout.item_node_block_line_timer, null);
        TextView tv_timer = blockItem.findViewById(R.id.tv_timer);
        TextView tv_text = blockItem.findViewById(R.id.tv_text);
        tv_text.setText(eC2.getText());
        // The timestamp is scaled by 1000 to milliseconds; for a deadline 90 seconds away restTime
        // is about 90000.
        long restTime = eC1.getTimestamp() * 1000L - System.currentTimeMillis();
        // When the deadline is already past at bind time, no listener is added, the timer text is
        // left as the layout has it and the row stays visible.
        if (restTime > 0) {
            tv_timer.setText(millsToDayHourMinute(restTime));
            // A one-slot array lets the anonymous listener store and later cancel the timer it
            // creates, since a plain local could not be reassigned from inside it.
            CountDownTimer[] cdt = new CountDownTimer[1];
            // The countdown runs only while the view is attached to a window, so recycled or
            // off-screen rows do not keep ticking; each attach creates a new timer for the time
            // left until the deadline, which finishes at once when the deadline passed meanwhile,
            // and none once the row has finished.
            blockItem.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // A row hidden by a finished countdown stays hidden and starts no new timer
                    // when it is attached again.
                    if (blockItem.getVisibility() == View.GONE) return;
                    long left = eC1.getTimestamp() * 1000L - System.currentTimeMillis();
                    tv_timer.setText(millsToDayHourMinute(left));
                    // Ticks once per second; each tick rewrites the remaining time through the
                    // same formatter used at bind.
                    cdt[0] = new CountDownTimer(left, 1000) {
                        @Override
                        public void onTick(long l) {
                            tv_timer.setText(millsToDayHourMinute(l));
                        }

                        @Override
                        public void onFinish() {
                            try {
                                // The row is hidden before the event is posted, so a rebind
                                // triggered by the event sees it as gone.
                                blockItem.setVisibility(View.GONE); //隐藏该控件
                                // An ActionConfig built with 16 is posted on the default
                                // dispatcher so listeners elsewhere can react to the deadline
                                // passing.
                                ActionConfig ac = new ActionConfig(16); //倒计时结束后发送事件
                                EventDispatcher.getDefault().post(ac);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    cdt[0].start();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Cancelling on detach and clearing the slot keeps a timer from updating a row
                    // that is off screen or bound to another node.
                    if (cdt[0] != null) {
                        cdt[0].cancel();
                        cdt[0] = null;
                    }
                }
            });
        }
        return blockItem;
    }

    private boolean isEmptyList(List list) {
        // Treats null and empty lists the same, which lets server data omit lists without extra
        // checks at each caller.
        return list == null || list.isEmpty();
    }

    /**
     * 原数据折叠展开
     */
    public boolean isExpand() {
        // Reflects the last setExpand call or the forced value from filterCollapseData.
        return this.isExpand;
    }

    public List<TParseAllNode.NodeDetailVOBean> getExpandData() {
        // Returns the live list held by the adapter, not a copy, so changes by the caller alter
        // what expanding shows.
        return mExpandData;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        // Only swaps the shown list; it does not rebuild the collapsed list, so call setExpandData
        // first.
        setNewData(isExpand ? mExpandData : mCollapseData);
    }

    public void setExpandData(@NonNull List<TParseAllNode.NodeDetailVOBean> data) {
        // Both lists are cleared before filling so repeated calls never mix nodes from earlier
        // data.
        mExpandData.clear();
        mCollapseData.clear();
        mExpandData.addAll(data);
        filterCollapseData();
        // Applied after filtering because filterCollapseData may have switched isExpand to true.
        setNewData(isExpand ? mExpandData : mCollapseData);
    }

    /**
     * Example with nodes A to E and C current at index 2: the collapsed list becomes B, C, D; with
     * A current it becomes A, B; with E current it becomes D, E.
     */
    private void filterCollapseData() {
        for (TParseAllNode.NodeDetailVOBean entity : mExpandData) {
            // Only the first node marked current is used, because the method returns right after
            // handling it.
            if (entity.isIsCurrentNode()) { //如果是当前节点
                // indexOf finds the first equal entry, so if the list holds equal duplicates the
                // neighbours are taken around that first one.
                int idx = mExpandData.indexOf(entity);
                if (idx > 0) {
                    mCollapseData.add(mExpandData.get(idx - 1));
                }
                mCollapseData.add(entity);
                if (idx < mExpandData.size() - 1) {
                    mCollapseData.add(mExpandData.get(idx + 1));
                }
                // With three or fewer nodes the collapsed list would hide nothing useful, so it is
                // replaced by the full list and the adapter is marked expanded.
                if (mExpandData.size() <= 3 && mCollapseData.size() <= mExpandData.size()) {
                    mCollapseData.clear();
                    mCollapseData.addAll(mExpandData);
                    isExpand = true;
                }
                return;
            }
        }
        // Reached only when no node is current; four or more nodes collapse to the first three,
        // fewer show all and mark the adapter expanded.
        if (mCollapseData.isEmpty()) {
            if (mExpandData.size() > 3) {
                mCollapseData.addAll(mExpandData.subList(0, 3));
            } else {
                mCollapseData.addAll(mExpandData);
                isExpand = true;
            }
        }
    }

    /**
     * Receives requests to load blocks for nodes that report having blocks but carry none; if it
     * is null, such nodes show the spinner and never request.
     */
    private OnBlockLoadListener onBlockLoadListener;

    public void setOnBlockLoadListener(OnBlockLoadListener onBlockLoadListener) {
        this.onBlockLoadListener = onBlockLoadListener;
    }

    public interface OnBlockLoadListener {
        /**
         * Gets the holder's adapter position and the node itself; the implementer fills the node's
         * blocks and status and refreshes that position.
         */
        void onBlockLoad(int position, TParseAllNode.NodeDetailVOBean obj);
    }

    public TParseAllNodeAdapter(List<TParseAllNode.NodeDetailVOBean> data) {
        super(data);
        // Item types 0, 1 and 2 map to the pending, current and complete layouts; convert relies
        // on these same three values.
        addItemType(0, R.layout.item_sub_node_pending_start);
        addItemType(1, R.layout.item_sub_node_current);
        addItemType(2, R.layout.item_sub_node_complete);
    }

    @Override
    protected void convert(BaseViewHolder helper, TParseAllNode.NodeDetailVOBean item) {

        // Items whose type is not 0, 1 or 2 are left unbound, keeping whatever the recycled view
        // showed.
        if (item.getItemType() == 0) { //未开始
            convertPendingStart(helper, item);
        } else if (item.getItemType() == 1) { //当前阶段
            convertCurrent(helper, item);
        } else if (item.getItemType() == 2) {//已完成
            convertComplete(helper, item);
        }
    }


    private String millsToDayHourMinute(long mills) {
        // Milliseconds are cut down to whole seconds before formatting, so 5999 becomes 5; zero or
        // negative input gives an empty string.
        if (mills > 0) {
            long seconds = mills / 1000;
            return BacklogCountDownManager.getInstance().formatDuration(seconds);
        } else {
            return "";
        }
    }
}
