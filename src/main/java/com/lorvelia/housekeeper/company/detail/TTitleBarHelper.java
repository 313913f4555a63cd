/*
 * Drives the collapsing title bar and head-info block of the company detail activity. The
 * constructor looks up views, sizes the banner to 16:9 of the screen width, and routes clicks to a
 * TitleBarListener. It also hooks app-bar offset changes to onOffsetChanged and builds a
 * follow-button controller. While the app bar scrolls, onOffsetChanged fades the bar from
 * transparent to white and the icons from white to black over the first 255 px. fixTitleBar
 * freezes the bar in the white state, after which the fading stops. bindHeadBlock fills the title,
 * level icon, description and statistics grid from header data. The listener may be set after
 * construction, since every handler checks it for null.
 */
package com.lorvelia.housekeeper.company.detail;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.FollowButtonController;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.base.view.TCompanyDetailActionBar;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHeader;
import app.media3.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

import app.toolkit.ScreenUtils;

import event.CompanyTabSelectEvent;

import text.WidgetEventBuilder;

import com.obtenor.tmui.common.util.ToastUtil;

public class TTitleBarHelper {

    /**
     * Binds each ServiceInfo to a grid cell. The title and value colors come from strings passed
     * to Color.parseColor, which throws on a string it cannot parse. The arrow shows only when
     * route is non-empty, the same rule under which a click does anything.
     */
    public static class StatisticsAdapter extends BaseQuickAdapter<TCompanyHeader.HeadBlockTwo.ServiceInfo, BaseViewHolder> {

        public StatisticsAdapter(@Nullable List<TCompanyHeader.HeadBlockTwo.ServiceInfo> data) {
            super(R.layout.company_detail_head_info_statistics_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TCompanyHeader.HeadBlockTwo.ServiceInfo item) {
            helper.setText(R.id.tv_service_count_title_company_detail_head_info_statistics_item, item.title)
                    .setTextColor(R.id.tv_service_count_title_company_detail_head_info_statistics_item, Color.parseColor(item.titleColor))
                    .setText(R.id.tv_service_count_content_company_detail_head_info_statistics_item, item.value)
                    .setTextColor(R.id.tv_service_count_content_company_detail_head_info_statistics_item, Color.parseColor(item.valueColor))
                    .setVisible(R.id.iv_service_count_arrow_company_detail_head_info_statistics_item, CollectionUtils.isNotEmpty(item.route));
        }
    }

    private final TCompanyDetailActivity activity;

    private final int oneDpPx;
    private final int transparentColor;
    private final int whiteColor;
    private final int blackColor;

    private final TCompanyDetailActionBar actionBar;

    private final View topBarView;
    private final AppBarLayout appBarLayout;
    private final FrameLayout bannerContainer;
    private final View headInfoView;

    private final ImageView ivLeft;
    private final ImageView ivRight;
    private final CommonFollow focusView;

    private final TextView titleView;
    private final TextView descriptionView;
    private final ImageView levelIconView;

    /**
     * Is true unless changed elsewhere. When true, bar and icon colors are interpolated by scroll;
     * when false, they are plain white and black and the banners are hidden on each offset change.
     */
    private boolean isTransparentMode = true;
    /**
     * Set by fixTitleBar. Once true, onOffsetChanged returns at once, so scrolling no longer
     * changes the bar; no shown code resets it.
     */
    private boolean isFixed = false;

    private ArgbEvaluator argbEvaluator;

    /**
     * Passed to the follow controller's setClickToOpen.
     */
    private boolean followed;

    private TitleBarListener listener;

    private RecyclerView recyclerView;
    private StatisticsAdapter statisticsAdapter;

