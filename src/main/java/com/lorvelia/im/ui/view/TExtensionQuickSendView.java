/*
 * Row of quick-phrase buttons in the chat input area. init collects the inflated container's
 * LinearLayout children as slots. setSendMsg fills the first slots with phrases, makes them
 * visible, routes their clicks here and reports show events. onClick finds the tapped slot, then
 * sends or reports its text depending on buttonType and whether the fragment's group is a designer
 * case, and finally notifies the callback. setCurrentFragment must be called before setSendMsg or
 * any click, because both read the fragment. In type 14 (design assistant), show events are
 * reported from setVisibility instead of from setSendMsg.
 */
package com.lorvelia.im.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.im.R;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.event.TIMUpdateReportEvent;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面的快捷短语view
 */
public class TExtensionQuickSendView extends LinearLayout implements View.OnClickListener{

    /**
     * Slot containers in layout order. Each slot's first child is the TextView holding a phrase,
     * and its list index is the index reported to analytics.
     */
    private final List<LinearLayout> mViewList = new ArrayList<>();
    private OnItemClickCallback mOnItemClickCallback;
    private TConversationFragment fragment;
    /**
     * Upper bound on phrases filled by one setSendMsg call.
     */
    private static final int MAX_COUNT = 20;
    /**
     * Type from the last setSendMsg call; 14 selects the design-assistant reporting path.
     */
    private int buttonType;

    public TExtensionQuickSendView(Context context) {
        super(context);
        init();
    }
    /**
     * Builds a new list of five default phrases on each call, so callers may modify it.
     */
    public static List<String> getDefaultQuickWords(){
        List<String> quickWords = new ArrayList<>();
        quickWords.add("请问你们的全包装修包含哪些？");
        quickWords.add("请问你们做旧房改造吗？");
        quickWords.add("请问怎么预约免费量房服务？");
        quickWords.add("请问你们的费用报价怎么算？");
        quickWords.add("请问你们装修的工期一般多久？");
        return quickWords;
    }
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.rc_ext_extension_quick_send, this);
        LinearLayout rootLayout = findViewById(R.id.ext_main_bar_quick_send);
        // Only direct LinearLayout children become slots; other children are skipped and do not
        // shift the indices.
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View childAt = rootLayout.getChildAt(i);

            if(childAt instanceof  LinearLayout){
                LinearLayout subLayout = (LinearLayout) childAt;
                mViewList.add(subLayout);
            }
        }
    }

    public interface OnItemClickCallback {
        /**
         * 回调的点击事件
         *
         * @param text 点击item的文案
         */
        void onItemClick(String text);
    }

    @Override
    public void onClick(View v) {
        // Counts slots while searching so the matched slot's index can be reported with the click.
        int i=0;
        for (LinearLayout subLayout : mViewList) {
            View childAt = subLayout.getChildAt(0);
            // Matched by identity against each slot's first child, the same view setSendMsg
            // registered as clickable.
            if (childAt == v) {
                String text = ((TextView)v).getText().toString().trim();
                // Design-assistant mode only reports the click with its slot index and sends
                // nothing itself.
                if (buttonType == 14){// 设计助手
                    AppWidgetClickEvent.build().setPageUid(TConversationActivity.class)
                            .setWidgetUid("common_use_list").setWidgetTitle(text)
                            .setWidgetIndex(""+i)
                            .putString("widget_type","在线设计线索版")
                            .report();

                }else {
                    IMParameterInfo imInfo = fragment.getImParameterInfo();
                    // Designer-case groups never send the tapped text as a message; they report
                    // under the FAQ list widget and stop TAutoChatManager.
                    boolean isDesignerCase = fragment!=null && IGroupHeadHelper.isDesignerCase(fragment.getGroup());
                    if (isDesignerCase == false){
                        if (fragment != null) {
                            fragment.sendTextMessage(text);
                        }
                    }
                    // The company-level report needs parameter info. A non-designer chat without
                    // it still sends the text but falls to the FAQ report and stops
                    // TAutoChatManager.
                    if (imInfo != null&& !isDesignerCase) {
                        TIMUpdateReportEvent.reportQuickSendMessageClickEvent(text,i,imInfo.companyId);
                    } else {
                        AppWidgetClickEvent.build().setPageUid(TConversationActivity.class)
                                .setWidgetUid("FAQ_list").setWidgetTitle(text)
                                .putInt("designerId",fragment.getDesignerId())
                                .report();
                        TAutoChatManager.getInstance().stop();

                    }
                }

                // A registered callback receives the text and ends handling; otherwise the loop
                // simply breaks.
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onItemClick(text);
                    return;
                }
                break;
            }
            i++;
        }
    }

    public void setCurrentFragment(TConversationFragment fragment) {
        this.fragment = fragment;
    }

    public void setOnItemClickCallback(OnItemClickCallback callback) {
        mOnItemClickCallback = callback;
    }

    public TExtensionQuickSendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TExtensionQuickSendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setSendMsg(int type, List<String> strings) {
        buttonType = type;
        //快速话术 展示
        for (int i = 0; i < strings.size() && i<MAX_COUNT; i++) {
            LinearLayout subLayout = mViewList.get(i);
            subLayout.setVisibility(VISIBLE);
            TextView v = (TextView)subLayout.getChildAt(0);
            v.setOnClickListener(this);
            v.setText(strings.get(i));

            IMParameterInfo imInfo = fragment.getImParameterInfo();
            boolean isDesignerCase = fragment!=null && IGroupHeadHelper.isDesignerCase(fragment.getGroup());


            // Design-assistant phrases skip per-item reporting here; setVisibility reports them
            // when the view becomes visible.
            if (type == 14){//设计助手
                continue;
            }
            // 埋点
            if (imInfo != null && !isDesignerCase) {
                TIMUpdateReportEvent.reportQuickSendMessageShowEvent(strings.get(i),i,imInfo.companyId);
            } else {
                AppWidgetShowEvent.build().setPageUid(TConversationActivity.class)
                        .setWidgetUid("FAQ_list").setWidgetTitle(strings.get(i))
                        .putInt("designerId",fragment.getDesignerId())
                        .report();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every call with VISIBLE in design-assistant mode reports each slot with non-empty text
        // again, so repeated calls repeat the show events.
        if (visibility == VISIBLE){
            if (buttonType == 14){// 设计助手

                for (int i = 0; i < mViewList.size(); i++) {
                    ViewGroup subLayout = mViewList.get(i);
                    if (subLayout==null){
                        continue;
                    }
                    View v = subLayout.getChildAt(0);
                    if (v instanceof TextView){
                        String text = ((TextView)v).getText().toString().trim();
                        if (!TextUtils.isEmpty(text)){
                            AppWidgetShowEvent.build().setPageUid(TConversationActivity.class)
                                    .setWidgetUid("common_use_list").setWidgetTitle(text)
                                    .setWidgetIndex(""+i)
                                    .putString("widget_type","在线设计线索版")
                                    .report();
                        }
                    }
                }
            }
        }
    }
}
