/*
 * Builds the task-center list: an optional first row of ad images, then one row per rule type
 * showing a title and a stack of task detail views. Whether the ad list is empty decides both the
 * row count and the view type at position 0, so task rows shift their position back by one when
 * the ad row exists. The two setters swap the backing lists and redraw every row. Tapping an ad
 * reports the click and passes the entity to AdJumper, and a task's first bind reports a show
 * event.
 */
package com.lorvelia.housekeeper.newucenter.integral;

import app.util.toast.TsdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdJumper;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;
import com.lorvelia.housekeeper.newucenter.integral.view.TIntegralTaskCenterActivity;
import com.lorvelia.housekeeper.newucenter.integral.view.TTaskListDetailItem;

import common.DensityUtil;

import image.callback.LoadCallback;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TTaskCenterAdapter extends RecyclerView.Adapter {
    private final TIntegralTaskCenterActivity mActivity;
    private final String TAG = TTaskCenterAdapter.class.getSimpleName();
    /**
     * Both lists start empty, so the adapter shows zero rows until a setter supplies data.
     */
    private List<TRuleTypeList> ruleTypeLists = new ArrayList<>();
    private List<AdEntity> mAdData = new ArrayList<>();

    public TTaskCenterAdapter(TIntegralTaskCenterActivity activity) {
        mActivity = activity;
    }

    private void bindAdHolder(RecommendViewHolder recommendViewHolder) {
        LinearLayout recommendContainer = recommendViewHolder.getRecommendContainer();
        // Holders are recycled, so old images are cleared first; otherwise each rebind would
        // append another set.
        recommendContainer.removeAllViews();
        // One LayoutParams object (140 x 75 dp, 12 dp end margin) is shared by every ad image in
        // the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(mActivity, 140), DensityUtil.dpToPx(mActivity, 75));
        layoutParams.setMarginEnd(AppUtils.dpToPx(mActivity, 12.0F));
        // At most 9 ads are shown in the recommend row.
        int size = mAdData.size() > 9 ? 9 : mAdData.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mActivity);
            AdEntity adEntity = mAdData.get(i);
            // Null entries are skipped but still use up one of the nine slots, so ten ads with a
            // null among the first nine show eight images.
            if (adEntity != null) {
                imageView.setLayoutParams(layoutParams);
                // The loop index becomes the reported click position, e.g. "0" for the first
                // image.
                loadAdImg(imageView, adEntity, i + "");
                recommendContainer.addView(imageView);
            }

        }
    }

    private void bindNormalHolder(TaskViewHolder taskViewHolder, int position) {
        // The last row gets 10 dp side margins and a 45 dp bottom margin; other rows get the
        // layout's own margins back.
        if (position == getItemCount() - 1) {
            LinearLayout taskContainer = taskViewHolder.getTaskContainer();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) taskContainer.getLayoutParams();
            int mb10 = DensityUtil.dpToPxByScreen(10);
            int mb45 = DensityUtil.dpToPxByScreen(45);
            layoutParams.setMargins(mb10, 0, mb10, mb45);
            taskContainer.requestLayout();
        } else {
            LinearLayout taskContainer = taskViewHolder.getTaskContainer();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) taskContainer.getLayoutParams();
            // A recycled holder may still carry the last-row margins, so the margins captured when
            // the holder was created are put back.
            int[] margins = taskViewHolder.getDefaultMargins();
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            taskContainer.requestLayout();
        }
        // The ad row, when present, occupies position 0.
        int realPos = mAdData.size() > 0 ? position - 1 : position;
        String title = ruleTypeLists.get(realPos).getRuleTypeDesc();
        taskViewHolder.getTitleView().setText(title);
        LinearLayout itemContainer = taskViewHolder.getItemContainer();
        // Task views are rebuilt from scratch on every bind so a recycled row never keeps another
        // rule type's tasks.
        itemContainer.removeAllViews();
        List<TRuleTypeList.TaskInfo> ruleList = ruleTypeLists.get(realPos).getRuleList();
        for (int i = 0; i < ruleList.size(); i++) {
            TRuleTypeList.TaskInfo taskInfo = ruleList.get(i);
            TTaskListDetailItem tTaskListDetailItem = new TTaskListDetailItem(mActivity);
            // The flag is true only for the final task in the list.
            tTaskListDetailItem.setData(taskInfo, i == ruleList.size() - 1);
            itemContainer.addView(tTaskListDetailItem);
            // The shown flag lives on the TaskInfo object, so the show report fires once per
            // object rather than once per bind; a new list of objects reports again.
            if (!taskInfo.isHasShow()) {
                AdEventReporter.reportTaskShow(TIntegralTaskCenterActivity.class, title, taskInfo.getRuleCode(), "task_list");
                taskInfo.setHasShow(true);
            }
        }
    }


    private void loadAdImg(ImageView imageView, AdEntity adEntity, String position) {
        // Expects at least one picture and uses only the first one's URL.
        String url = adEntity.getPics().get(0).getPicUrl();
        ImageLoader.with(imageView)
                .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                .roundedCorners(3)
                .load(url)
                .listener(new LoadCallback() {
                    @Override
                    public void onError(String message) {
                        // Load failures are only logged; nothing retries the load.
                        TsdkLogger.error(TAG + "message" + message);
                    }

                    @Override
                    public void onReady() {

                    }
                })
                .into(imageView);

        // The click handler captures this ad and its slot string at bind time.
        imageView.setOnClickListener(v -> {
            AdEventReporter.reportRecommendClick(position, adEntity.getTitle());
            AdJumper.jump(mActivity, adEntity);
        });
    }


    @Override
    public int getItemCount() {
        // For example, four rule types plus any ads give five rows; with no ads, four.
        return ruleTypeLists.size() + (mAdData.size() > 0 ? 1 : 0);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the ad row and 1 a task row; onCreateViewHolder and the casts in
        // onBindViewHolder depend on these exact values.
        if (mAdData.size() > 0 && position == 0) {
            return 0;

        }
        return 1;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type decides which holder class was created, so the matching cast here holds.
        if (getItemViewType(position) == 0) {
            bindAdHolder((RecommendViewHolder) holder);
        } else {
            bindNormalHolder((TaskViewHolder) holder, position);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecommendViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.ucenter_layout_task_center_ad, parent, false));
        }
        return new TaskViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.ucenter_item_task_center, parent, false));
    }

    /**
     * Stores the caller's list itself and redraws every row, since adding or removing ads changes
     * every task row's position.
     */
    public void setAdData(List<AdEntity> adData) {
        mAdData = adData;
        notifyDataSetChanged();
    }


    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setRuleTypeLists(List<TRuleTypeList> ruleTypeLists) {
        this.ruleTypeLists = ruleTypeLists;
        notifyDataSetChanged();
    }

    /**
     * Holds the horizontal container that bindAdHolder refills on every bind.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout recommendContainer;

        RecommendViewHolder(View itemView) {
            super(itemView);
            recommendContainer = itemView.findViewById(R.id.ll_ucenter_task_center_recommend);
        }

        LinearLayout getRecommendContainer() {
            return recommendContainer;
        }
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        private final TCustomPingFangMediumTextView titleView;
        private final LinearLayout itemContainer;
        private final LinearLayout taskContainer;
        private final int[] defaultMargins;


        TaskViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_ucenter_task_center_item_title);
            itemContainer = itemView.findViewById(R.id.ll_ucenter_task_center_item_contain);
            taskContainer = itemView.findViewById(R.id.ll_ucenter_task_center_contain);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) taskContainer.getLayoutParams();
            // Margins are read from the freshly inflated layout before any bind changes them, in
            // the left, top, right, bottom order that setMargins expects.
            defaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }

        int[] getDefaultMargins() {
            return defaultMargins;
        }

        LinearLayout getTaskContainer() {
            return taskContainer;
        }

        LinearLayout getItemContainer() {
            return itemContainer;
        }

        TCustomPingFangMediumTextView getTitleView() {
            return titleView;
        }
    }


}
