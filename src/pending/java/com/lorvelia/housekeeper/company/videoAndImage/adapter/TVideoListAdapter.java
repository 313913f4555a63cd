/*
 * Binds a paged list of company banner items. Type 0 rows hold a video player with a cover image;
 * type 1 rows only inflate the bottom layout and get nothing bound. The constructor computes a
 * full-width 16:9 size once from the screen width and decides whether rows need it. Each bind of a
 * video row loads the cover through the shared VideoPlayHelper and attaches a state listener that
 * reports a one-time click event tagged with the company id and name passed in.
 */
package com.lorvelia.housekeeper.company.videoAndImage.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.base.video.TVideoView;
import com.lorvelia.housekeeper.base.video.VideoPlayHelper;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TVideoListAdapter extends TBaseMultiItemQuickPagingAdapter<TCompanyDetailHead.BannerItem, BaseViewHolder> {
    private VideoPlayHelper videoPlayHelper;
    /**
     * This is the same list passed to the paging base class; the state listener reads it, and when
     * it is empty no click is reported.
     */
    List<TCompanyDetailHead.BannerItem> data;
    private String cmpName;
    private String cmpId;
    private Activity mActivity;
    private FrameLayout.LayoutParams mLayoutParams;
    /**
     * True when the computed 16:9 height differs from the R.dimen.video_list_item_16_9 height by
     * more than 10 px; only then is the player's layout replaced.
     */
    private boolean mNeedResetLayoutParams;

    public TVideoListAdapter(@NonNull RecyclerView recyclerView, String cmpName, String cmpId,
                             Activity activity, VideoPlayHelper videoPlayHelper, @NonNull PagingConfig pagingConfig,
                             @Nullable List<TCompanyDetailHead.BannerItem> data) {
        super(recyclerView, pagingConfig, data);
        this.videoPlayHelper = videoPlayHelper;
        this.data = data;
        this.cmpName = cmpName;
        this.cmpId = cmpId;
        this.mActivity = activity;
        int[] widthAndHeight = DisplayUtil.getScreenSize(recyclerView.getContext());
        int width = widthAndHeight[0];
        mLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.width = width;
        // 9 * width / 16 is integer division done before Math.ceil, so a width of 1080 gives a
        // height of 607.
        mLayoutParams.height = (int) Math.ceil(9 * width / 16);
        int original = 0;
        // Without a context, original stays 0, so any height above 10 px triggers the override.
        if (recyclerView.getContext() != null) {
            original = (int) recyclerView.getContext().getResources().getDimension(R.dimen.video_list_item_16_9);
        }
        mNeedResetLayoutParams = Math.abs(mLayoutParams.height - original) > 10;

        // Item type 0 maps to the video row layout and type 1 to the bottom row.
        addItemType(0, R.layout.layout_video_list_item);
        addItemType(1, R.layout.layout_bottom_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, TCompanyDetailHead.BannerItem item) {
        if (item.getItemType() == 0) {
            TVideoView tVideoView = (TVideoView) holder.getView(R.id.vv_learn_video_item);
            if (mNeedResetLayoutParams) {
                // The same LayoutParams instance is set on every video row, so all rows share one
                // screen-width size.
                tVideoView.setLayoutParams(mLayoutParams);
            }
            videoPlayHelper.with(tVideoView).loadCover(mActivity, item.imgUrl);
            // The total time label is set to the fixed text 10:00 for every item.
            tVideoView.setTotalTime("10:00");
            tVideoView.setOnVideoStateListener(new TVideoView.OnVideoStateListener() {
                // This flag belongs to one listener, and a new listener is created on each bind,
                // so the report can fire again after the row is rebound.
                private boolean reported;

                @Override
                public void onFullscreen(TVideoView videoView) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onVideoStateChanged(TVideoView videoView, String stateText, int state) {
                    // A click event is reported on the first state change after binding, and only for
                    // items that have a video URL; the filtered videoList is built but not used.
                    if (!data.isEmpty()) {
                        List<TCompanyDetailHead.BannerItem> videoList = new ArrayList<>();
                        for (TCompanyDetailHead.BannerItem bannerItem : data) {
                            if (bannerItem.getVideoUrl() != null) {
                                videoList.add(bannerItem);
                            }
                        }
                        if (item.getVideoUrl() != null && !reported) {
                            reported = true;
                            // getAdapterPosition is read when the event fires, not at bind time,
                            // so it reflects the row's current position.
                            AppWidgetClickEvent.build().setWidgetUid("list").setWidgetClass("video_class").setWidgetIndex(String.valueOf(holder.getAdapterPosition())).putInt("photo_id", item.getImgId()).putString("cmp_id", cmpId).putString("cmp_title", cmpName).putString("photo_src", item.getImgUrl()).putString("cmp_type", "cmp").putInt("video_id", item.getVideoId()).putString("video_type", "video").putString("video_src", item.getVideoUrl()).report();
                        }
                    }
                }

                @Override
                public void onVideoProgress(int currentTime, int totalTime) {
                }
            });
        }
    }
}
