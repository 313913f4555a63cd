/*
 * RecyclerView adapter for the user-center entrance sections, using each group's groupNum as its
 * view type. Groups 1, 2 and 3 fill the fixed child slots of a ConstraintLayout through setData,
 * with widths from a column-count table. Group 4 fills a three-column grid, and any other number
 * gets an empty layout. Each entrance sends one show event per bean, tracked by a flag on the
 * bean. Clicks are reported, then creator-center links open directly and all others go to
 * OwnEntranceRouter.handleEntranceClick.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.newucenter.own.OwnCenterListener;
import com.lorvelia.housekeeper.newucenter.own.OwnEntranceRouter;
import com.lorvelia.housekeeper.newucenter.own.TOwnCenterFragment;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TUcenterMultiEntranceAdapter extends RecyclerView.Adapter {
    /**
     * Stays an empty list when the constructor gets null or empty data, so getItemCount returns 0
     * in that case.
     */
    List<AppEntrance> appEntranceList = new ArrayList<>();
    /**
     * These values are compared with AppEntrance.getGroupNum, which getItemViewType returns as the
     * view type.
     */
    private final int TYPE_MY_CENTER = 1;
    private final int TYPE_TOOLS = 2;
    private final int TYPE_MORE = 3;
    private final int TYPE_WELFARE = 4;
    private final OwnCenterListener mListener;

    public TUcenterMultiEntranceAdapter(List<AppEntrance> data, OwnCenterListener listener) {
        if (data != null && !data.isEmpty()) {
            appEntranceList = data;
        }
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return appEntranceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Groups with the same number share one holder layout; a number outside 1 to 4 falls
        // through to EmptyViewHolder.
        return appEntranceList.get(position).getGroupNum();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOOLS) {
            return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ucenter_multi_entrance_tools, parent, false));
        } else if (viewType == TYPE_MY_CENTER) {
            return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ucenter_multi_entrance_my_center, parent, false));
        } else if (viewType == TYPE_MORE) {
            return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ucenter_multi_entrance_more, parent, false));
        } else if (viewType == TYPE_WELFARE) {
            return new GridViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ucenter_multi_entrance_welfare_2, parent, false));
        }
        // Unknown group numbers get a placeholder layout, and onBindViewHolder binds nothing into
        // it.
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ucenter_multi_entrance_empty_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_MY_CENTER || itemViewType == TYPE_MORE || itemViewType == TYPE_TOOLS) {
            GroupViewHolder viewHolder = (GroupViewHolder) holder;
            AppEntrance item = appEntranceList.get(position);
            List<AppEntrance.EntrancesBean> entrances = item.getEntrances();
            // Hides the whole row when there are no entrances; it is made visible again when the
            // holder is bound to a group with entrances.
            if (entrances.isEmpty()) {
                viewHolder.itemView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.contentLayout.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(item.getGroupName());
                // Shows only as many entrances as the layout has child slots. For example, 7
                // entrances and 5 slots show the first 5; 3 entrances and 5 slots fill slots 0 to
                // 2, and checkData then hides 3 and 4.
                int size = Math.min(entrances.size(), viewHolder.contentLayout.getChildCount());

                for (int i = 0; i < size; i++) {
                    AppEntrance.EntrancesBean appEntranceBean = entrances.get(i);
                    ViewGroup itemView = (ViewGroup) viewHolder.contentLayout.getChildAt(i);
                    // Resets visibility because checkData may have hidden this slot when the
                    // holder was bound to a shorter group.
                    itemView.setVisibility(View.VISIBLE);
                    // The column count is 5 for the my-center group and 4 for tools and more;
                    // setMaxWidth uses it to pick each slot's width.
                    setData(appEntranceBean, itemView, getNumColumns(itemViewType), i);
                }
                //多余的item，让它隐藏掉
                checkData(entrances.size(), viewHolder.contentLayout);
            }
        } else if (itemViewType == TYPE_WELFARE) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            AppEntrance item = appEntranceList.get(position);
            List<AppEntrance.EntrancesBean> entrances = item.getEntrances();
            viewHolder.titleView.setText(item.getGroupName());

            // The welfare grid is fixed at three columns, and it gets a new adapter on each bind.
            viewHolder.gridView.setNumColumns(3);
            viewHolder.gridView.setAdapter(new EntranceCardAdapter(holder.itemView.getContext(), entrances));
            viewHolder.gridView.setOnItemClickListener((parent, view, position1, id) -> {
                // Shares its throttle key with TUcenterEntranceAdapter's grid.
                if (!ActionThrottle.allowKey("TOwnCenterFragment")) return;
                // position1 is the grid cell; it is used for reporting and routing, so the index
                // passed there is the cell's position.
                AppEntrance.EntrancesBean clickData = entrances.get(position1);
                if (clickData == null) return;


                // Reported before routing. The index is group number and 1-based cell, so group 4
                // cell 0 gives 4_1, matching the show event from setData.
                AppWidgetClickEvent.build()
                        .setWidgetUid("card_btn")
                        .setPageUid(TOwnCenterFragment.class)
                        .setWidgetTitle(clickData.getTitle())
                        .setWidgethref(clickData.getTargetUrl())
                        .setWidgetIndex(clickData.getGroupNum()+"_"+ (position1 + 1))
                        .putString("ad_type", clickData.getReportType())
                        .putString("ad_id", String.valueOf(clickData.getId()))
                        .report();
                // Creator-center links open here; handleEntranceClick would also send such a URL
                // to openCreatorCenter without a login check.
                if (clickData.getTargetUrl() != null && clickData.getTargetUrl().contains("/creator/center")) {
                    OwnEntranceRouter.openCreatorCenter(mListener.getCurrentContext());
                    return;
                }
                // 使用公共方法处理入口点击
                OwnEntranceRouter.handleEntranceClick(mListener, view, clickData, position1);

            });


        }
    }

    /**
     * Lazily built map from column count to each slot's fraction of the parent width. For 3, 4 and
     * 5 columns the fractions total about 0.95, e.g. 5 × 0.19 = 0.95.
     */
    private SparseArray<Float> sizeMap;

    private SparseArray<Float> initSizeMap() {
        if (sizeMap == null) {
            sizeMap = new SparseArray<>();
            sizeMap.append(3, 0.31666666f);
            sizeMap.append(4, 0.2375f);
            sizeMap.append(5, 0.19f);
        }
        return sizeMap;
    }


    /**
     * Keys other than 3, 4 and 5 get null from the SparseArray, and unboxing that to float throws
     * NullPointerException. In practice callers pass 4 or 5.
     */
    public float getMaxWidth(int row) {
        return initSizeMap().get(row);
    }

    /**
     * Group 1 gets 5 columns and group 4 gets 0; any other value gets 4. A 0 makes setMaxWidth
     * leave the width untouched.
     */
    private int getNumColumns(int itemType) {
        if (itemType == 1) {
            return 5;
        } else if (itemType == 4) {
            return 0;
        } else {
            return 4;
        }
    }

    /**
     * Binds one entrance into a slot: title, icon, one-time show report, click handling and width.
     * A null bean or slot leaves the slot as it was.
     */
    private void setData(AppEntrance.EntrancesBean appEntranceBean, ViewGroup viewHolder1, int row, int index) {
        if (appEntranceBean == null || viewHolder1 == null) return;
        ImageView iv = viewHolder1.findViewById(R.id.iv_entrance_icon);
        TextView tv = viewHolder1.findViewById(R.id.tv_entrance_text);
        tv.setText(appEntranceBean.getTitle());
        // The icon is requested at the bean's default size with a white placeholder. An empty URL
        // clears the image so a recycled slot doesn't keep the previous icon.
        if (!TextUtils.isEmpty(appEntranceBean.getImgUrl())) {
            ImageLoader.with(iv).placeholder(R.drawable.bg_white).load(appEntranceBean.getImgUrl()).override(appEntranceBean.getDefWidth(), appEntranceBean.getDefHeight()).into(iv);
        } else {
            iv.setImageDrawable(null);
        }
        // The flag lives on the bean, so rebinding the same bean never reports again. Beans
        // supplied through setNewData report once more.
        if (!appEntranceBean.isShowReported()) {
            appEntranceBean.setShowReported(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("card_btn")
                    .setPageUid(TOwnCenterFragment.class)
                    .setWidgetTitle(appEntranceBean.getTitle())
                    .setWidgethref(appEntranceBean.getTargetUrl())
                    .setWidgetIndex(appEntranceBean.getGroupNum()+"_"+ (index + 1))
                    .putString("ad_type", appEntranceBean.getReportType())
                    .putString("ad_id", String.valueOf(appEntranceBean.getId()))
                    .report();
        }
        // Replaces any listener from an earlier bind. The bean and index captured here are the
        // ones this bind shows.
        viewHolder1.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                //点击上报
                AppWidgetClickEvent.build()
                        .setWidgetUid("card_btn")
                        .setPageUid(TOwnCenterFragment.class)
                        .setWidgetTitle(appEntranceBean.getTitle())
                        .setWidgethref(appEntranceBean.getTargetUrl())
                        .setWidgetIndex(appEntranceBean.getGroupNum()+"_"+ (index + 1))
                        .putString("ad_type", appEntranceBean.getReportType())
                        .putString("ad_id", String.valueOf(appEntranceBean.getId()))
                        .report();
                if (appEntranceBean != null && appEntranceBean.getTargetUrl() != null
                        && appEntranceBean.getTargetUrl().contains("/creator/center")) {
                    OwnEntranceRouter.openCreatorCenter(mListener.getCurrentContext());
                    return;
                }
                // 使用公共方法处理入口点击
                OwnEntranceRouter.handleEntranceClick(mListener, v, appEntranceBean, index);
            }
        });
        // Width is set last and depends on the slot being a direct ConstraintLayout child, as
        // setMaxWidth casts its layout params.
        setMaxWidth(viewHolder1, row);
    }


    /**
     * Hides slots from the end down to index size using INVISIBLE, which keeps their space so the
     * visible slots stay in place. For example, size 3 with 5 children hides children 4 and 3;
     * when size is at least childCount, nothing changes.
     */
    private void checkData(int size, ConstraintLayout contentLayout) {
        if (contentLayout == null) return;
        int childCount = contentLayout.getChildCount();
        if (size >= childCount) {
            return;
        }
        for (int i = childCount - 1; i >= size; i--) {
            ViewGroup childAt = (ViewGroup) contentLayout.getChildAt(i);
            childAt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets matchConstraintPercentWidth, which ConstraintLayout applies only when the slot's width
     * is a match-constraint dimension in the layout. A row of 0 or less, or a non-positive
     * fraction, leaves the params alone.
     */
    private void setMaxWidth(ViewGroup lay, int row) {
        if (lay == null || row <= 0) return;
        float maxWidth = getMaxWidth(row);
        if (maxWidth > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lay.getLayoutParams();
            layoutParams.matchConstraintPercentWidth = maxWidth;
            lay.setLayoutParams(layoutParams);
        }
    }


    /**
     * Holder for unknown group numbers; it binds nothing.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for groups 1 to 3. Each child of contentLayout is one entrance slot, which setData
     * and checkData address by index.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout contentLayout;
        TextView titleView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.layout_content);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holder for the welfare group, whose entrances go into a grid instead of fixed slots.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        TWrapContentGridView gridView;
        TextView titleView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.layout_ucenter_multi_entrance_item_grid_view);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }



    /**
     * Keeps the caller's list itself rather than a copy, then refreshes every row.
     */
    public void setNewData(List<AppEntrance> data) {
        this.appEntranceList = data;
        notifyDataSetChanged();
    }


    /**
     * After a valid login, diary-writing paths open only for users not flagged as company users,
     * with the extra parameter added. Any other path routes unchanged. An invalid login does
     * nothing.
     */
    private void checkLoginJump(OwnCenterListener listener, String path) {
        if (listener == null) return;
        LoginChecker.checkLoginWithCallback(listener.getCurrentContext(), new LoginChecker.LoginResultCallback() {

            @Override
            public void onLoginValid() {
                if (isWriteDiaryPath(path)) {
                    if (isNotCompanyUser()) {
                        addMyDairyParams(path);
                    }
                } else {
                    TRoute.go(path);
                }
            }

            @Override
            public void onLoginInvalid() {
            }
        });
    }

    /**
     * Adds a ? separator unless the URL already ends with one, and then uses &. For example,
     * /locale/myDiary becomes /locale/myDiary?result_type=result_diarybook_detail.
     */
    private void addMyDairyParams(String url) {
        StringBuilder sb = new StringBuilder(url);
        if (!url.endsWith("?")) {
            sb.append("?");
        } else {
            sb.append("&");
        }
        String dairyParams = sb.append("result_type").append("=").append("result_diarybook_detail").toString();
        TRoute.go(dairyParams);
    }

    /**
     * True only for a non-empty URL containing /locale/myDiary.
     */
    private boolean isWriteDiaryPath(String targetUrl) {
        return !TextUtils.isEmpty(targetUrl) && targetUrl.contains("/locale/myDiary");
    }

    /**
     * Reads the company flag of the current user returned by getUnNullUser.
     */
    private boolean isNotCompanyUser() {
        return !TUserManager.getInstance().getUnNullUser().isCompanyUser();
    }

}
