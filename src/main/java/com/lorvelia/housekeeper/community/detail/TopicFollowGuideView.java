/*
 * Shows a follow-guide popup beside the header's follow button at most once per calendar day, and
 * only while TopicStateHolder.resetFlag, set by the header's follow UI, is false. onDestroyView
 * binds the guide views and registers for OffsetBean events; an offset-13 event positions and
 * shows the guide, an offset-14 event hides it. The guide hides itself three seconds after
 * appearing or when its close button is tapped.
 */
package com.lorvelia.housekeeper.community.detail;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;

import app.model.OffsetBean;
import app.ucenter.page.FragmentDelegate;

import common.PreferenceStore;

import popup.RoundBackgroundDrawable;

import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TopicFollowGuideView extends FragmentDelegate implements View.OnClickListener{

    private View guideLayout;
    private View guideArrow;

    public TopicFollowGuideView(View view){
        super(view);
    }

    public void unregisterEvents() {
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Acts as the setup step: registers for events and binds the guide, so onEvent can reach
        // showGuideIfNeeded only after this has run.
        EventDispatcher.getDefault().register(this);

        // 关注引导，显示3秒后自动消失
        guideLayout = view.findViewById(R.id.layout_guide);
        // 默认不显示
        guideLayout.setVisibility(View.GONE);
        guideArrow = view.findViewById(R.id.guide_v_arrow);
        View guideCloseBtn = view.findViewById(R.id.guide_iv_close);

        guideArrow.setBackground(new RoundBackgroundDrawable(12,context.getResources().getColor(R.color.community_bg_following_guide)));

        guideCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 显示关注页的关注引导
     */
    private void showGuideIfNeeded() {

        if (TopicStateHolder.resetFlag) {
            return;
        }

        // Holds the last day the guide was shown as "yyyy-MM-dd" text; a different value today, or
        // none at all, allows one more showing.
        String date = PreferenceStore.getInstance("tweet").getString("spUtils");
        // 获取现在的时间
        String nowDate = com.lorvelia.housekeeper.base.util.AppUtils.formatDate(new Date(),"yyyy-MM-dd");

        // The date is stored before positioning succeeds, so today counts as used even if the
        // pre-draw callback never finds its views.
        if (!nowDate.equals(date)) {

            //存储日期
            PreferenceStore.getInstance("tweet").putString("spUtils",nowDate);
            View followButton = view.findViewById(R.id.bar_tv_follow);
            LinearLayout headLayout = (LinearLayout) view.findViewById(R.id.ll_head);
            followButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (followButton != null&&guideLayout!=null&&headLayout!=null) {
                        followButton.getViewTreeObserver().removeOnPreDrawListener(this);
                        float screenWidth = headLayout.getMeasuredWidth();
                        float followX = followButton.getX();
                        float followWidth = followButton.getMeasuredWidth();

                        float guideWidth = context.getResources().getDimension(R.dimen.community_topic_guide);
                        // Centres the guide over the follow button. Example: followX 960, button
                        // 120 wide, guide 400 wide gives guideX 820.
                        float guideX = followX - (guideWidth - followWidth) / 2;
                        // Negative only when the guide would pass within 15px of the head's right
                        // edge. With a 1080px head the example gives 1080 - 15 - 400 - 820 = -155.
                        float offset = Math.min(0f, screenWidth - 15f - guideWidth - guideX);

                        if (offset < 0) {
                            guideArrow.setTranslationX(-offset);
                        }
                        // The guide moves left by the overflow, 665 in the example, while the
                        // arrow shifts right by the same 155px to stay over the button.
                        guideLayout.setX(guideX + offset);

                        showGuide();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 显示引导
     */
    private void showGuide() {
        if (guideLayout != null) {
            guideLayout.setVisibility(View.VISIBLE);

            Animation animation= AnimationUtils.loadAnimation(context,R.anim.anim_scale_center_in3);
            guideLayout.startAnimation(animation);
            // The Handler binds to the calling thread's looper; onEvent runs on the main thread,
            // so the hide also runs there after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(guideLayout!=null) guideLayout.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * 响应引导显示/隐藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OffsetBean bean) {
        if (13 == bean.offset) {
            // 显示关注页的关注引导
            showGuideIfNeeded();
        } else if (14 == bean.offset) {
            if (guideLayout != null) {
                guideLayout.setVisibility(View.GONE);
            }
        }
    }
}
