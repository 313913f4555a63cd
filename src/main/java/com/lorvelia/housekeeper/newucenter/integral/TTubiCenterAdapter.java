/*
 * Builds the rows of the outer list on TTubiCenterActivity: a header shown when the user credits
 * report frozen, a daily-task row, up to two ad grid rows and a bottom button row. The activity
 * supplies task data and two ad lists through the three setters, and each setter refreshes every
 * row. getItemCount and getItemViewType then work out the row layout from that shared state. Each
 * content row holds a nested RecyclerView that does not scroll on its own. DailyTaskAdapter or
 * AdGridAdapter drives that nested list, reading the same outer fields, while flags on the task
 * and ad objects and on this adapter keep exposure reports from repeating.
 */
package com.lorvelia.housekeeper.newucenter.integral;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogger;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;
import com.lorvelia.housekeeper.newucenter.bean.TTubiCenterData;
import com.lorvelia.housekeeper.newucenter.integral.view.TTaskListDetailItem;
import com.lorvelia.housekeeper.newucenter.integral.view.TTubiCenterActivity;

import com.mirovo.tmui.util.DensityUtils;
import imageload.ImageLoader;
import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TTubiCenterAdapter extends RecyclerView.Adapter {

    private final String TAG = "TTubiCenterAdapter";

    //头部
    private final int TYPE_HEADER = -1;
    //尾部
    private final int TYPE_FOOTER = -2;
    /**
     * Apart from the footer, these codes equal the adjusted positions in getItemViewType: -1 is
     * the header, 0 the task row, and 1 and 2 the ad rows.
     */
    private final int TYPE_NORMAL = 0;
    private final int TYPE_AD_1 = 1;
    private final int TYPE_AD_2 = 2;

    /**
     * Pixel size of one dp for this activity, multiplied to build every margin and the grid cell
     * width in this file.
     */
    private final int standardDp;
    /**
     * Both ad lists start empty so getItemCount can check their sizes before any setter has run; a
     * list with fewer than bannerMinCount entries produces no row.
     */
    private List<AdEntity> mMainAdData = new ArrayList<>();
    private List<AdEntity> mMinorAdData = new ArrayList<>();
    private TTubiCenterData mTaskData;
    private final TTubiCenterActivity mActivity;
    /**
     * An ad row appears only with at least four entries, and its grid shows at most six images.
     */
    private final int bannerMinCount = 4;
    private final int bannerMaxCount = 6;

    /**
     * Set once the bottom button's exposure has been reported, so it is sent at most once per
     * adapter instance.
     */
    private boolean footerBtnReported = false;

    public TTubiCenterAdapter(TTubiCenterActivity mActivity) {
        this.mActivity = mActivity;
        standardDp = DensityUtils.dpToPx(mActivity, 1);
    }

    /**
     * Keeps the given list reference and redraws every row, since the ad row count and the type at
     * each later position may change.
     */
    public void setMainAdData(List<AdEntity> mainAdData) {
        this.mMainAdData = mainAdData;
        notifyDataSetChanged();
    }

    public void setMinorAdData(List<AdEntity> minorAdData) {
        this.mMinorAdData = minorAdData;
        notifyDataSetChanged();
    }

    /**
     * Task data decides the task row, the footer and the frozen header, so any change refreshes
     * all rows.
     */
    public void setTaskData(TTubiCenterData taskData) {
        this.mTaskData = taskData;
        this.notifyDataSetChanged();
    }

    /**
     * Daily tasks add two rows (task list plus footer button), each ad list with at least
     * bannerMinCount entries adds one, and frozen credits add the header. Example: tasks present,
     * frozen, 5 main ads and 3 minor ads gives 2 + 1 + 0 + 1 = 4.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;

        if (mTaskData != null && mTaskData.getDailyTask() != null) {
            itemCount += 2;
        }
        if (mMainAdData.size() >= bannerMinCount) {
            itemCount += 1;
        }
        if (mMinorAdData.size() >= bannerMinCount) {
            itemCount += 1;
        }

        if (mTaskData != null && mTaskData.getUserCredits() != null && mTaskData.getUserCredits().isFrozen()) {
            itemCount += 1;
        }

        return itemCount;
    }

    /**
     * Maps a position onto a fixed slot scale where -1 is the header, 0 the tasks, 1 the first ad
     * row and 2 the second. Example with tasks, frozen credits and both ad lists full: the count
     * is 5, position 4 is the footer, and positions 0 to 3 shift to -1, 0, 1 and 2.
     */
    @Override
    public int getItemViewType(int position) {
        // The footer takes the last position whenever daily tasks exist, so it is checked before
        // any shift; with no rows at all, position 0 never reaches here because the count is 0.
        int count = getItemCount();
        boolean hasTask = mTaskData != null && mTaskData.getDailyTask() != null;
        if (hasTask && position == count - 1) {
            return TYPE_FOOTER;
        }

        // A frozen header takes position 0, so every later row moves down one slot; position 0
        // becomes -1 and hits the header case.
        if (mTaskData != null && mTaskData.getUserCredits() != null && mTaskData.getUserCredits().isFrozen()) {
            position -= 1;
        }
        // Without daily tasks the task row is not counted, so the ad rows move up one slot.
        if (!hasTask && position >= 0) {
            position += 1;
        }

        switch (position) {
            case -1:
                return TYPE_HEADER;
            case 0:
                return TYPE_NORMAL;
            // Slot 1 holds the main ad row only when the main list is long enough; otherwise the
            // minor list takes it. Example with no tasks or header, 2 main and 4 minor ads: the
            // count is 1, position 0 shifts to 1, and the short main list gives TYPE_AD_2.
            case 1:
                if (mMainAdData.size() < bannerMinCount) {
                    return TYPE_AD_2;
                } else {
                    return TYPE_AD_1;
                }
            case 2:
                return TYPE_AD_2;
            default:
                // Slots above 2 have no row kind; they are logged and drawn as a footer.
                TsdkLogger.errorTagged(TAG, "什么时候又多了个类型");
                return TYPE_FOOTER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position; the casts below rely on onCreateViewHolder
        // having built a CoinCenterItemHolder for every type except header and footer.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_HEADER:
                bindHeaderViewHolder(holder);
                TsdkLogger.debugTagged(TAG, TAG + "bindHeaderViewHolder" + position);
                break;
            case TYPE_NORMAL:
                bindNormalViewHolder(((CoinCenterItemHolder) holder));
                TsdkLogger.debugTagged(TAG, TAG + "bindNormalViewHolder" + position);
                break;
            case TYPE_AD_1:
                bindAdViewHolder(((CoinCenterItemHolder) holder), true);
                TsdkLogger.debugTagged(TAG, TAG + "bindAdViewHolder" + position);
                break;
            case TYPE_AD_2:
                bindAdViewHolder(((CoinCenterItemHolder) holder), false);
                TsdkLogger.debugTagged(TAG, TAG + "bindAdViewHolder" + position);
                break;
            case TYPE_FOOTER:
                bindFooterViewHolder(holder);
                TsdkLogger.debugTagged(TAG, TAG + "bindFooterViewHolder" + position);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Header and footer get plain holders over their own layouts; all other types share the
        // card layout with a title bar and a nested list.
        switch (viewType) {
            case TYPE_HEADER:
                holder = new SimpleViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.ucenter_layout_tubi_center_frozen, parent, false));
                break;
            case TYPE_FOOTER:
                holder = new SimpleViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.ucenter_layout_bottom_btn, parent, false));
                break;
            default:
                holder = new CoinCenterItemHolder(LayoutInflater.from(mActivity).inflate(R.layout.ucenter_include_coin_center_ad, parent, false));
                break;
        }
        TsdkLogger.debugTagged(TAG, TAG + "onCreateViewHolder position" + viewType);
        return holder;
    }

    private void bindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        // The close icon clears the credits status and refreshes everything, so the row count and
        // types are recomputed from the changed state.
        holder.itemView.findViewById(R.id.iv_ucenter_tubi_center_close).setOnClickListener(v -> {
            mTaskData.getUserCredits().setStatus(false);
            notifyDataSetChanged();
        });
    }

    /**
     * Reached only when daily tasks exist, because without them getItemViewType shifts every
     * position past slot 0; the task list used for reporting below is therefore non-null.
     */
    private void bindNormalViewHolder(CoinCenterItemHolder holder) {
        holder.moreTaskButton.setVisibility(View.VISIBLE);
        holder.titleView.setText(R.string.ucenter_task_today);
        holder.subtitleView.setText(R.string.ucenter_change_task);
        // The activity itself handles clicks on the more-tasks button.
        holder.moreTaskButton.setOnClickListener(mActivity);
        // The subtitle acts as a refresh button: it reports the click and asks the activity for a
        // new batch of tasks.
        holder.subtitleView.setOnClickListener(v -> {
            AdEventReporter.reportPageClick(TTubiCenterActivity.class, "换一批按钮");
            mActivity.loadMoreTaskData();
        });
        // Vertical scrolling is turned off so the nested list lays out all its rows inside the
        // outer list instead of scrolling by itself.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.ucenter_icon_change_task);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.subtitleView.setCompoundDrawables(null, null, drawable, null);
        // Task rows use 4dp side margins on the nested list, while ad rows use 12dp.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) holder.contentList.getLayoutParams();
        marginParams.setMargins(standardDp * 4, 0, standardDp * 4, 0);
        holder.contentList.setLayoutParams(marginParams);
        holder.contentList.setLayoutManager(layoutManager);
        // RecyclerView reuses a holder only for the view type it was created with, so the nested
        // adapter is built once per holder and then keeps reading the current mTaskData.
        if (holder.contentList.getAdapter() == null) {
            RecyclerView.Adapter dailyTaskAdapter = new DailyTaskAdapter();
            holder.contentList.setAdapter(dailyTaskAdapter);
        }
        // Exposure is reported only when part of the row is actually on screen;
        // reportShowEventByType then skips tasks already flagged as shown.
        Rect targetRect = new Rect();
        if (holder.itemView.getGlobalVisibleRect(targetRect)) {
            reportShowEventByType(TYPE_NORMAL);
        }
    }

    private void bindAdViewHolder(CoinCenterItemHolder holder, boolean isMainAd) {
        holder.moreTaskButton.setVisibility(View.GONE);
        // TYPE_AD_1 always binds the main list and TYPE_AD_2 the minor list.
        List<AdEntity> adData = isMainAd ? mMainAdData : mMinorAdData;
        if (adData == null || adData.size() < bannerMinCount) {
            TsdkLogger.errorTagged(TAG, "TTubiCenterAdapter bindAdViewHolder: 一般来说不会执行这里");
            return;
        }

        // The first entry supplies the section heading and, through its subtitle, the page opened
        // by the more-welfare text.
        String title = adData.get(0).getTitle();
        String subTitle = adData.get(0).getSubTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.titleView.setText(title);
        } else {
            holder.titleView.setText("");
        }
        holder.subtitleView.setText(R.string.ucenter_more_welfare);
        Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.ucenter_more_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.subtitleView.setCompoundDrawables(null, null, drawable, null);

        // title and subTitle are captured at bind time; with an empty subtitle the click does
        // nothing and nothing is reported.
        holder.subtitleView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(subTitle)) {
                return;
            }
            AdEventReporter.reportWidgetClick(TTubiCenterActivity.class, title + "按钮", "更多福利");
            TWebCollectDetailActivity.startWeb(mActivity, "", subTitle);
        });
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) holder.contentList.getLayoutParams();
        marginParams.setMargins(standardDp * 12, 0, standardDp * 12, 0);
        holder.contentList.setLayoutParams(marginParams);

        // Two fixed columns with vertical scrolling off, so four ads form two rows and six ads
        // three rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.contentList.setLayoutManager(layoutManager);
        // As in the task row, the nested adapter is created once per holder; its fixed isMainAd
        // flag stays correct because main and minor rows use different view types.
        if (holder.contentList.getAdapter() == null) {
            RecyclerView.Adapter adAdapter = new AdGridAdapter(isMainAd);
            holder.contentList.setAdapter(adAdapter);
        }
    }

    private void bindFooterViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        // Clicks on the footer button go to the activity.
        holder.itemView.findViewById(R.id.btn_ucenter_coin_center_go_to_mall_bottom).setOnClickListener(mActivity);
    }

    /**
     * Sends exposure events for the items of one row type and flags each item reported, so
     * repeated binds or calls report each task, ad or footer button only once.
     */
    public void reportShowEventByType(int TYPE) {
        switch (TYPE) {
            case TYPE_NORMAL:
                for (int i = 0; i < mTaskData.getDailyTask().size(); i++) {
                    TRuleTypeList.TaskInfo taskInfo = mTaskData.getDailyTask().get(i);
                    if (!taskInfo.isHasShow()) {
                        AdEventReporter.reportTaskShow(TTubiCenterActivity.class, taskInfo.getRuleTitle(), taskInfo.getRuleCode(), "今日任务列表");
                        taskInfo.setHasShow(true);
                    }
                }
                break;
            case TYPE_AD_1:
                // The loop stops at getAdItemCount rather than the list size, so entries the grid
                // does not display are never reported; the index is sent as the position.
                for (int i = 0; i < getAdItemCount(true); i++) {
                    AdEntity adEntity = mMainAdData.get(i);
                    if (!adEntity.isEyeReport) {
                        String position = i + "";
                        String title = adEntity.getTitle();
                        AdEventReporter.reportAdShow(TTubiCenterActivity.class, adEntity, position, title + "列表");
                        adEntity.isEyeReport = true;
                    }
                }
                break;
            case TYPE_AD_2:
                for (int i = 0; i < getAdItemCount(false); i++) {
                    AdEntity adEntity = mMinorAdData.get(i);
                    if (!adEntity.isEyeReport) {
                        String position = i + "";
                        String title = adEntity.getTitle();
                        AdEventReporter.reportAdShow(TTubiCenterActivity.class, adEntity, position, title + "列表");
                        adEntity.isEyeReport = true;
                    }
                }
                break;
            case TYPE_FOOTER:
                if (!footerBtnReported) {
                    AdEventReporter.reportWidgetShow(TTubiCenterActivity.class, "", "查看更多好物按钮");
                    footerBtnReported = true;
                }
                break;
        }
    }

    /**
     * Number of ad images the grid displays: zero below four entries, capped at six, otherwise
     * rounded down to an even number so both columns fill. Examples: 3 gives 0, 5 gives 4, 6 gives
     * 6, 9 gives 6.
     */
    public int getAdItemCount(boolean isMainAd) {
        List<AdEntity> data = isMainAd ? mMainAdData : mMinorAdData;
        if (data == null) {
            TsdkLogger.errorTagged(TAG, "TTubiCenterAdapterAdItemAdapter : 此时不应当出现createViewHolder()");
            return 0;
        }
        int adDataCount = data.size();
        if (adDataCount < bannerMinCount) {
            TsdkLogger.errorTagged(TAG, "TTubiCenterAdapterAdItemAdapter : 此时不应当出现createViewHolder()");
            return 0;
        }
        if (adDataCount > bannerMaxCount) {
            return bannerMaxCount;
        }
        adDataCount = adDataCount / 2 * 2; //向下取2的偶数倍
        return adDataCount;
    }

    /**
     * Caches the views of the shared card layout; title and subtitle are looked up inside the
     * header layout.
     */
    class CoinCenterItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TMUIRoundButton moreTaskButton;
        ConstraintLayout headerLayout;
        RecyclerView contentList;

        CoinCenterItemHolder(View root) {
            super(root);
            headerLayout = root.findViewById(R.id.cl_ucenter_coin_center_item_header);
            titleView = headerLayout.findViewById(R.id.cl_ucenter_coin_center_item_header_title);
            subtitleView = headerLayout.findViewById(R.id.cl_ucenter_coin_center_item_header_subtitle);
            moreTaskButton = root.findViewById(R.id.btn_ucenter_coin_center_more_task);
            contentList = root.findViewById(R.id.rv_ucenter_coin_center_item_content);
            // Nested scrolling is off so scroll gestures go to the outer list, and the fixed-size
            // flag tells RecyclerView that changes in its own items do not alter its size.
            contentList.setNestedScrollingEnabled(false);
            contentList.setHasFixedSize(true);
        }
    }

    /**
     * Holder with no cached views, used for the header, the footer and the items of both nested
     * adapters.
     */
    class SimpleViewHolder extends RecyclerView.ViewHolder {
        SimpleViewHolder(View root) {
            super(root);
        }
    }

    /**
     * Shows each daily task as a TTaskListDetailItem and reads mTaskData directly, so it reflects
     * whatever task data the outer adapter currently holds.
     */
    class DailyTaskAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            if (mTaskData == null || mTaskData.getDailyTask() == null) {
                return 0;
            }
            return mTaskData.getDailyTask().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            List<TRuleTypeList.TaskInfo> taskList = mTaskData.getDailyTask();
            TRuleTypeList.TaskInfo taskInfo = taskList.get(position);
            TTaskListDetailItem item = ((TTaskListDetailItem) holder.itemView);
            // The second argument tells the item whether it is the last task in the list.
            item.setData(taskInfo, position == taskList.size() - 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SimpleViewHolder(new TTaskListDetailItem(mActivity));
        }
    }

    class AdGridAdapter extends RecyclerView.Adapter {
        int gridItemSize;
        boolean isMainAd;

        AdGridAdapter(boolean isMainAd) {
            this.isMainAd = isMainAd;
            // Cell width is half of the screen width minus 60dp. Example: a 1080px screen at 3px
            // per dp gives (1080 - 180) / 2 = 450px, and the bound cell is 450 * 6 / 5 = 540px
            // tall.
            final int availableWidth = DensityUtils.getScreenWidth(mActivity) - 60 * standardDp;
            gridItemSize = availableWidth / 2;
        }

        @Override
        public int getItemCount() {
            // Uses the same capped, even count as exposure reporting, so the ads shown and the ads
            // reported match.
            return getAdItemCount(isMainAd);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdEntity adEntity = (isMainAd ? mMainAdData : mMinorAdData).get(position);
            ImageView item = ((ImageView) holder.itemView);
            int itemHeight = (int) (gridItemSize * 6.0f / 5.0f);
            ViewGroup.MarginLayoutParams marginParams = new GridLayoutManager.LayoutParams(gridItemSize, itemHeight);
            marginParams.setMargins(4 * standardDp, 0, 4 * standardDp, 8 * standardDp);
            item.setLayoutParams(marginParams);
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The picture loads into the cell with rounded corners, showing a rounded placeholder
            // until it arrives.
            ImageLoader.with(mActivity)
                    .load(adEntity.getAdPicture().getPicUrl())
                    .roundedCorners(3)
                    .placeholder(R.drawable.placeholder_rounded_rect_3dp)
                    .into(item);
            // The position is captured at bind time and reported as the ad's slot when clicked.
            item.setOnClickListener(v -> onAdItemClick(adEntity, position, v));
        }

        private void onAdItemClick(AdEntity adEntity, int position, View v) {
            // Ads without a link only show a toast; no click event is sent and no page opens.
            if (TextUtils.isEmpty(adEntity.getLinkUrl())) {
                ToastUtils.show(mActivity.getString(R.string.ucenter_content_cannot_view));
                return;
            }

            String adPosition = position + "";
            String title = adEntity.getTitle();
            AdEventReporter.reportAdClick(TTubiCenterActivity.class, adEntity, adPosition, title + "列表");
            TWebCollectDetailActivity.startWeb(mActivity, "", adEntity.getLinkUrl());

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cell is a bare ImageView; its size, margins and scale type are applied when it
            // is bound.
            return new SimpleViewHolder(new ImageView(mActivity));
        }
    }
}
