/*
 * Binds a case card on top of CommonProvider, overriding the title, the interaction row, the click
 * and the source. A title can carry a coloured tag drawn in a separate wrapper view. The tag's
 * width is read after layout through a posted runnable and handed back via MarginCallback, which
 * indents the title's first line past the tag. The interaction row switches between like, collect,
 * answer-count and hidden layouts by interaction type. A click also reports a cost order for
 * qualifying items.
 */
package flowcard.provider;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCollectView;
import com.lorvelia.supreme.sdk.net.NetManager;
import common.DensityUtil;
import ui.drawing.ColorPalette;

import java.util.HashMap;

/**
 * 案例UI
 */
public class InteractionCard extends CommonProvider {
    @Override
    public int layout() {
        return UiTypeEnum.HIDE_COMPANY_INFO_CASE.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.HIDE_COMPANY_INFO_CASE.style;
    }

    @Override
    protected void bindTitle(BaseViewHolder holder, FlowItem data) {
        // The item is stored on the title view under its own id, so the posted margin callback can
        // tell whether this holder has since been rebound to another item.
        holder.getView(R.id.tv_title).setTag(R.id.tv_title, data);
        if (!TextUtils.isEmpty(data.getCover().getTitle())) {
            holder.setText(R.id.tv_title, data.getCover().getTitle());
            TextView titleView = holder.getView(R.id.tv_title);
            if (data.getContent() != null && data.getContent().getTextTag() != null) {
                holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.VISIBLE);
                // With a tag, the title stays hidden until the tag is measured, so it never
                // appears without its indent.
                titleView.setVisibility(View.GONE);
                applyTextTag(holder, data.getContent().getTextTag(), new MarginCallback() {
                    @Override
                    public void onMeasured(int margin) {
                        // A recycled holder now bound to a different item carries a different tag.
                        // In that case the callback leaves the view alone instead of writing the
                        // old title.
                        if (titleView.getTag(R.id.tv_title) != data) {
                            return;
                        }
                        titleView.setVisibility(View.VISIBLE);
                        SpannableString ss = new SpannableString(data.getCover().getTitle());
                        // LeadingMarginSpan.Standard(margin, 0) indents only the first line, so
                        // the title starts beside the tag and wraps back to the left edge below
                        // it.
                        ss.setSpan(new LeadingMarginSpan.Standard(margin, 0), 0, data.getCover().getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        titleView.setText(ss);
                        holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                    }
                });
            } else {
                holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.GONE);
                holder.setText(R.id.tv_title, data.getCover().getTitle());
                holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            }
        } else {
            // The title and the tag wrapper are hidden.
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindInteraction(BaseViewHolder holder, FlowItem data) {
        FlowItem.InteractionBean interaction = data.getInteraction();
        TAnimateLikeView likeView = holder.getView(R.id.iv_like_anim);
        TextView likeCountView = holder.getView(R.id.tv_liked);
        TCollectView collectView = holder.getView(R.id.iv_collect_anim);
        // Resets the views that the branches below change, since the holder may last have shown
        // another interaction type.
        collectView.setVisibility(View.GONE);
        likeCountView.setVisibility(View.VISIBLE);
        holder.getView(R.id.fragment_author).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_author).setVisibility(View.VISIBLE);
        // Type 1 shows the like icon with its state and count. Type 0 hides the row, type 2 swaps
        // in the collect view, and type 5 shows the like icon with an answer line. Any other value
        // hides both icons and clears the count.
        if (interaction.getType() == 1) {
            holder.setVisible(R.id.ll_interactive, true);
            likeView.setVisibility(View.VISIBLE);
            likeView.setSelected(interaction.isStatus(), false);
            likeCountView.setText(CommentCountFormatter.formatCountWithDefault(interaction.getNum(), ""));
            likeCountView.setTextColor(ColorPalette.getAlertColor(interaction.isStatus()));
        } else if (interaction.getType() == 0) {
            // BaseViewHolder.setGone with false sets the row to GONE.
            holder.setGone(R.id.ll_interactive, false);
        } else if (interaction.getType() == 2) {
            likeView.setVisibility(View.GONE);
            collectView.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.ll_interactive, true);
            String collectCount = CommentCountFormatter.formatCountWithDefault(interaction.getNum(), "");
            // mContext must be an Activity here or the cast throws. The content id must parse as
            // an int to become objectId.
            collectView.activity = (Activity) mContext;
            collectView.iconUnselected = R.drawable.icon_interaction_collect_n;
            collectView.iconSelected = R.drawable.icon_interaction_collect_p;
            collectView.collected = interaction.isStatus();
            collectView.moduleCode = interaction.getModuleCode();
            collectView.collectCount = interaction.getNum();
            collectView.objectId = Integer.parseInt(data.getContent().getId());
            collectView.updateIcon();
            collectView.setCollectNumVisible(false);
            collectView.setOnCollectListener(new TCollectView.OnCollectListener() {
                @Override
                public void onCollectChanged(boolean collect, int count, int objectId) {
                    // Changes for other objects are ignored. On a match, status and count are
                    // written back to the item so a later rebind shows the new state.
                    if (objectId == Integer.parseInt(data.getContent().getId())) {
                        data.getInteraction().setStatus(collect);
                        data.getInteraction().setNum(count);
                        String countStr = CommentCountFormatter.formatCountWithDefault(count, "");
                        likeCountView.setText(countStr);
                        likeCountView.setTextColor(ColorPalette.getHighlightColor(interaction.isStatus()));
                    }
                }

                @Override
                public boolean interceptClick() {
                    return false;
                }
            });
            likeCountView.setText(collectCount);
            likeCountView.setTextColor(ColorPalette.getHighlightColor(interaction.isStatus()));
        } else if (interaction.getType() == 5) {
            holder.setVisible(R.id.ll_interactive, true);
            likeView.setVisibility(View.VISIBLE);
            likeView.setSelected(interaction.isStatus(), false);
            likeCountView.setVisibility(View.GONE);
            // In type 5 the author slot is reused: the author fragment is hidden and tv_author
            // carries the answer text.
            holder.getView(R.id.fragment_author).setVisibility(View.GONE);
            TextView answerTextView = holder.getView(R.id.tv_author);
            // The answer line is shown only with a positive count and non-empty text, with %s
            // replaced by the formatted count and 10dp of left padding added. Otherwise the view
            // becomes INVISIBLE, which keeps its space in the row.
            if (interaction.getNum() > 0 && !ObjectUtil.isNullOrEmpty(interaction.getText())) {
                answerTextView.setVisibility(View.VISIBLE);
                answerTextView.setPadding(DensityUtil.dp2px(10), 0, 0, 0);
                String countStr = CommentCountFormatter.formatCountWithDefault(interaction.getNum(), "");
                answerTextView.setText(interaction.getText().replace("%s", countStr));
            } else {
                answerTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            likeView.setVisibility(View.GONE);
            collectView.setVisibility(View.GONE);
            likeCountView.setText("");
        }
    }


