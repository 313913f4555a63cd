/*
 * Shows recommended services as a horizontal strip of cards and reports both taps and items that
 * become visible to an optional listener. initData does nothing for a null or empty list;
 * otherwise it installs an adapter that reads the given list directly and replaces any earlier
 * visibility tracker, so repeated calls do not stack scroll listeners. Tapping a card first routes
 * to its target URL and then calls the listener. The listener field is read when each event
 * happens, so it may be set before or after initData.
 */
package com.lorvelia.housekeeper.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.search.bean.TSearchResultInspectionDetail;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class TSearchResultAllHeaderServicesView extends FrameLayout {
    private RecyclerView recyclerView;
    private OnScrollListenerVisibleTrack visibleTrackListener;
    OnItemClickAndShowListener onItemClickListener;

    public TSearchResultAllHeaderServicesView(@NonNull Context context) {
        this(context, null);
    }

    public TSearchResultAllHeaderServicesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSearchResultAllHeaderServicesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this frame and attaches it, so the RecyclerView can be found right away.
        LayoutInflater.from(context).inflate(R.layout.search_item_all_recomend_service, this, true);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.search_item_all_recommend_service_recyclerView);
    }

    public void initData(final List<TSearchResultInspectionDetail> recommendServices) {
        if (recommendServices == null || recommendServices.isEmpty()) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_all_recomend_service_item, parent, false);
                // A single card keeps the layout's own width; several cards get a width based on
                // the screen.
                if (recommendServices.size() > 1) {
                    // Screen width in dp scaled by 323/360: a 1080 px screen at density 3 is 360
                    // dp, giving 323 dp, which dp2px turns back into pixels.
                    int width = (int) (ScreenUtils.getScreenWidth() / ScreenUtils.getDensity() / 360.0f * 323.0f);
                    view.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.dp2px(width), RecyclerView.LayoutParams.MATCH_PARENT));
                }
                return new ItemHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                final TSearchResultInspectionDetail serviceBean = recommendServices.get(position);
                // The list's image loads into the cover view with crop values 4, 0, 4, 0.
                ImageLoader.withContext(getContext()).uri(serviceBean.getImgUrl()).crop(4, 0, 4, 0).into(holder.ivCover);
                holder.tvTitle.setText(serviceBean.getTitle());
                holder.tvDesc.setText(serviceBean.getContent());

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing happens whether or not a listener is set.
                        TRoute.go(serviceBean.getTargetUrl());
                        if (onItemClickListener != null) {
                            onItemClickListener.onServiceClicked(serviceBean);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return recommendServices.size();
            }
        });
        // Removes the tracker from a previous initData call before adding the new one.
        if (visibleTrackListener != null) {
            recyclerView.removeOnScrollListener(visibleTrackListener);
        }
        visibleTrackListener = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int index) {

                if (onItemClickListener != null) {
                    // The index reported by the tracker is used directly as a position in the list
                    // passed to initData.
                    onItemClickListener.onServiceShowed(recommendServices.get(index));
                }
            }
        };
        recyclerView.addOnScrollListener(visibleTrackListener);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final ImageView ivCover;
        private final View shadowView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_content_desc);
            shadowView = itemView.findViewById(R.id.search_item_all_service_item_shadow);
        }
    }


    public void setOnItemClickListener(OnItemClickAndShowListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives a card when it is tapped or when the tracker reports it as shown.
     */
    public interface OnItemClickAndShowListener {
        void onServiceClicked(TSearchResultInspectionDetail clicked);

        void onServiceShowed(TSearchResultInspectionDetail showed);
    }
}