    public TTitleBarHelper(TCompanyDetailActivity activity, int companyId, boolean followed) {
        this.activity = activity;
        this.followed = followed;
        // Must come after activity is assigned, because initStatisticsList looks up the
        // RecyclerView through it.
        initStatisticsList();
        oneDpPx = DimenUtil.dipToPx(activity, 1);
        transparentColor = ContextCompat.getColor(activity, R.color.transparent);
        whiteColor = ContextCompat.getColor(activity, R.color.white);
        blackColor = ContextCompat.getColor(activity, R.color.black);

        actionBar = activity.findViewById(R.id.company_detail_toolbar_layout);

        topBarView = activity.findViewById(R.id.id_bar_top);

        appBarLayout = activity.findViewById(R.id.company_detail_app_bar);
        bannerContainer = activity.findViewById(R.id.fl_banner_container);

        ConstraintLayout.LayoutParams bannerContainerLayoutParams = (ConstraintLayout.LayoutParams) bannerContainer.getLayoutParams();
        // The banner height is 9/16 of the screen width with integer division. For example, 1080
        // px gives 9720 / 16 = 607 px.
        bannerContainerLayoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;

        headInfoView = activity.findViewById(R.id.cl_head_company_detail_head_info);
        ConstraintLayout.LayoutParams headInfoLayoutParams = (ConstraintLayout.LayoutParams) headInfoView.getLayoutParams();
        // goneTopMargin applies when the view this block is top-constrained to is GONE. The block
        // then sits 50dp plus the status bar height from the top, below the title bar.
        headInfoLayoutParams.goneTopMargin = DimenUtil.dipToPx(activity, 50) + StatusBarUtil.getStatusBarHeight(activity);

        ivLeft = actionBar.getIvLeft();
        ivRight = actionBar.getIvRight();
        focusView = actionBar.getFocusView();
        // Starts with theme 1, the same theme onOffsetChanged uses when the scroll scale is above
        // 0.8.
        focusView.updateTheme(1);

        titleView = activity.findViewById(R.id.tv_title_company_detail_head_info);
        descriptionView = activity.findViewById(R.id.tv_description_company_detail_head_info);
        levelIconView = activity.findViewById(R.id.iv_level_company_detail_head_info);

        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleBarViewClick(v);
                }
            }
        });

        actionBar.getActionBar().setOnTitleBarClickListener(new TBaseActionBar.TitleBarClickListener() {
            @Override
            public void onTitleBarClick(View view, int clickType, int subType, String text) {
                if (listener != null) {
                    // clickType 3 means share. clickType 7 means back unless subType is 6. All
                    // other combinations are ignored.
                    if (clickType == 3) {
                        listener.onShareClick();
                    } else if (subType != 6 && clickType == 7) {
                        listener.onBackClick();
                    }
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));

        // The controller reports follow status through the callback below, which pushes loaded
        // status into focusView and passes clicks to the listener. After a change, the toast text
        // depends on status == 0, while the reported event name depends on status == 1.
        new FollowButtonController.Builder()
                .setActivity(activity)
                .setView(focusView)
                .setFetchRemote(true)
                .setClickToOpen(followed)
                .setTargetUid(String.valueOf(companyId))
                .setListener(new FollowButtonController.FollowCallback() {
                    @Override
                    public void onNotLoggedIn() {

                    }

                    @Override
                    public void onStatusLoaded(int status) {
                        focusView.setFollowStatus(status);
                    }

                    @Override
                    public void onFollowClicked(int status, FollowButtonController controller) {
                        if (listener != null) {
                            listener.onFocusViewClicked(status, controller);
                        }
                    }

                    @Override
                    public void onFollowChanged(int status) {
                        ToastUtil.show(status == 0 ? "已取消关注" : "关注成功");
                        new WidgetEventBuilder(status == 1 ? "follow" : "cancelFollow")
                                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                                .getEvent()
                                .setPageUid(TCompanyDetailActivity.class.getCanonicalName())
                                .report();
                    }
                }).build();
    }

    /**
     * Each part is created only if still null, so a repeated call keeps the existing RecyclerView
     * setup and adapter. The grid has four columns.
     */
    private void initStatisticsList() {
        if (recyclerView == null) {
            recyclerView = activity.findViewById(R.id.rv_company_detail_head_info);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        }
        if (statisticsAdapter == null) {
            statisticsAdapter = new StatisticsAdapter(new ArrayList<>());
            recyclerView.setAdapter(statisticsAdapter);
            statisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Cells with an empty route return without reporting. Otherwise a click event
                    // with the cell's title and value is reported, then a CompanyTabSelectEvent
                    // carrying the route is posted on the event bus.
                    if (adapter.getData().get(position) instanceof TCompanyHeader.HeadBlockTwo.ServiceInfo) {
                        TCompanyHeader.HeadBlockTwo.ServiceInfo serviceInfo = (TCompanyHeader.HeadBlockTwo.ServiceInfo) adapter.getData().get(position);
                        if (CollectionUtils.isEmpty(serviceInfo.route)) {
                            return;
                        }
                        new WidgetEventBuilder("appWidgetClick")
                                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                                .getEvent().setPageUid(TCompanyDetailActivity.class.getCanonicalName())
                                .setWidgetUid("server_result_btn")
                                .setWidgetTitle(serviceInfo.title)
                                .putString("widget_value", serviceInfo.value)
                                .report();
                        EventDispatcher.getInstance().post(new CompanyTabSelectEvent(serviceInfo.route));
                    }
                }
            });
        }
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (isFixed) {
            return;
        }

        // Outside transparent mode, the banner and guide banner are hidden again on every offset
        // callback.
        if (!isTransparentMode) {
            bannerContainer.setVisibility(View.GONE);
            activity.findViewById(R.id.guide_banner).setVisibility(View.GONE);
        }

        // The offset is negative while collapsing. Its absolute value is clamped to 255 and
        // divided by 255: offset -100 gives about 0.39, and -300 gives 1.
        float scale = (float) Math.min(Math.abs(verticalOffset), 255) / 255;

        if (argbEvaluator == null) {
            argbEvaluator = new ArgbEvaluator();
        }
        if (actionBar != null) {
            // The background goes from transparent at scale 0 to white at scale 1. Both the action
            // bar and the status-bar strip above it get the same color.
            actionBar.getActionBar().setBgColor(isTransparentMode ? (int) argbEvaluator.evaluate(scale, transparentColor, whiteColor) : whiteColor);
            topBarView.setBackgroundColor(isTransparentMode ? (int) argbEvaluator.evaluate(scale, transparentColor, whiteColor) : whiteColor);
        }
        if (ivLeft != null) {
            ivLeft.setColorFilter(isTransparentMode ? (int) argbEvaluator.evaluate(scale, whiteColor, blackColor) : blackColor);
        }
        if (ivRight != null) {
            ivRight.setColorFilter(isTransparentMode ? (int) argbEvaluator.evaluate(scale, whiteColor, blackColor) : blackColor);
        }

        if (focusView != null) {
            // The theme switches once the scale passes 0.8, that is, past an offset of about 204
            // px.
            if (scale > 0.8) {
                focusView.updateTheme(1);
            } else {
                focusView.updateTheme(3);
            }
        }

        if (bannerContainer != null) {
            // The banner's top moves by half the scroll distance, so it trails the content: offset
            // -200 sets top to 100.
            bannerContainer.setTop(Math.abs(verticalOffset) / 2);
        }
    }

    public void bindHeadBlock(final TCompanyHeader.HeadBlockTwo headBlock) {
        if (headBlock == null) {
            return;
        }

        if (titleView != null && !TextUtils.isEmpty(headBlock.companyName)) {
            titleView.setText(headBlock.companyName);
        }

        if (levelIconView != null) {
            // Only grades 4 and 5 show an icon: 5 the platinum drawable and 4 the gold one. Other
            // grades hide it. The click handler captures this headBlock for the grade title and
            // description.
            if (headBlock.companyGrade >= 4 && headBlock.companyGrade <= 5) {
                levelIconView.setVisibility(View.VISIBLE);
                levelIconView.setImageResource(headBlock.companyGrade == 5 ? R.drawable.platinum_diamond : R.drawable.gold_diamond);
                levelIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener == null) {
                            return;
                        }
                        listener.onLevelIconViewClick(headBlock.getGradeTitle(), headBlock.getGradeDescription());
                    }
                });
            } else {
                levelIconView.setVisibility(View.GONE);
            }
        }

        // Empty name or description values leave the view's current text in place.
        if (descriptionView != null && !TextUtils.isEmpty(headBlock.getBaseInfoIntro())) {
            descriptionView.setText(headBlock.getBaseInfoIntro());
        }

        // setNewData replaces the grid contents. A null or empty list keeps the cells from an
        // earlier bind.
        if (statisticsAdapter != null && !CollectionUtils.isEmpty(headBlock.serviceInfos)) {
            statisticsAdapter.setNewData(headBlock.serviceInfos);
        }
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Acts only when detail_cl exists and actionBar is not null. isFixed is set first so later
     * offset callbacks do not repaint the bar. detail_cl's top is moved to the action bar's
     * measured height, which is 0 if it has not been measured yet.
     */
    public void fixTitleBar() {
        if (activity != null) {
            if (activity.findViewById(R.id.detail_cl) != null) {
                if (actionBar != null) {
                    isFixed = true;
                    actionBar.getActionBar().setBgColor(whiteColor);
                    topBarView.setBackgroundColor(whiteColor);
                    if (ivLeft != null) {
                        ivLeft.setColorFilter(blackColor);
                    }
                    if (ivRight != null) {
                        ivRight.setColorFilter(blackColor);
                    }
                    activity.findViewById(R.id.detail_cl).setTop(actionBar.getMeasuredHeight());
                }
            }
        }
    }

    /**
     * Implemented by the screen to handle back, share, description, follow and level-icon clicks.
     * Every call is skipped while no listener is set.
     */
    public interface TitleBarListener {

        void onBackClick();

        void onTitleBarViewClick(View view);

        void onFocusViewClicked(int status, FollowButtonController controller);

        void onLevelIconViewClick(String title, String description);

        void onShareClick();
    }
}
