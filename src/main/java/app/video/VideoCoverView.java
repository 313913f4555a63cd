/*
 * Overlay for a video player that inflates a controller layout and reacts to player callbacks. The
 * duration sets the progress bar's maximum, each position update moves the bar, and the loading
 * indicator is hidden once playback starts. The last position and a completion flag are kept in
 * fields.
 */
package app.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;

/**
 * 封面覆盖层
 *
 */
public class VideoCoverView extends IVideoCustomAbstract {

    /** 播放进度条 */
    private ProgressBar progressBar;
    /** 加载中指示 */
    private ProgressBar loadingBar;

    /** 时长显示 */
    public TextView timeText;

    /** 记录当前播放器播放进度 */
    private long position = 0;
    /**
     * Starts at -1 and becomes 1 when playback completes; no other value is assigned in this
     * class.
     */
    private int playState = -1;

    public VideoCoverView(Context context) {
        super(context);
        // The views are looked up right after construction, so later callbacks can use them.
        initViews(context);
    }

    /**
     * 初始化布局文件
     *
     * @param context 上下文
     * */
    private void initViews(Context context) {
        // The layout is attached to this view as its root, so the returned view is this overlay
        // and the lookups below search it.
        View coverView = LayoutInflater.from(context).inflate(R.layout.house_case_detail_item_video_controller, this);
        progressBar = coverView.findViewById(R.id.progressbar_case_details_item_video);
        loadingBar = coverView.findViewById(R.id.loadingView);

        //初始化进度条进度
        progressBar.setProgress(0);

        // The time TextView's id comes from another module's R class, and the field is public so
        // that callers can set its text.
        timeText = coverView.findViewById(com.lorvelia.im.R.id.time);
    }


    /**
     * 当遇到错误时
     *
     * @param errorMessage 错误信息
     * @param errorCode    错误代码
     */
    @Override public void onError(String errorMessage, int errorCode) {
    }

    /**
     * 隐藏加载中指示
     * */
    @Override public void onPlaying() {
        loadingBar.setVisibility(INVISIBLE);
    }

    /**
     * 更新纯色进度条
     *
     * @param playPosition 当前播放位置
     */
    @Override public void onPositionChanged(long playPosition) {

        position = playPosition;
        if (progressBar != null) {
            // Position and duration are both cast to int, so the bar fills by playPosition over
            // the duration, e.g. 30000 of 60000 fills it halfway.
            progressBar.setProgress((int) playPosition);
        }
    }

    @Override public void play() {
        super.play();
    }

    /** 播放完成 */
    @Override public void onPlayComplete() {
        playState = 1;
    }

    /** 视频尺寸实际更改时 */
    @Override public void onVideoSizeChanged(int videoWidth, int videoHeight) {
    }

    /**
     * UI层 暂停状态。
     */
    @Override public void pause() {
        super.pause();
    }

    /** 设置视频时长 */
    @Override public void setDuration(long intDuration) {
        //设置进度条最大值
        if (progressBar != null) {
            // Sets the bound that onPositionChanged() positions are measured against.
            progressBar.setMax((int) intDuration);
        }
    }

}
