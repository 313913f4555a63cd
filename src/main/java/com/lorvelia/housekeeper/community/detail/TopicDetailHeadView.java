/*
 * Drives the collapsible header of a topic detail screen: it binds the header views, loads the
 * topic's title, description and cover, and keeps the two follow buttons in step with the server's
 * follow state. onDestroyView must run before onResume's callbacks arrive, because it looks up
 * every view those callbacks write to and registers this instance with EventDispatcher. Follow
 * handling flows from checkFollowStatus to updateFollowState to requestFollow and ends in
 * setFollowUi, which records the result in TopicStateHolder.resetFlag, read by
 * TopicFollowGuideView. Scroll state travels as OffsetBean events: 14 is posted when the app bar
 * is fully expanded, and a 15 switches the pager to its second page, collapses the bar and posts
 * 16.
 */
package com.lorvelia.housekeeper.community.detail;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.TopicDetailInfo;
import com.lorvelia.housekeeper.community.entity.TopicFollow;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.community.feed.TopicReporter;
import app.model.TopicFollowEvent;
import app.model.OffsetBean;
import app.ucenter.page.FragmentDelegate;

import common.DensityUtil;

import app.dialog2.ConfirmDialog;

import imageload.ImageLoader;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TopicDetailHeadView extends FragmentDelegate implements View.OnClickListener{

    private ConstraintLayout contentLayout;
    private LinearLayout headLayout, headLayout2;
    private AppBarLayout appBar;
    private TextView titleView, desView, barTitleView;// 头标题
    private ImageView coverView;
    private String topicId;
    private int tweetType;
    private String tweetCode;
    private String title;
    private CommonFollow followButton, barFollowButton;
    private ViewPager viewPager;
    /**
     * Concatenated with topicId and compared against the follow response's objectName plus
     * objectId, so a follow record is only trusted when both parts match.
     */
    private final String objectType="tweet";


    public TopicDetailHeadView(View container,String topicId){
        super(container);

        this.topicId=topicId;

    }

    /**
     * 标题适配
     */
    private void layoutTitleViews(TextView contentId,TextView title,String str) {
        SpannableString spannableString = new SpannableString(str);
        // Indents only the first line by 32dp (the second argument, 0, applies to the remaining
        // lines), leaving room for whatever sits before the title's first line.
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(DensityUtil.dp2px(32),0);
        spannableString.setSpan(standard,0,spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contentId.setText(spannableString);
        // Line counts are only known after layout, so the margins are adjusted in a one-shot
        // pre-draw callback instead of right after setText.
        contentId.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removed first so the callback runs once; setting layout params below triggers
                // another layout and pre-draw, which would otherwise loop.
                contentId.getViewTreeObserver().removeOnPreDrawListener(this);
                try {
                    int lineCount = contentId.getLineCount();
                    int coutlines = title.getLineCount();
                    ConstraintLayout.LayoutParams contentlp = (ConstraintLayout.LayoutParams) contentId.getLayoutParams();
                    ConstraintLayout.LayoutParams titlelp = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                    // contentId is the title view at the call site: a one-line title gets 82dp of
                    // top margin, two or more lines get 74dp.
                    if(lineCount == 1){
                        contentlp.topMargin = DensityUtil.dp2px(82);
                    }else {
                        contentlp.topMargin = DensityUtil.dp2px(74);
                    }
                    // title is the description view at the call site: exactly three lines gets
                    // 8dp, any other count 12dp.
                    if(coutlines == 3){
                        titlelp.topMargin = DensityUtil.dp2px(8);
                    }else {
                        titlelp.topMargin = DensityUtil.dp2px(12);
                    }
                    contentId.setLayoutParams(contentlp);
                    title.setLayoutParams(titlelp);
                }catch (Exception e){

                }
                // Returning false cancels this draw pass, so the frame is redrawn with the new
                // margins rather than showing the old positions once.
                return false;
            }
        });
    }

    public String getTitle() {
        return title;
    }

    /**
     * Guarded by isRegistered so it can be called when onDestroyView never ran, without the
     * dispatcher complaining about an unknown subscriber.
     */
    public void unregisterEvents() {
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        // Reloads topic details and follow state on every resume. The success handler writes to
        // views bound in onDestroyView, so those fields are null if it has not run.
        super.onResume();

        // 获取标题
        CommunityApi.getTopicDetail(context, topicId, new ResponseCallback<TopicDetailInfo>() {
            @Override
            public void onSuccess(TopicDetailInfo entity) {
                // A null entity or onError leaves every view and shared field as it was.
                if (entity != null) {
                    title = entity.getTitle();
                    tweetCode = entity.getTweetCode();
                    tweetType = entity.getTweetType();
                    titleView.setText(title);
                    barTitleView.setText(title);
                    desView.setText(entity.getDescription());
                    // layoutTitleViews is skipped for an empty title, leaving default margins in
                    // place.
                    if (!TextUtils.isEmpty(title)) {
                        layoutTitleViews(titleView, desView, title);
                    }
                    // The cover image is loaded only when the entity has a cover.
                    if (entity.getCover() != null) {
                        ImageLoader.with(context).load(entity.getCover().getImgUrl()).into(coverView);
                    }
                    TrackApi.uploadTrack(topicId, "b0040", title, "com.lorvelia.housekeeper.community.detail.TopicHotFragment");
                    // Publishes the loaded topic into TopicStateHolder's static fields so code
                    // outside this header can read it.
                    TopicStateHolder.topicCount = entity.getTweetType();
                    TopicStateHolder.pendingCount = entity.getId();
                    TopicStateHolder.postingTopic = new CommunityTopic();
                    // topicId must be numeric text; Integer.valueOf throws NumberFormatException
                    // otherwise, and this line sits outside the try block below.
                    TopicStateHolder.postingTopic.setId(Integer.valueOf(topicId));
                    TopicStateHolder.postingTopic.setTitle(title);
                    TopicStateHolder.postingTopic.setTweetCode(tweetCode);
                    TopicStateHolder.postingTopic.setTweetType(tweetType);

                    // Failures while updating the reporters or the cached topic are swallowed so
                    // they cannot abort the callback after the views are filled.
                    try {
                        TopicReporter.TopicHotReporter.getInstance().setTopicInfo(title,topicId);
                        TopicReporter.TopicNewsReporter.getInstance().setTopicInfo(title,topicId);
                        TopicStateHolder.cachedTopic = TopicStateHolder.getCachedTopic();
                        TopicStateHolder.cachedTopic.setId(Integer.valueOf(topicId));
                        TopicStateHolder.cachedTopic.setTitle(title);
                        TopicStateHolder.cachedTopic.setTweetCode(tweetCode);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
        // 检查是否已关注
        checkFollowStatus(false);
    }

    /**
     * 检查关注状态
     */
    private void checkFollowStatus(boolean doFollow) {
        // Logged-out users always see the unfollowed state without a network call. The doFollow
        // flag is passed through to updateFollowState so a login-triggered check can follow right
        // away.
        if (TUserManager.getInstance().isLogined()) {
            CommunityApi.getFollowState(context, objectType, topicId, new ApiCallback<TopicFollow>() {
                @Override
                public void onSuccess(TopicFollow follow, int i) {
                    // A null response, an empty objectId, a matching record with status false, or
                    // a request error all fall to updateFollowState. A record whose type and id do
                    // not match this topic changes nothing.
                    if (follow != null) {
                        if (TextUtils.isEmpty(follow.objectId)) {
                            // 未关注，无数据，待设置关注状态
                                updateFollowState(doFollow);

                        } else if (TextUtils.equals(objectType + topicId, follow.objectName + follow.objectId)) {
                            // 数据有效，以服务端状态为准
                            if (follow.status) {
                                setFollowUi(true);
                            } else {
                                // 未关注，待设置关注状态
                                updateFollowState(doFollow);
                            }
                        }
                    } else {
                        // 关注出错或无效，待设置关注状态
                            updateFollowState(doFollow);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    // 无法查到关注数据，待设置关注状态
                        updateFollowState(doFollow);
                }
            });
        } else {
            setFollowUi(false);
        }
    }

    /**
     * 更新关注状态
     */
    private void updateFollowState(boolean doFollow) {
        // doFollow is true only when reached through the post-login path in onClick, so a freshly
        // logged-in user who tapped follow ends up following.
        if (doFollow) {
            // 未关注
            requestFollow(true);
            return;
        }

        setFollowUi(false);
    }

    private void requestFollow(boolean doFollow) {

        Log.e("TopicDetailHeadView", "设置关注，doFollow：" + doFollow);
        // On success the UI is set to the requested state; on error the server code decides it:
        // 30010 shows followed, 30011 unfollowed, 30012 shows a message (the server's text or a
        // fallback). Other codes leave the buttons unchanged.
        TFollowApi.followObject(context, topicId, doFollow, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                Log.e("TopicDetailHeadView", "设置成功，doFollow：" + doFollow);
                // The notification-permission trigger fires only on a new follow, not on an
                // unfollow.
                if (doFollow) {
                    TopicReporter.reportFollow(topicId, title);
                    NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                } else {
                    TopicReporter.reportCancelFollow(topicId, title);
                }
                // Posted before the UI update so subscribers learn of the change with the topic's
                // id and current title.
                EventDispatcher.getDefault().post(new TopicFollowEvent(doFollow, topicId, getTitle()));
                ToastUtils.show(doFollow ? "关注成功" : "取消关注成功");
                setFollowUi(doFollow);
            }

            @Override
            public void onError(ApiError error) {
                Log.e("TopicDetailHeadView", "检查关注状态，没关注1");
                if (error != null) {
                    if (error.getCode() == 30010) {
                        // 已关注
                        setFollowUi(true);
                    } else if (error.getCode() == 30011) {
                        // 未关注
                        setFollowUi(false);
                    } else if (error.getCode() == 30012) {
                        // 已删除
                        ToastUtils.show(TextUtils.isEmpty(error.getMessage()) ? "话题已下架,不能关注" : error.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 设置关注UI
     */
    private void setFollowUi(boolean doFollow) {
        followButton.setVisibility(View.VISIBLE);
        // Shared with TopicFollowGuideView, which skips its guide whenever this is true.
        TopicStateHolder.resetFlag = doFollow;
        // Both buttons always get the same status and selected state. onClick relies on this,
        // reading followButton to pick the confirm path and barFollowButton to pick the requested
        // state.
        if (doFollow) {
            followButton.setFollowStatus(1);
            barFollowButton.setFollowStatus(1);
            followButton.setSelected(true);
            barFollowButton.setSelected(true);
        } else {
            followButton.setFollowStatus(0);
            barFollowButton.setFollowStatus(0);
            followButton.setSelected(false);
            barFollowButton.setSelected(false);
        }
    }

    /**
     * 初始化
     */
    @Override
    public void onDestroyView() {
        // Acts as the setup step: registers for OffsetBean events, binds every view and attaches
        // all click and scroll listeners. unregisterEvents undoes the registration.
        EventDispatcher.getDefault().register(this);

        contentLayout = (ConstraintLayout) view.findViewById(R.id.cons_content);
        headLayout = (LinearLayout) view.findViewById(R.id.ll_head);
        headLayout2 = (LinearLayout) view.findViewById(R.id.ll_head2);
        appBar = (AppBarLayout) view.findViewById(R.id.abl);
        titleView = view.findViewById(R.id.tv_title);
        desView = view.findViewById(R.id.tv_des);
        barTitleView = view.findViewById(R.id.tv_bar_title);
        coverView = view.findViewById(R.id.iv_img);
        followButton = view.findViewById(R.id.tv_btn);
        barFollowButton = view.findViewById(R.id.bar_tv_follow);
        viewPager = view.findViewById(R.id.viewPager);
        View backBtn = view.findViewById(R.id.bar_img_back);
        View backBtn2 = view.findViewById(R.id.bar_img_back2);
        View pubBtn = view.findViewById(R.id.btn_push);
        View shareBtn2 = view.findViewById(R.id.iv_share2);
        View shareBtn = view.findViewById(R.id.iv_share);
        backBtn.setOnClickListener(this);
        backBtn2.setOnClickListener(this);
        pubBtn.setOnClickListener(this);
        shareBtn2.setOnClickListener(this);
        shareBtn.setOnClickListener(this);

        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        followButton.setTypeface(Typeface.DEFAULT_BOLD);
        barFollowButton.setTypeface(Typeface.DEFAULT_BOLD);

        followButton.setOnClickListener(this); // 关注按钮点击
        barFollowButton.setOnClickListener(this); // 关注按钮点击

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    // Fraction collapsed, 0 fully expanded to 1 fully collapsed. Example: range
                    // 300 and offset -150 give 0.5, so headLayout and contentLayout are half
                    // opaque and headLayout2 reaches alpha 0.
                    float percent = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                    headLayout.setAlpha(percent);
                    headLayout.setVisibility(percent==0?View.GONE:View.VISIBLE);
                    headLayout2.setAlpha(1 - 2 * percent);
                    headLayout2.setVisibility(percent==1?View.GONE:View.VISIBLE);
                    // Offset 0 means fully expanded; the 14 event tells TopicFollowGuideView to
                    // hide its guide.
                    if (verticalOffset == 0) {
                        EventDispatcher.getDefault().post(new OffsetBean(14));
                    }
                    contentLayout.setAlpha(1 - percent);
                    // Below 10% collapsed the status bar keeps the default content colour; beyond
                    // that the light-status-bar flag switches to dark icons.
                    if (percent < 0.1f) {
                        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.bar_tv_follow||v.getId()==R.id.tv_btn) {
            if (TUserManager.getInstance().isLogined()) {
                // Selected means followed, so unfollowing needs confirmation while following
                // happens at once.
                if (followButton.isSelected()) {
                    // 显示取消关注提示
                    new ConfirmDialog(context, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // With the buttons in sync, barFollowButton is selected here, so
                                // this requests false (unfollow).
                                requestFollow(!barFollowButton.isSelected());
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    requestFollow(!barFollowButton.isSelected());
                }
            } else {
                // 跳转登录页面
                new LoginHelper().launchLogin(fragment.getActivity(), 0);
                // The listener clears itself on close or success so it fires for this login
                // attempt only; success rechecks the follow state with doFollow true.
                LocationManager2.getInstance().getLoginManager().setLoginListener(new LoginListener() {
                    @Override
                    public void onClose() {
                        LocationManager2.getInstance().getLoginManager().setLoginListener(null);
                    }

                    @Override
                    public void onSuccess() {
                        LocationManager2.getInstance().getLoginManager().setLoginListener(null);
                        checkFollowStatus(true);
                    }
                });
            }
        } else if (v.getId()==R.id.bar_img_back||v.getId()==R.id.bar_img_back2) {
            if (fragment != null && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }  else if (v.getId()==R.id.btn_push) {
            if (fragment != null && fragment.getActivity() != null) {
                if (TUserManager.getInstance().isLogined()) {
                    TopicReporter.reportContentClick(topicId, title);
                    // The topic id is left in a static holder for the publish screen, which is
                    // opened with request code 875.
                    ActivityResultHolder.topicId = topicId;
                    TRoute.obtain("/index/publish").withString("result_type", "result_topic_new_list").navigation(fragment.getActivity(),875);
                } else {
                    new LoginHelper().launchLogin(fragment.getActivity(), 2);
                }
            }
        } else if (v.getId()==R.id.iv_share2||v.getId()==R.id.iv_share){
            if (topicId != null) {
                FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
                // Tags the share with the class name of the pager's current fragment, falling back
                // to TopicHotFragment's name when the pager has no adapter.
                String pageUid = (pagerAdapter != null ? pagerAdapter.getItem(viewPager.getCurrentItem()).getClass().getName() : "com.lorvelia.housekeeper.community.detail.TopicHotFragment");
                MSTShareHelper.getInstance()
                        .setTianEyeUploadData("page_topic_id", topicId)
                        .setTianEyeUploadData("page_title", title)
                        .setTianEyeUploadData("page_uid", pageUid)
                        .setShareBody("topic", topicId).share(context);
            }
        }
    }

    /**
     * 响应切换页面事件，切到第二页并收起头部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OffsetBean bean) {
        // Only offset 15 is handled here. The 16 is posted only when the pager exists, while the
        // bar collapses without animation whenever it is bound.
        if (15 == bean.offset) {
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
                EventDispatcher.getDefault().post(new OffsetBean(16));
            }
            if (appBar != null) {
                appBar.setExpanded(false, false);
            }
        }
    }

}
