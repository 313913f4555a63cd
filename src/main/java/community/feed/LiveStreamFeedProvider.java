/*
 * Binds a live-stream row whose nine-grid shows one poster, sized by the first item's aspect
 * ratio, with overlays that switch on the live status. Each cell is inflated with a rounded
 * outline. bindView loads the thumbnail and then, when liveExtraData exists, status 1 shows the
 * playing tag and starts the Lottie animation, while status 3 shows the replay tag, shadow and
 * duration and stops the animation. Item clicks are reported through WidgetReporter only when
 * liveExtraData exists. Topics, comments, upload status and interaction bar are off.
 */
package community.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import java.util.List;

import app.community.feed.WidgetReporter;
import community.base.CommunityFeedProvider;
import imageload.ImageLoader;

public class LiveStreamFeedProvider extends CommunityFeedProvider {

    public LiveStreamFeedProvider() {
        showTopics = false;
        showComment = false;
        showUploadStatus = false;
        showInteractionBar = false;
    }

    @Override
    protected void bindNineGrid(TMUINineGridView gridView, List<TopicFeed.SetBean.DataBean> mListData, TopicFeed data) {
        //设置单张图片的预览尺寸，配合setSingleItemRatio使用
        gridView.setSingleItemSize(-1);
        // Only the first item is read, so mListData must hold at least one entry.
        TopicFeed.SetBean.DataBean dataBean = mListData.get(0);
        float itemRatio;
        // Portrait images get a fixed 0.75 ratio; otherwise the ratio is width/height, so 1280x720
        // gives about 1.78, and a zero height falls back to 1.0 instead of dividing by zero.
        if (dataBean.height > dataBean.width) {
            //竖图固定比例
            itemRatio = 0.75f;
        } else {
            itemRatio = dataBean.height > 0 ? dataBean.width * 1.0f / dataBean.height : 1.0f;
        }
        //设置单张图片的预览宽高比，配合setSingleItemSize使用
        gridView.setSingleItemRatio(itemRatio);

        gridView.setAdapter(new TMUINineGridView.DataAdapter<TopicFeed.SetBean.DataBean>(mListData) {

            @Override
            public View createView(@NonNull Context context) {
                View view = View.inflate(context, R.layout.community_item_ninegrid_stream, null);
                // Clipping to the rounded outline trims the cell's content to the rounded shape.
                view.setOutlineProvider(OutlineHelper.ROUND_OUTLINE);
                view.setClipToOutline(true);
                return view;
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onItemClick(@NonNull Context context, int i, @NonNull List<TopicFeed.SetBean.DataBean> dataList) {
                super.onItemClick(context, i, dataList);
                TopicFeed.SetBean.LiveExtraData liveExtraData = data.set.liveExtraData;
                // Without live data nothing is reported, though the base click handler has already
                // run.
                if (liveExtraData == null) {
                    return;
                }
                WidgetReporter.forPage(LiveStreamFeedProvider.this.source).reportBizClick(0, data);
            }

            @Override
            public void bindView(@NonNull View view, int i, @NonNull TopicFeed.SetBean.DataBean dataBean) {
                LottieAnimationView micLottieAnimationView = (LottieAnimationView) view.findViewById(R.id.animal_live_flag);
                ImageView imageView = view.findViewById(R.id.video_iv_poster);
                // The thumbnail loads before the null check, so cells without live data still show
                // a poster.
                ImageLoader.with(LiveStreamFeedProvider.this.mContext).placeholder(R.drawable.community_bg_pic_shape).load(dataBean.getThumbnailUrl()).roundedCorners(2).into(imageView);
                TopicFeed.SetBean.LiveExtraData liveExtraData = data.set.liveExtraData;
                if (liveExtraData == null) {
                    return;
                }
                int liveStatus = liveExtraData.liveStatus;
                // Status values other than 1 and 3 leave the overlay visibility as the layout or
                // an earlier bind set it.
                if (liveStatus == 1) {
                    view.findViewById(com.lorvelia.im.R.id.video_iv_play_btn).setVisibility(View.GONE);
                    view.findViewById(R.id.stream_replay_tag).setVisibility(View.GONE);
                    view.findViewById(R.id.v_bottom_shadow).setVisibility(View.GONE);
                    view.findViewById(R.id.tv_stream_time_len).setVisibility(View.GONE);
                    view.findViewById(R.id.stream_playing_tag).setVisibility(View.VISIBLE);
                    micLottieAnimationView.playAnimation();
                } else if (liveStatus == 3) {
                    view.findViewById(com.lorvelia.im.R.id.video_iv_play_btn).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.stream_replay_tag).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.stream_playing_tag).setVisibility(View.GONE);
                    view.findViewById(R.id.v_bottom_shadow).setVisibility(View.VISIBLE);
                    TextView streamTimeLen = view.findViewById(R.id.tv_stream_time_len);
                    streamTimeLen.setVisibility(View.VISIBLE);
                    streamTimeLen.setText(data.set.liveExtraData.lenTime);
                    // Stops an animation that a recycled cell may still be running from an earlier
                    // status 1 bind.
                    if (micLottieAnimationView.isAnimating()) {
                        micLottieAnimationView.cancelAnimation();
                    }
                }
                TextView streamPlayNum = view.findViewById(R.id.tv_stream_play_num);
                // The viewer count is set for every status once liveExtraData is present.
                streamPlayNum.setText(data.set.liveExtraData.totalViewerNum);
            }
        });
    }

    @Override
    protected boolean shouldShowMore(TopicFeed data, boolean defaultHide) {
        if (data == null || data.set == null || data.set.liveExtraData == null) {
            return super.shouldShowMore(data, defaultHide);
        }
        // With live data, "show more" needs both the base decision and status 3; without live data
        // the base result is returned unchanged.
        return super.shouldShowMore(data, defaultHide) && data.set.liveExtraData.liveStatus == 3;
    }

    @Override
    public int layout() {
        return R.layout.community_item_feed_stream_live;
    }

    @Override
    public int viewType() {
        return 4;
    }
}