    private void applyTextTag(BaseViewHolder holder, FlowContentBean.TextTag textTag, MarginCallback callback) {
        // A null tag returns without calling the callback, so the title would stay hidden;
        // bindTitle only calls this with a non-null tag.
        if (textTag == null) {
            return;
        }
        View tagWrapper = holder.getView(R.id.tv_title_tag_wrapper);
        TextView tagTv = holder.getView(R.id.tv_title_tag);
        tagTv.setText(textTag.tag);
        // An unparseable colour string makes Color.parseColor throw. The exception is swallowed,
        // leaving whatever colours the views already had.
        try {
            tagWrapper.setBackgroundColor(Color.parseColor(textTag.backgroundColor));
            tagTv.setTextColor(Color.parseColor(textTag.foregroundColor));
        } catch (Exception ignore) {
        }
        // Posting to the item view runs the measurement after the pending layout pass, when the
        // wrapper usually has its width.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                // The indent is the wrapper width plus 8px, so a 120px tag gives 128px; a width of
                // 0 gives 144px instead.
                int padding = tagWrapper.getWidth() + 8;
                // This fallback triggers when the wrapper is not yet measured.
                if (tagWrapper.getWidth() == 0) {
                    padding = 144;
                }
                if (callback != null) {
                    callback.onMeasured(padding);
                }
            }
        });
    }

    /**
     * Receives the first-line indent in pixels once the tag wrapper's width is known.
     */
    interface MarginCallback {
        void onMeasured(int padding);
    }

    @Override
    public void onClick(BaseViewHolder holder, FlowItem data, int position) {
        super.onClick(holder, data, position);
        if (data instanceof THomeFlowBean) {
            THomeFlowBean themeFlowBean = (THomeFlowBean) data;
            // Only a THomeFlowBean with a non-empty expenseNo and adType "2" triggers the report.
            // The request goes through the context's request group with a null callback, so its
            // result is not handled.
            if (!TextUtils.isEmpty(themeFlowBean.getContent().expenseNo) && "2".equals(themeFlowBean.getContent().adType)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("expenseNo", themeFlowBean.getContent().expenseNo);
                NetManager.getContextGroupManager(mContext)
                        .addRequest(new TCommonJavaPostRequest(params, "views/clickCostOrder/clickCost", String.class), null)
                        .start();
            }
        }
    }

    /**
     * Left empty so no source is bound for this card.
     */
    @Override
    protected void bindSource(BaseViewHolder holder, FlowItem data) {

    }
}
