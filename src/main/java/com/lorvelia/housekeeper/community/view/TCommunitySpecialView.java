/*
 * Shows a picture post full screen, with an action bar on top (author head, follow control, back
 * and share), an expandable description, a picture counter and, when interaction is on, a
 * comment/collect/praise input fragment at the bottom. The constructor builds tempData, a reduced
 * copy of the feed holding only the fields that decide whether share and interaction clicks are
 * allowed. initView inflates the layout, binds the action bar, picks and adds one input fragment,
 * slides the bars in and reports an exposure event. While attached, the view is registered with
 * EventBus so outside follow-status changes reach the follow control. onBackPress slides the bars
 * out, and onPageSelected updates the counter and reports again.
 */
package com.lorvelia.housekeeper.community.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import ui.actionbar.ActionBarExtensionsKt;
import ui.actionbar.FollowActionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.QueryBean;

import app.community.feed.FeedClickHandler;
import app.community.feed.WidgetReporter;
import app.community.feed.FeedShareHelper;

import app.inspiration.PageReferrerTracker;

import app.core.InteractionComponents;

/**
 * 功能:滑动图文新样式（带互动状态栏）
 */
public class TCommunitySpecialView extends BaseCommunityPicCustomView implements View.OnClickListener {
    /**
     * Times in milliseconds: the slide-in length (also the delay before the bottom bar becomes
     * visible), the wait between initView and the slide-in, and the slide-out length used in
     * onBackPress.
     */
    private int animateStartTime = 300;
    private int animateStartDelayTime = 200;
    private int animateEndTime = 300;

    private View topView;
    private View bottomView;
    private View contentView;
    private TExpandTextView expandTextView;
    private View layerView;
    private TopicFeed data;
    private TextView indicatorView;


    /**
     * 隐藏展开文本
     */
    public boolean hideExpandText;

    /**
     * 是否显示互动按钮:点赞，收藏，评论
     */
    public boolean isShowInteraction = false;


    /**
     * 互动状态栏
     */
    private FollowActionBar barHeadViewBinder;
    private FrameLayout bottomFly;

    /**
     * Shared by whichever input fragment initView creates; each intercept returns true, which
     * blocks the click, when FeedClickHandler.checkInteractable rejects tempData. tempData is read
     * when a click happens, not when this field is built, so the constructor has already set it.
     */
    EmptyCommentViewListener inputListener = new EmptyCommentViewListener() {
        public boolean interceptCommentClick() {
            return !FeedClickHandler.checkInteractable(tempData);
        }

        public boolean interceptCollectClick() {
            return !FeedClickHandler.checkInteractable(tempData);
        }

        public boolean interceptPraiseClick() {
            return !FeedClickHandler.checkInteractable(tempData);
        }
    };
    // 仅复制用于判断状态的部分数据
    private TopicFeed tempData;

