/*
 * Binds a video row as a single-cell nine-grid: each cell inflates either an auto-play texture
 * view or a static poster, depending on autoPlay, and bindView loads the thumbnail into whichever
 * one was inflated. A click on a published item reports it and then either hands it to an
 * installed OnVideoClickListener or routes to the slide player. Items still uploading or without a
 * positive bizId play the local file instead. "Show more" is never offered.
 */
package community.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.view.CommunityVideoTextureView;
import com.lorvelia.housekeeper.video.player.local.TVideoLocalSpecificPlayerActivity;

import java.util.List;

import app.community.feed.FeedClickHandler;
import app.community.feed.WidgetReporter;
import community.base.CommunityFeedProvider;
import imageload.ImageLoader;

public class VideoFeedProvider extends CommunityFeedProvider {
    /**
     * Read in both createView and bindView, so a cell must be bound under the same value it was
     * created with, because the texture view exists only in the auto-play stub.
     */
    protected boolean autoPlay = false;
    private OnVideoClickListener videoClickListener;

    @Override
    protected void bindNineGrid(TMUINineGridView gridView, List<TopicFeed.SetBean.DataBean> mListData, final TopicFeed data) {
        // The first item alone sizes the cell; for example, 1080x1920 is portrait and gets 3/4,
        // 1920x1080 gets about 1.78, and a height of 0 gives 1.0.
        final TopicFeed.SetBean.DataBean dataBean = mListData.get(0);
        float itemRatio;
        if (dataBean.height > dataBean.width) {
            //竖图固定比例
            itemRatio = 3 / 4f;
        } else {
            itemRatio = dataBean.height > 0 ? dataBean.width * 1.0f / dataBean.height : 1.0f;
        }
        //设置单张图片的预览宽高比，配合setSingleItemSize使用
        gridView.setSingleItemRatio(itemRatio);
        //设置单张图片的预览尺寸，配合setSingleItemRatio使用
        gridView.setSingleItemSize(-1);
        gridView.setAdapter(new TMUINineGridView.DataAdapter<TopicFeed.SetBean.DataBean>(mListData) {
            @Override
            public View createView(@NonNull Context context) {
                View view = View.inflate(context, R.layout.community_item_ninegrid_video, null);
                if (autoPlay) {
                    ViewStub vs = view.findViewById(R.id.viewstub_auto_video);
                    if (vs != null) vs.inflate();
                } else {
                    ViewStub vs = view.findViewById(R.id.viewstub_video);
                    if (vs != null) vs.inflate();
                }
                view.setOutlineProvider(OutlineHelper.ROUND_OUTLINE);
                view.setClipToOutline(true);
                return view;
            }

            @Override
            public void onItemClick(@NonNull Context context, int i, @NonNull List<TopicFeed.SetBean.DataBean> dataList) {
                super.onItemClick(context, i, dataList);
                // -1 和 2 的上传状态下播放本地视频
                if (data.uploadStatus != -1 && data.uploadStatus != 2 && data.bizId > 0) {
                    WidgetReporter.forPage(VideoFeedProvider.this.source).reportBizClick(0, data);
                    // An installed listener replaces navigation entirely, although the click has
                    // already been reported.
                    if (videoClickListener != null) {
                        videoClickListener.onVideoClick(i, data);
                        return;
                    }
                    // The source class name is passed only when the source is a TBaseUiFragment, and
                    // is empty otherwise.
                    boolean fragmentStr = VideoFeedProvider.this.source instanceof TBaseUiFragment;
                    String className = "";
                    if (fragmentStr) {
                        className = VideoFeedProvider.this.source.getClass().getCanonicalName();
                    }
                    String nextTimeStr = "";
                    // nextTimestamp is sent as an empty string when set or extra is null.
                    if (data.set != null && data.set.extra != null) {
                        nextTimeStr = String.valueOf(data.set.extra.nextTimestamp);
                    }
                    // For a video diary the last two extras add bizId and bizType; otherwise both
                    // their key and value are empty strings.
                    TRoute.obtain("/video/slide")
                            .withString("videoId", data.bizId + "")
                            .withString("type", data.moduleCode)
                            .withString("interactionToast", FeedClickHandler.getBlockMessage(data))
                            .withString("nextTimestamp", nextTimeStr)
                            .withString("classCanonicalName", className)
                            .withString(data.isVideoDiary() ? "bizId" : "", data.isVideoDiary() ? String.valueOf(data.bizId) : "")
                            .withString(data.isVideoDiary() ? "bizType" : "", data.isVideoDiary() ? data.bizType : "")
                            .navigation(VideoFeedProvider.this.mContext);
                } else {
                    // The local player starts only from an Activity context and when data.video is
                    // present; otherwise the click does nothing beyond the base handler.
                    if (context instanceof Activity && data.video != null) {
                        TVideoLocalSpecificPlayerActivity.startActivity((Activity) context, data, data.video.url);
                    }
                }
            }

            @Override
            public void bindView(@NonNull View view, int i, @NonNull TopicFeed.SetBean.DataBean dataBean) {
                if (autoPlay) {
                    // In auto-play mode the texture view is reset on every bind and the cover goes
                    // into its own image view; the static layout uses video_iv_poster instead.
                    CommunityVideoTextureView textureView = view.findViewById(com.lorvelia.im.R.id.textureView);
                    textureView.reset();
                    ImageLoader.with(VideoFeedProvider.this.mContext).placeholder(R.drawable.community_bg_pic_shape).load(dataBean.getThumbnailUrl()).into(textureView.getIvCover());
                } else
                    ImageLoader.with(VideoFeedProvider.this.mContext).placeholder(R.drawable.community_bg_pic_shape).load(dataBean.getThumbnailUrl()).into(view.findViewById(R.id.video_iv_poster));
            }
        });
    }

    @Override
    protected boolean shouldShowMore(TopicFeed feed, boolean defaultHide) {
        return false;//视频不显示
    }

    /**
     * Setting null brings back the default route-based navigation.
     */
    public void setVideoClickListener(OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public interface OnVideoClickListener {
        /**
         * 视频被点击
         *
         * @param position 视频位置
         */
        void onVideoClick(int position, TopicFeed feed);
    }

    @Override
    public int layout() {
        return R.layout.community_item_feed_video;
    }

    @Override
    public int viewType() {
        return 2;
    }

}