    /**
     * Copies isShowInteraction from the feed here because initView and bindActionBar read it to
     * decide whether the bottom bar and the follow control appear.
     */
    public TCommunitySpecialView(AppCompatActivity activity, TopicFeed feed) {
        super(activity);
        data = feed;
        this.activity = activity;
        feed.getItemType();
        isShowInteraction = feed.isShowInteraction;
        tempData = new TopicFeed();
        // If feed.set or its extra is null, the audit lines throw and the exception is printed;
        // bizType, set, author and uploadStatus are already copied by then, so tempData keeps them
        // and the audit fields stay at their defaults.
        try {

            TopicFeed.SetBean setBean = new TopicFeed.SetBean();
            TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
            setBean.extra = extraBean;
            tempData.bizType = feed.bizType;
            tempData.set = setBean;
            tempData.author = feed.author;
            tempData.uploadStatus = feed.uploadStatus;
            extraBean.auditStatus = feed.set.extra.auditStatus;
            extraBean.auditReason = feed.set.extra.auditReason;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the bar inside contentView, so it can only run after initView has inflated the
     * layout.
     */
    private void bindActionBar() {
        TMUIActionBar bar = contentView.findViewById(R.id.community_pic_top);
        ActionBarExtensionsKt.applyStatusBarPadding(bar);
        bar.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener() {
            @Override
            public void onActionBarClick(@NonNull View view, int position) {
                // Sharing is allowed only once FeedClickHandler reports the post's upload as ready
                // for tempData.
                if (FeedClickHandler.isUploadReady(tempData)) {
                    FeedShareHelper.shareFeed(TCommunityPictureActivity.class, getContext(), data);
                }
            }
        });
        bar.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
            @Override
            public void onBackClick(@NonNull View view) {
                Bundle extras = new Bundle();
                WidgetReporter.putBizExtras(extras, data);
                // The "refer_btn" click is reported with the post's biz extras before going back;
                // the back press is skipped if the activity is missing or already finishing.
                AppWidgetClickEvent.build()
                        .setPageUid(TCommunityPictureActivity.class.getCanonicalName())
                        .putString("widget_uid", "refer_btn")
                        .putAll(extras).report();
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
            }
        });
        barHeadViewBinder = new FollowActionBar(bar);
        barHeadViewBinder.setListener(new FollowActionBar.FollowListener() {
            @Override
            public void onFollowStateChanged(int followStatus) {
                // Any nonzero status is reported as "follow" and zero as "cancelFollow", each with
                // the author's uid as the widget value.
                if (followStatus != 0) {
                    AppWidgetEvent.build("follow")
                            .setPageUid(TVideoSlideDetailActivity.class)
                            .putString("widget_uid", "follow_btn")
                            .putInt("widget_value", tempData.getAuthor().uid)
                            .report();
                } else {
                    AppWidgetEvent.build("cancelFollow")
                            .setPageUid(TVideoSlideDetailActivity.class)
                            .putString("widget_uid", "follow_btn")
                            .putInt("widget_value", tempData.getAuthor().uid)
                            .report();
                }

                // Statuses 1 and 2 set the extra follow flag to false, and every other value,
                // including 0, sets it to true.
                if (followStatus == 1 || followStatus == 2)
                    tempData.setExtraFollowStatus(false);
                else
                    tempData.setExtraFollowStatus(true);
            }

            @Override
            public void onHeadClick() {
                visitAuthor();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("widget_uid", "follow_btn");
        bundle.putInt("widget_value", tempData.getAuthor().uid);
        // The follow control is keyed by the author's uid as a string, and the bundle gives it the
        // same widget fields used in the reports above.
        barHeadViewBinder.initFollow(activity, tempData.getAuthor().uid + "", 0, true, bundle);

        TopicFeed.AuthorBean author = data.author;
        // An identify entry with a non-empty image passes its type and subcategory to bindHead,
        // otherwise both are -1. With no author at all, the head and name are hidden.
        if (author != null) {
            if (author.identify != null && !TextUtils.isEmpty(author.identify.imgUrl)) {
                barHeadViewBinder.bindHead(author.imgUrl, author.identify.type, author.identify.subCategory, author.name);
            } else {
                barHeadViewBinder.bindHead(author.imgUrl, -1, -1, author.name);
            }
        } else {
            barHeadViewBinder.headView.setVisibility(View.GONE);
            barHeadViewBinder.headName.setVisibility(View.GONE);
        }
        View followView = barHeadViewBinder.getActionBar().getIvRight();
        // INVISIBLE rather than GONE, so the hidden follow control still takes up its space in the
        // bar.
        if (!isShowInteraction) {
            followView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Opens the author's page, picking the destination from the author's identity, then reports
     * the author click.
     */
    private void visitAuthor() {
        String lastPageName = SimplePageHandler.getLastPageNode().previousPage;
        // 如果是从个人主页 启动的详情，就不重复启动个人主页。
        if (!TextUtils.isEmpty(lastPageName) && lastPageName.equals(THomePagePersonalActFragment.class.getCanonicalName())) {
            return;
        }
        int uid = data.getAuthor().uid;
        int identity = data.getAuthor().identity;
        // The feed-level authorIdentity of 2 is checked first; for example, authorIdentity 2 with
        // an author identity of 1 opens company detail, not the home page. Identity values other
        // than 0 to 3 open nothing but are still reported.
        if (data.authorIdentity == 2) {
            TRouteTable.Company.startCompanyDetail(uid, "", "");
        } else if (identity == 1) {
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid + "")
                    .withBoolean("isSheJiBenDesigner", true)
                    .navigation(getContext());
        } else if (identity == 3) {
            TRouteTable.Company.startCompanyDesignerDetail(data.set.getExtra().associationId, uid);
        } else if (identity == 2) {
            TRouteTable.Company.startCompanyDetail(uid, "", "");
        } else if (identity == 0) {
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid + "").navigation();
        }
        WidgetReporter.forPage(TCommunityPictureActivity.class).reportAuthorClick(0, data);
    }

    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so explicit MATCH_PARENT params are set before adding it to
        // this view.
        contentView = inflater.inflate(R.layout.community_view_interaction, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentView);
        bindActionBar();
        layerView = contentView.findViewById(R.id.community_pic_view_alpha_layer);
        layerView.setOnClickListener(this);
        expandTextView = contentView.findViewById(R.id.community_pic_tv_describe);
        expandTextView.setText(data.set != null ? data.set.content : "");
        expandTextView.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                // The dim layer follows the expand state only when the text is long enough to
                // expand; tapping the layer collapses the text again (see onClick).
                if (expandTextView.isExpandable()) {
                    if (isExpanded) {
                        layerView.setVisibility(VISIBLE);
                    } else {
                        layerView.setVisibility(View.GONE);
                    }
                }
            }
        });
        expandTextView.setVisibility(hideExpandText ? View.GONE : View.VISIBLE);
        bottomFly = contentView.findViewById(R.id.community_pic_fly_comment);
        TCommentInputFragment newCommentDialog = null;
        TCommentInputFragment2 commentInputDialog = null;
        // Posts with bizType "b0049" get no input fragment. Otherwise exactly one is made:
        // TCommentInputFragment2 when the bottom bar is visible or no button config exists,
        // TCommentInputFragment in every other case.
        if (!TextUtils.equals(data.bizType, "b0049")) {
            if (InteractionComponents.getInstance().isBottomBarVisible() || InteractionComponents.getInstance().getButtonConfig() == null) {
                commentInputDialog = new TCommentInputFragment2();
            } else {
                newCommentDialog = new TCommentInputFragment();
            }
        }
        topView = contentView.findViewById(R.id.community_pic_top);
        bottomView = contentView.findViewById(R.id.community_pic_bottom);

        // The top bar starts invisible and is animated later in the delayed runnable below.
        topView.setVisibility(View.INVISIBLE);
        if (isShowInteraction) {
            TCommentInputFragment2 finalCommentInputDialog = commentInputDialog;
            TCommentInputFragment finalNewCommentDialog = newCommentDialog;
            if (finalNewCommentDialog != null) {
                // Delayed 32 ms so the fragment transaction committed further down has a chance to
                // create the fragment's view first; getView is still checked for null in case it
                // has not.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (finalNewCommentDialog != null) {
                            finalNewCommentDialog.adjustKeyboardHeight();
                            if (finalNewCommentDialog.getView() != null) {
                                View input = finalNewCommentDialog.getView().findViewById(R.id.input_fly_container);
                                if (input != null) {
                                    input.setFitsSystemWindows(false);
                                }
                            }
                            // The thumbnail is the first picture's thumbnail, or empty when the
                            // post has no pictures.
                            String thumbUrl = "";
                            if (data.set != null && data.set.data != null && data.set.data.size() > 0) {
                                thumbUrl = data.set.data.get(0).getThumbnailUrl();
                            }
                            // Passes the author uid, biz id, module code and the feed's current
                            // collect, comment and praise counts and states to the fragment.
                            finalNewCommentDialog.setObjectInformation(String.valueOf(data.getAuthor().uid), data.bizId, data.getInteraction().collectStatus, data.getInteraction().commentNum, data.getInteraction().collectNum, data.getInteraction().praiseNum, data.getInteraction().praiseStatus, data.moduleCode, thumbUrl);
                            Bundle bundle = new Bundle();
                            // Reporting info for the fragment: the previous page as page_refer_uid
                            // plus the post's biz extras.
                            bundle.putString("page_refer_uid", SimplePageHandler.getLastPageNode().previousPage);
                            WidgetReporter.putBizExtras(bundle, data);
                            finalNewCommentDialog.setPointInfo(TCommunityPictureActivity.class.getCanonicalName(), "", "", "", bundle);
                        }
                    }
                }, 32L);
            }
            if (finalCommentInputDialog != null) {
                // Same delayed setup as above, for the other fragment type.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (finalCommentInputDialog != null) {
                            finalCommentInputDialog.adjustKeyboardHeight();
                            if (finalCommentInputDialog.getView() != null) {
                                View input = finalCommentInputDialog.getView().findViewById(R.id.input_fly_container);
                                if (input != null) {
                                    input.setFitsSystemWindows(false);
                                }
                            }
                            String thumbUrl = "";
                            if (data.set != null && data.set.data != null && data.set.data.size() > 0) {
                                thumbUrl = data.set.data.get(0).getThumbnailUrl();
                            }
                            finalCommentInputDialog.setObjectInformation(String.valueOf(data.getAuthor().uid), data.bizId, data.getInteraction().collectStatus, data.getInteraction().commentNum, data.getInteraction().collectNum, data.getInteraction().praiseNum, data.getInteraction().praiseStatus, data.moduleCode, thumbUrl);
                            Bundle bundle = new Bundle();
                            bundle.putString("page_refer_uid", SimplePageHandler.getLastPageNode().previousPage);
                            WidgetReporter.putBizExtras(bundle, data);
                            finalCommentInputDialog.setPointInfo(TCommunityPictureActivity.class.getCanonicalName(), "", "", "", bundle);
                        }
                    }
                }, 32L);
            }
            // Kept invisible until the slide-in below finishes.
            bottomView.setVisibility(INVISIBLE);
            if (newCommentDialog != null) {
                newCommentDialog.setTransparent();
                newCommentDialog.setOnInformationListener(inputListener);
                // The fragment goes into the bottomFly container, tagged by its class name;
                // commitAllowingStateLoss avoids an exception if the activity has already saved
                // its state.
                activity.getSupportFragmentManager().beginTransaction()
                        .add(bottomFly.getId(), newCommentDialog, newCommentDialog.getClass().getName())
                        .commitAllowingStateLoss();
            }
            if (commentInputDialog != null) {
                commentInputDialog.setTransparent();
                commentInputDialog.setOnInformationListener(inputListener);
                activity.getSupportFragmentManager().beginTransaction()
                        .add(bottomFly.getId(), commentInputDialog, commentInputDialog.getClass().getName())
                        .commitAllowingStateLoss();
            }
        } else {
            // Without interaction, the bottom bar and the comment container are removed from the
            // layout entirely.
            bottomView.setVisibility(GONE);
            bottomFly.setVisibility(GONE);
        }
        // After 200 ms, the top bar slides from one of its own heights above (-1 to 0), and with
        // interaction the bottom bar slides from one height below (1 to 0). fillAfter keeps the
        // end position, and the bottom bar is made visible 300 ms later, when its slide ends.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation topAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
                topAnimation.setDuration(animateStartTime);
                topAnimation.setRepeatCount(0);
                topAnimation.setFillAfter(true); // 保持动画结束后的状态
                topView.startAnimation(topAnimation);
                // 启动底部动画
                if (isShowInteraction) {
                    Animation bottomAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                    bottomAnimation.setDuration(animateStartTime);
                    bottomAnimation.setRepeatCount(0);
                    bottomAnimation.setFillAfter(true); // 保持动画结束后的状态
                    bottomView.startAnimation(bottomAnimation);
                    bottomView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomView.setVisibility(VISIBLE);
                        }
                    }, animateStartTime);
                }
            }
        }, animateStartDelayTime);
        indicatorView = contentView.findViewById(R.id.tv_total_pic_index);

        // The counter is shown only for more than one picture; a single-picture post leaves it as
        // the layout set it. For the first value this passes currentItemPos, while onPageSelected
        // passes position + 1.
        if (data.set != null && data.set.data != null) {
            int mCurrentTotal = data.set.data.size();
            if (mCurrentTotal > 1) {
                indicatorView.setVisibility(VISIBLE);
                ActionBarExtensionsKt.setCountText(indicatorView, currentItemPos, mCurrentTotal);
            }
        }
        // Reports the first exposure; later pages report from onPageSelected.
        reportInfomation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked first because EventBus throws when the same subscriber is registered twice,
        // which could happen if the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reports a "photo_item" show event with biz extras, the cached topic's id and title and the
     * page referrer.
     */
    private void reportInfomation() {
        // When the throttle refuses, nothing is reported for this call.
        if (!ActionThrottle.allowScroll()) {
            return;
        }
        // 上报打点数据
        try {
            Bundle bd = new Bundle();
            WidgetReporter.putBizExtras(bd, data);
            CommunityTopic topic = TopicStateHolder.getCachedTopic();
            bd.putInt("page_topic_id", topic.getId());
            bd.putString("page_title", topic.getTitle());
            PageReferrerTracker.addPageReferrer(bd);
            AppWidgetShowEvent.build()
                    .setPageUid(TCommunityPictureActivity.class.getCanonicalName())
                    .putString("widget_uid", "photo_item")
                    .putAll(bd).report();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Slides the top bar up by its height and, with interaction, the bottom bar down by its height
     * over animateEndTime; the bottom bar is set GONE right away. A null topView means initView
     * has not run, so nothing is animated.
     */
    @Override
    public void onBackPress() {
        if (topView != null) {
            ViewCompat.animate(topView).translationY(-topView.getHeight()).setDuration(animateEndTime).start();
            if (isShowInteraction) {
                ViewCompat.animate(bottomView).translationY(bottomView.getHeight()).setDuration(animateEndTime).start();
                bottomView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the dim layer collapses the description and hides the layer.
        if (v.getId() == R.id.community_pic_view_alpha_layer) {
            if (expandTextView != null) {
                expandTextView.collapse();
            }
            layerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses a 1-based counter; for example, selecting position 0 of 5 pictures passes 1 and 5 to
     * setCountText. Each page change also sends a new exposure report, which is subject to the
     * throttle.
     */
    @Override
    public void onPageSelected(int position) {
        if (indicatorView != null) {
            if (data.set != null && data.set.data != null) {
                int mCurrentTotal = data.set.data.size();
                if (mCurrentTotal > 1) {
                    ActionBarExtensionsKt.setCountText(indicatorView, position + 1, mCurrentTotal);
                }
            }
        }
        reportInfomation();
    }

    /**
     * Runs on the main thread because it updates the view; the QueryBean's position is used as the
     * new follow status. Null events are ignored, and so is a follow control that does not exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFollowStatus(QueryBean followStatus) {
        if (followStatus == null) {
            return;
        }
        if (null != barHeadViewBinder.followView) {
            barHeadViewBinder.followView.setFollowStatus(followStatus.getPosition());
        }
    }
}
