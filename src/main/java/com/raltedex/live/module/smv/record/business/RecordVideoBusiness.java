/*
 * Drives a short-video recording screen on top of an IRecordVideoSDK. It keeps its own State
 * (Prepare, Recording, RecordPart, RecordPartShowDelete) in step with the SDK's record state and
 * reports each change to a RecordBarCallback. The activity sets things up while the state is still
 * Prepare (initSDK, then initVideo or initGif, and optionally setFollowVideo), then drives
 * recording through clickRecord, clickDeletePart and clickNextPage, and forwards onPause/onResume.
 * SDK events come in through stateListener and resultListener, which move the State, control music
 * and keep a TencentPlaySDK follow-video player in step with the recording. For a follow video,
 * the finished clip and the follow video are joined side by side with TXVideoJoiner before the
 * result is shown.
 */
package com.raltedex.live.module.smv.record.business;

import android.text.TextUtils;

import core.kit.app.service.ServiceLocator;

import com.raltedex.live.module.livesdk.common.PlayUrlInfo;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.livesdk.tencent.play.TencentPlaySDK;
import com.raltedex.live.module.log.RecordBusinessLogger;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.thumbnail.RecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.sd.lib.blocker.d_2;
import com.sd.lib.utils.extend.FScaleFit;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

import java.io.File;
import java.util.ArrayList;

public class RecordVideoBusiness extends com.sd.libcore.c.a_2
{
    /**
     * Stays null until setMode runs; clickRecord reacts only to Video and Gif, so in Album mode or
     * with no mode a click does nothing.
     */
    private Mode mode;
    private State state = State.Prepare;

    /**
     * Mirrored into the SDK config by setDuration. With a follow video, both bounds equal the
     * follow video's duration.
     */
    private int minDuration;
    private int maxDuration;

    private IRecordVideoSDK recordSDK;

    private VideoMusicModel musicModel;

    /**
     * Maps SDK record states onto State. Paused ends a part, Recording starts or resumes one, and
     * None stops the music.
     */
    private final IRecordVideoSDK.RecordStateListener stateListener = new IRecordVideoSDK.RecordStateListener()
    {
        @Override
        public void onRecordStateChanged(IRecordVideoSDK.RecordState recordState)
        {
            ServiceLocator.get(RecordBusinessLogger.class).info("SDK onRecordStateChanged: " + recordState);
            switch (recordState)
            {
                case Paused:
                {
                    // A pause closes a part. The state becomes RecordPart, any pending countdown
                    // is cancelled so its stop time is not applied to a later part, and the follow
                    // player is paused so it stays aligned with the recorded length.
                    setState(State.RecordPart);
                    getRecordSDK().getBeautyController().pauseMusic();
                    cancelCountDownRecord();
                    if (isFollowVideo()){
                        getTencentPlaySDK().pause();
                    }
                    ServiceLocator.get(RecordBusinessLogger.class).info("bsNewPartRecorded");
                    getRecordBar().onNewPartRecorded();
                    break;
                }
                case Recording:
                {
                    setState(State.Recording);
                    getRecordSDK().getBeautyController().startMusic();
                    getRecordSDK().getBeautyController().resumeMusic();
                    if (isFollowVideo()){
                        // A duration of zero or less means no part exists yet, so the follow video
                        // is rewound to 0 and playEnd is cleared. Otherwise the player resumes
                        // only if it has not reached its end, so a follow video that already
                        // played out stays paused while recording goes on.
                        if (getRecordSDK().getDuration() <= 0){
                            getTencentPlaySDK().pause();
                            getTencentPlaySDK().seek(0);
                            getTencentPlaySDK().resume();
                            setPlayEnd(false);
                        }else if (!playEnd){
                            getTencentPlaySDK().resume();
                        }
                    }
                    break;
                }
                case None:
                    getRecordSDK().getBeautyController().stopMusic();
                    break;
            }
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            return b();
        }
    };

    private final IRecordVideoSDK.RecordResultListener resultListener = new IRecordVideoSDK.RecordResultListener()
    {
        @Override
        public void onRecordComplete(RecordVideoResult result)
        {
            ServiceLocator.get(RecordBusinessLogger.class).info("SDK onRecordComplete: " + result.videoPath);
            // A result is only useful with at least one part. Otherwise the error is logged and
            // bsHideProgress is called, with no result shown.
            if (getRecordSDK().getRecordConfig().getPartCount() > 0)
            {
                // Kept so that onJoinComplete can take its coverPath for the joined video.
                lastResult = result;
                setState(State.RecordPart);
                ServiceLocator.get(RecordBusinessLogger.class).info("bsRecordComplete: " + result.videoPath);
                // For a follow video, bsHideProgress is not called here: onJoinComplete calls it
                // once the joiner finishes.
                if (isFollowVideo()){
                    startJoinVideo(result.videoPath);
                }else {
                    a().bsHideProgress();
                    getRecordBar().showResult(result);
                }
            } else
            {
                ServiceLocator.get(RecordBusinessLogger.class).severe("record complete but no part found");
                a().bsHideProgress();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            return b();
        }

        @Override
        public void onRecordProgress(long duration)
        {
            getRecordBar().setProgress(duration);

            /**
             * 如果progress过max时长了
             * RecordState有可能没有recording了
             * 所以这里要区分一下状态
             */
            boolean handled = false;
            // Example: max 15000, countdown stop 5000, progress 5100. The recording is paused,
            // handled becomes true and onCountDownStop(5000) is reported. The stop time is cleared
            // first, so later progress calls do not fire again.
            if (countDownStopTime != null && duration >= countDownStopTime)
            {
                ServiceLocator.get(RecordBusinessLogger.class).info("stop count down record stopTime:" + String.valueOf(countDownStopTime) + " progress:" + duration);
                final int stopTemp = countDownStopTime;
                countDownStopTime = null;

                // When the countdown target is at or past the max duration, nothing is paused here
                // and handled stays false, so the max-duration check below can still apply.
                if (duration < getRecordSDK().getConfig().getMaxDuration())
                {
                    getRecordSDK().pauseRecord();
                    handled = true;
                    getRecordBar().onCountDownStop(stopTemp);
                }
            }

            // Only while State is Recording and no countdown pause happened: reaching the max
            // duration calls bsShowProgress with empty text.
            if (state == State.Recording && !handled && duration >= getRecordSDK().getConfig().getMaxDuration())
                a().bsShowProgress("");
        }
    };

    /**
     * When the follow video has played to its end, it pauses the player and marks playback as
     * ended, so later Recording events stop resuming it until a rewind clears the flag.
     */
    private final IPlaySDK.PlayCompleteListener playCompleteListener = new IPlaySDK.PlayCompleteListener()
    {
        @Override
        public void onPlayComplete()
        {
            ServiceLocator.get(RecordBusinessLogger.class).info("onPlayEnd");
            getTencentPlaySDK().pause();
            setPlayEnd(true);
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            return b();
        }
    };

    /**
     * True only after setFollowVideo has succeeded; it is never cleared afterwards.
     */
    public boolean isFollowVideo()
    {
        return followVideo;
    }

    /**
     * Builds a side-by-side video: the recorded clip on the left at its own size, and the follow
     * video on the right at the w by h returned by fScaleFit. The output is written as
     * joinvideo.mp4 in the recorded clip's directory. It throws if no follow video was set.
     */
    private void startJoinVideo(String sourcePath){
        if (TextUtils.isEmpty(followVideoPath)) {
            throw new RuntimeException("video follow path is empty");
        }
        File file = new File(sourcePath);
        joinVideoPath = new File(file.getParent(), "joinvideo.mp4").getAbsolutePath();

        ArrayList<String> videoPathList = new ArrayList<>();
        videoPathList.add(sourcePath);
        videoPathList.add(followVideoPath);
        getVideoJoiner().setVideoPathList(videoPathList);


        PlayUrlInfo sourceInfo = VideoInfo.read(sourcePath);
        PlayUrlInfo followInfo = followVideoInfo;

        FScaleFit fScaleFit = new FScaleFit();
        fScaleFit.b(sourceInfo.width, sourceInfo.height);
        fScaleFit.a(followInfo.width, followInfo.height);

        int w = fScaleFit.b();
        int h = fScaleFit.a();

        TXVideoEditConstants.TXAbsoluteRect sourceRect = new TXVideoEditConstants.TXAbsoluteRect();
        sourceRect.x = 0;
        sourceRect.y = 0;
        sourceRect.width = sourceInfo.width;
        sourceRect.height = sourceInfo.height;

        TXVideoEditConstants.TXAbsoluteRect followRect = new TXVideoEditConstants.TXAbsoluteRect();
        followRect.x = sourceRect.x + sourceRect.width;
        // The follow video is centred vertically. Example: a 720x1280 source with w=720 and h=960
        // puts followRect at x=720, y=(1280-960)/2=160, and the joined frame is 1440x1280.
        followRect.y = (sourceInfo.height - h) / 2;
        followRect.width = w;
        followRect.height = h;

        ArrayList<TXVideoEditConstants.TXAbsoluteRect> rectList = new ArrayList<>();
        rectList.add(sourceRect);
        rectList.add(followRect);

        int joinVideoWidth = sourceInfo.width + w;
        int joinVideoHeight = sourceInfo.height;
        getVideoJoiner().setSplitScreenList(rectList, joinVideoWidth, joinVideoHeight);
        getVideoJoiner().splitJoinVideo(3, joinVideoPath);
        joinTips = com.sd.lib.utils.v.e_2.b().getString(R.string.smv_record_tips_join_video);

        ServiceLocator.get(RecordBusinessLogger.class).info("start join video width:" + joinVideoWidth + " height:" + joinVideoHeight);
    }

    /**
     * Logs only when the value actually changes, so repeated calls with the same value are silent.
     */
    private void setPlayEnd(boolean playEnd){
        if (this.playEnd != playEnd){
            this.playEnd = playEnd;
            ServiceLocator.get(RecordBusinessLogger.class).info("setPlayEnd:" + playEnd);
        }
    }

    private final d_2 blocker = new d_2();

    private String joinVideoPath;
    private String followVideoPath;
    private VideoInfo followVideoInfo;
    private boolean followVideo = false;
    /**
     * Set when the follow player reports completion. Cleared on a rewind in stateListener and
     * after each playFrom in clickDeletePart.
     */
    private boolean playEnd;
    private String joinTips;

    /**
     * Always resolves the same smv_follow location. setFollowVideo moves the follow video into it,
     * and both the constructor and c() pass it to e_2.b.
     */
    private File getFollowDir(){
        return com.sd.lib.utils.e_2.a("smv_follow", com.sd.lib.context.b_2.a());
    }

    private RecordVideoResult lastResult;

    /**
     * Registers the three listeners that c() later passes to the matching c call, so each
     * registration here has a counterpart there. The record SDK is created here, while the player
     * and joiner are created lazily.
     */
    public RecordVideoBusiness(String followVideoPath)
    {
        super(followVideoPath);

        ServiceLocator.get(RecordBusinessLogger.class).info("RecordVideoBusiness create: " + followVideoPath + " " + this);
        c.k.a.g.d_2.b().a(stateListener);
        c.k.a.g.d_2.b().a(resultListener);
        c.k.a.g.d_2.b().a(playCompleteListener);

        recordSDK = new RecordVideoSDK(followVideoPath);
        com.sd.lib.utils.e_2.b(getFollowDir());
    }

    /**
     * Undoes the constructor: the same listener instances go to the c counterpart, the follow
     * directory is passed to e_2.b again, recordSDK is destroyed, and the player is destroyed only
     * if getTencentPlaySDK ever created it.
     */
    @Override
    public void c()
    {
        super.c();
        ServiceLocator.get(RecordBusinessLogger.class).info("RecordVideoBusiness onDestroy: " + mode + " state:" + state + " recordState:" + getRecordSDK().getRecordState() + " " + this);
        c.k.a.g.d_2.b().c(stateListener);
        c.k.a.g.d_2.b().c(resultListener);
        c.k.a.g.d_2.b().c(playCompleteListener);

        com.sd.lib.utils.e_2.b(getFollowDir());
        recordSDK.destroy();
        if (tencentPlaySDK != null){
            tencentPlaySDK.destroy();
        }
    }

    //==============record bar callback start==============

    public interface RecordBarCallback extends core.kit.lib.listener.BaseListener
    {
        void setMode(Mode mode);

        void setProgressRange(int min, int max);

        void setProgress(long progress);

        void setNextEnabled(boolean enabled);

        void setState(State state);

        void showResult(RecordVideoResult result);

        void setMusicModel(VideoMusicModel model);

        void onPartDeleted();

        void onNewPartRecorded();

        void onMaxDuration();

        void onCountDownStop(int videoDuration);

        void onCountDownCancel(int videoDuration);
    }

    private RecordBarCallback getRecordBar()
    {
        return a(RecordBarCallback.class);
    }

    //==============record bar callback end==============


    //==============follow video start==============

    public interface FollowVideoCallback extends core.kit.lib.listener.BaseListener
    {
        void setFollowVideo(VideoInfo followVideoInfo);
        void onError(int code, String msg);
    }

    private FollowVideoCallback getFollowVideoCallback()
    {
        return a(FollowVideoCallback.class);
    }

    private TXVideoJoiner joiner;
    /**
     * Creates the joiner once, on first use, and attaches its listener at that point. On success,
     * the result combines joinVideoPath with lastResult's cover; a nonzero retCode goes to
     * FollowVideoCallback.onError, and no result is shown.
     */
    private TXVideoJoiner getVideoJoiner(){
        if (joiner == null){
            joiner = new TXVideoJoiner(com.sd.lib.context.b_2.a());
            joiner.setVideoJoinerListener(new TXVideoJoiner.TXVideoJoinerListener() {
                @Override
                public void onJoinProgress(float progress) {
                    // The progress fraction becomes a whole percent. Example: 0.375 gives (int)
                    // 37.5 = 37, shown as joinTips followed by "37%".
                    a().bsShowProgress(joinTips + (int) (progress * 100) + "%");
                }

                @Override
                public void onJoinComplete(TXVideoEditConstants.TXJoinerResult result) {
                    a().bsHideProgress();
                    if (result.retCode == 0){
                        ServiceLocator.get(RecordBusinessLogger.class).info("onJoinComplete success path:" + joinVideoPath);
                        getRecordBar().showResult(new RecordVideoResult(joinVideoPath, lastResult.coverPath));
                    }else {
                        ServiceLocator.get(RecordBusinessLogger.class).info("onJoinComplete error code:" + result.retCode + " desc:" + result.descMsg);
                        getFollowVideoCallback().onError(result.retCode, result.descMsg);
                    }
                }
            });
        }
        return joiner;
    }


    //==============follow video end==============

    private void initProgressBar()
    {
        // The range can only be set before recording starts. This is why applyFollowVideo, setMode
        // and the Prepare branch of setState are the only callers.
        if (state != State.Prepare)
            throw new RuntimeException("Can not init progress bar when state:" + state + " mode:" + mode);

        ServiceLocator.get(RecordBusinessLogger.class).info("initProgressBar min:" + minDuration + " max:" + maxDuration + " mode:" + mode);
        getRecordBar().setProgressRange(minDuration, maxDuration);
    }

    private boolean isDurationTooShort()
    {
        // Precondition: at least one part has been recorded. setState checks hasRecord before
        // calling this, and the && short-circuit keeps the exception from being thrown there.
        if (!state.hasRecord())
            throw new RuntimeException("Can not call this method when state: " + state);

        return getRecordSDK().getDuration() < getRecordSDK().getConfig().getMinDuration();
    }

    /**
     * 设置跟拍视频
     */
    public boolean setFollowVideo(TXCloudVideoView txCloudVideoView, String path) {
        // A follow video can be set only once and needs a non-empty path. A false return means the
        // video info could not be read, the directory was missing or the move failed; in each of
        // these cases followVideo stays false.
        if (TextUtils.isEmpty(path))
            throw new IllegalArgumentException("follow video path is empty");
        if (!TextUtils.isEmpty(followVideoPath))
            throw new IllegalArgumentException("follow video path has been set");

        final VideoInfo videoInfo = VideoInfo.read(path);
        if (videoInfo == null) {
            ServiceLocator.get(RecordBusinessLogger.class).severe("read follow video info failed");
            return false;
        }

        final File dir = getFollowDir();
        if (dir == null) {
            ServiceLocator.get(RecordBusinessLogger.class).severe("create follow video dir failed");
            return false;
        }

        final File sourceFile = new File(path);
        final File destFile = new File(dir, sourceFile.getName());
        // renameTo moves the file into the follow directory instead of copying it. On failure, the
        // source is passed to e_2.b and nothing further is set.
        if (!sourceFile.renameTo(destFile)) {
            com.sd.lib.utils.e_2.b(sourceFile);
            ServiceLocator.get(RecordBusinessLogger.class).severe("rename follow video failed");
            return false;
        }

        followVideoPath = destFile.getAbsolutePath();
        ServiceLocator.get(RecordBusinessLogger.class).info(
                "setFollowVideo path:" + followVideoPath + "\r\n" +
                        " width:" + videoInfo.width + " height:" + videoInfo.height + " duration:" + videoInfo.duration
        );

        // followVideo and followVideoInfo must be set before applyFollowVideo, because setDuration
        // reads both. Because applyFollowVideo calls initProgressBar, this also throws unless the
        // state is still Prepare.
        followVideo = true;
        followVideoInfo = videoInfo;
        applyFollowVideo(followVideoInfo);
        getTencentPlaySDK().setRenderView(txCloudVideoView);
        getTencentPlaySDK().setUrl(followVideoPath);
        getTencentPlaySDK().setRenderMode(RenderMode.Fit);
        getFollowVideoCallback().setFollowVideo(followVideoInfo);
        return true;
    }

    private TencentPlaySDK tencentPlaySDK;

    /**
     * Created lazily, so c() destroys it only if it exists. setFollowVideo, the listeners, onPause
     * and onResume all share this one instance.
     */
    public TencentPlaySDK getTencentPlaySDK(){
        if (tencentPlaySDK == null){
            tencentPlaySDK = new TencentPlaySDK(b());
        }
        return tencentPlaySDK;
    }

    /**
     * Fixes both duration bounds to the follow video's length (cast to int) and sets the progress
     * range. The recording takes the follow video's frame rate and bitrate, Standard resolution,
     * no mirror, Fit render mode and muted audio.
     */
    private void applyFollowVideo(VideoInfo videoInfo)
    {
        final int duration = (int) videoInfo.duration;
        setDuration(duration, duration);
        initProgressBar();

        getRecordSDK().getConfig().setFrameRate(videoInfo.fps);
        getRecordSDK().getConfig().setVideoBitrate(videoInfo.bitrate);
        getRecordSDK().getConfig().setMirror(false);
        getRecordSDK().getConfig().setResolution(VideoResolution.Standard);
        getRecordSDK().setMute(true);
        getRecordSDK().setRenderMode(RenderMode.Fit);
    }


    public enum Mode
    {
        Gif,
        Video,
        Album,
    }

    public enum State
    {
        Prepare,
        Recording,
        RecordPart,
        RecordPartShowDelete;

        /**
         * Only the two post-part states count as having a recording; Prepare and Recording do not.
         */
        public boolean hasRecord()
        {
            return this == RecordPart || this == RecordPartShowDelete;
        }
    }

    //==============public call by activity start==============

    public IRecordVideoSDK getRecordSDK()
    {
        return recordSDK;
    }

    public void setAlbumMode()
    {
        setMode(Mode.Album);
    }

    /**
     * Throws on null, and throws once the state has left Prepare. Setting the same mode again
     * returns early, so the record bar is not notified twice.
     */
    private void setMode(Mode mode)
    {
        if (mode == null)
            throw new IllegalArgumentException("mode is null");
        if (state != State.Prepare)
            throw new IllegalArgumentException("Can not change mode when state: " + state);

        if (this.mode == mode)
            return;

        this.mode = mode;
        ServiceLocator.get(RecordBusinessLogger.class).info("setMode: " + mode);

        getRecordBar().setMode(mode);
        // With a follow video, applyFollowVideo has already set the progress range, so it is not
        // set again here.
        if (!isFollowVideo())
            initProgressBar();
    }


    /**
     * Checks run on the given values before the follow-video override. Example: initVideo(3000,
     * 60000) with a follow video of 15000 passes the checks, then stores 15000 for both min and
     * max.
     */
    private void setDuration(int min, int max)
    {
        if (min < 0)
            throw new IllegalArgumentException("minDuration < 0");
        if (max <= 0)
            throw new IllegalArgumentException("maxDuration <= 0");
        if (min > max)
            throw new IllegalArgumentException("minDuration is greater than maxDuration");

        if (isFollowVideo())
        {
            min = (int) followVideoInfo.duration;
            max = min;
        }

        minDuration = min;
        maxDuration = max;

        ServiceLocator.get(RecordBusinessLogger.class).info("setDuration: " + minDuration + " " + maxDuration);

        getRecordSDK().getConfig().setMinDuration(min);
        getRecordSDK().getConfig().setMaxDuration(max);
    }


    private void setState(State state)
    {
        if (state == null)
            throw new IllegalArgumentException();

        final State old = this.state;
        if (old == state)
            return;

        this.state = state;
        ServiceLocator.get(RecordBusinessLogger.class).info("setState:" + old + " -> " + this.state + " part:" + getRecordSDK().getRecordConfig().getPartCount() + " duration:" + getRecordSDK().getDuration());

        getRecordBar().setState(this.state);

        // Next is enabled only in Video mode with a part recorded and a duration at or above the
        // minimum. Example: min 3000 with duration 2000 keeps it disabled; duration 3000 enables
        // it.
        if (mode == Mode.Video && this.state.hasRecord() && !isDurationTooShort())
            getRecordBar().setNextEnabled(true);
        else
            getRecordBar().setNextEnabled(false);

        // Returning to Prepare sets the progress range again. This cannot throw, because the state
        // is already Prepare at this point.
        if (this.state == State.Prepare)
            initProgressBar();
    }

    /**
     * Null means no countdown is pending. It is set only after recording actually started, and
     * cleared by the stop in onRecordProgress or by cancelCountDownRecord.
     */
    private Integer countDownStopTime;

    /**
     * 开始倒计时录制，在视频duration到达stopTime的时候停止录制
     *
     * @param stopTime 录制的视频duration
     */
    public boolean startCountDownRecord(int stopTime)
    {
        if (countDownStopTime != null)
            throw new RuntimeException("Already has count down record");

        // Example with max 15000 and current 3000: stopTime 8000 starts recording and returns
        // true, stopTime 2000 is ignored and returns false, and stopTime 20000 throws. Calling
        // while Recording throws, as does calling while a countdown is already pending.
        if (state == State.Prepare || state == State.RecordPart || state == State.RecordPartShowDelete)
        {
            final int current = getRecordSDK().getDuration();
            final int max = getRecordSDK().getConfig().getMaxDuration();
            if (stopTime > max)
                throw new IllegalArgumentException("stopTime is greater than max stopTime:" + stopTime + " max:" + max);

            if (stopTime > current)
            {
                ServiceLocator.get(RecordBusinessLogger.class).info("startCountDownRecord state: " + state + " stopTime:" + stopTime);
                final boolean b = performStartRecord();
                if (b)
                {
                    countDownStopTime = stopTime;
                    return true;
                }
            } else
            {
                ServiceLocator.get(RecordBusinessLogger.class).info("startCountDownRecord ignored current:" + current + " stopTime:" + stopTime);
            }
        } else
        {
            throw new IllegalArgumentException("Can not start count down record when state: " + state);
        }

        return false;
    }

    /**
     * Tells the record bar which stop time was dropped before clearing it. With nothing pending,
     * it does nothing.
     */
    private void cancelCountDownRecord()
    {
        if (countDownStopTime != null)
        {
            ServiceLocator.get(RecordBusinessLogger.class).info("cancelCountDownRecord");
            getRecordBar().onCountDownCancel(countDownStopTime);
            countDownStopTime = null;
        }
    }

    /**
     * 手动标记一段视频录制完成
     */
    public void markRecordPart()
    {
        // Changes only this class's State; the SDK's record state is left as it is.
        setState(State.RecordPart);
    }

    public State getState()
    {
        return state;
    }

    public Mode getMode()
    {
        return mode;
    }

    public void clickRecord()
    {
        if (blocker.b(500))
            return;

        final IRecordVideoSDK.RecordState recordState = getRecordSDK().getRecordState();
        ServiceLocator.get(RecordBusinessLogger.class).info("clickRecord mode:" + mode + " state:" + state + " recordState:" + recordState);
        // Video mode toggles recording: start or resume from Prepare or a part state, and pause
        // while Recording. At or past the max duration, onMaxDuration is reported instead of
        // starting.
        if (mode == Mode.Video){
            switch (state)
            {
                case Prepare:
                    performStartRecord();
                    break;
                case RecordPart:
                case RecordPartShowDelete:
                    if (getRecordSDK().getDuration() >= getRecordSDK().getConfig().getMaxDuration())
                    {
                        getRecordBar().onMaxDuration();
                    } else
                    {
                        performStartRecord();
                    }
                    break;
                case Recording:
                    getRecordSDK().pauseRecord();
                    break;
            }
        }else if (mode == Mode.Gif){
            // Gif mode only starts recording, from Prepare or RecordPart. A click while Recording
            // or in RecordPartShowDelete is ignored.
            switch (state)
            {
                case Prepare:
                case RecordPart:
                    performStartRecord();
                    break;
            }
        }
    }

    public boolean clickNextPage()
    {
        ServiceLocator.get(RecordBusinessLogger.class).info("clickNextPage mode:" + mode + " state:" + state + " recordState:" + getRecordSDK().getRecordState());
        boolean next = false;
        // Going on needs at least one recorded part: the record is ended, and its result comes
        // through onRecordComplete.
        if (state.hasRecord() && getRecordSDK().getRecordConfig().getPartCount() > 0)
            next = true;

        if (next)
        {
            a().bsShowProgress("");
            getRecordSDK().getBeautyController().pauseMusic();
            getRecordSDK().stopRecord();
        }

        return next;
    }


    public void clickDeletePart()
    {
        // Deletion is a two-tap step. The first tap moves RecordPart to RecordPartShowDelete, and
        // the second removes the last part. It throws in Gif mode or when no part exists.
        if (mode == Mode.Gif)
            throw new IllegalArgumentException("Can not delete when gif mode");

        if (!state.hasRecord())
            throw new RuntimeException("Can not delete part when state: " + state);

        ServiceLocator.get(RecordBusinessLogger.class).info("clickDeletePart state: " + state + " size:" + getRecordSDK().getRecordConfig().getPartCount());

        if (state != State.RecordPartShowDelete)
        {
            setState(State.RecordPartShowDelete);
        } else
        {
            final boolean deleted = getRecordSDK().getRecordConfig().deleteLastPart();
            if (deleted)
            {
                ServiceLocator.get(RecordBusinessLogger.class).info("bsLastPartDeleted size: " + getRecordSDK().getRecordConfig().getPartCount());

                getRecordBar().onPartDeleted();

                final boolean hasPart = getRecordSDK().getRecordConfig().getPartCount() > 0;
                if (hasPart)
                    setState(State.RecordPart);
                else
                    setState(State.Prepare);

                // The follow video is moved to match what remains. Example: parts totalling 6000
                // remain, so it plays from 6000; no parts remain, so it plays from 0.
                if (isFollowVideo()){
                    long from = 0;
                    if (hasPart){
                        from = getRecordSDK().getDuration();
                    }
                    getTencentPlaySDK().playFrom(from);
                    setPlayEnd(false);
                }
            } else
            {
                ServiceLocator.get(RecordBusinessLogger.class).severe("deleteLastPart failed state: " + state + " size:" + getRecordSDK().getRecordConfig().getPartCount());
            }
        }
    }

    /**
     * 重置状态
     */
    public void resetState()
    {
        ServiceLocator.get(RecordBusinessLogger.class).info("resetState state:" + state + " mode:" + mode);

        // Stops the SDK recording and drops its parts before returning to Prepare, which also sets
        // up the progress bar again, so the next record starts from nothing.
        getRecordSDK().stopRecord();
        // deleteLastPart returns false once nothing is left, which ends the loop.
        while (getRecordSDK().getRecordConfig().deleteLastPart())
        {
        }
        setState(State.Prepare);
    }

    public VideoMusicModel getMusicModel()
    {
        return musicModel;
    }

    /**
     * 设置音乐
     */
    public void setMusicModel(VideoMusicModel music)
    {
        ServiceLocator.get(RecordBusinessLogger.class).info("setMusicModel " + (music != null ? music.getName() : "null"));

        musicModel = music;
        RecordManager.getInstance().setMusicModel(musicModel);
        // A null model clears the music path and sends no range to the SDK. The record bar is told
        // in both cases.
        if (musicModel == null)
        {
            getRecordSDK().getBeautyController().setMusicPath(null);
        } else
        {
            getRecordSDK().getBeautyController().setMusicPath(musicModel.getPath());
            final long start = musicModel.getStartTime();
            final long end = musicModel.getEndTime();
            getRecordSDK().getBeautyController().setMusicRange(start, end);
        }

        getRecordBar().setMusicModel(musicModel);
    }

    /**
     * 初始化gif模式(同时也会初始化progress)
     */
    public void initGif(int max)
    {
        // Gif mode has no minimum, so Next is never needed to pass a minimum check.
        setDuration(0, max);
        setMode(Mode.Gif);
    }

    /**
     * 初始化video模式(同时也会初始化progress)
     */
    public void initVideo(int min, int max)
    {
        setDuration(min, max);
        setMode(Mode.Video);
    }

    /**
     * 初始化sdk
     *
     * @param timCloudVideoView 预览控件
     */
    public void initSDK(TXCloudVideoView timCloudVideoView)
    {
        ServiceLocator.get(RecordBusinessLogger.class).info("initSDK: " + timCloudVideoView);
        // Sets Super resolution, while applyFollowVideo sets Standard, so whichever of the two
        // runs later decides the resolution.
        recordSDK.setPreview(timCloudVideoView);
        recordSDK.getConfig().setResolution(VideoResolution.Super);
    }

    //==============public call by activity end==============


    //==============private method start==============

    private boolean performStartRecord()
    {
        boolean started = false;
        final IRecordVideoSDK.RecordState recordState = getRecordSDK().getRecordState();
        ServiceLocator.get(RecordBusinessLogger.class).info("performStartRecord mode:" + mode + " state:" + state + " recordState:" + recordState);

        // None starts a new recording and Paused goes on with the next part; any other state
        // returns false.
        if (recordState == IRecordVideoSDK.RecordState.None)
        {
            started = getRecordSDK().startRecord();
        } else if (recordState == IRecordVideoSDK.RecordState.Paused)
        {
            getRecordSDK().resumeRecord();
            // The result of resumeRecord is not used; success is judged by reading the record
            // state afterwards.
            started = getRecordSDK().getRecordState() == IRecordVideoSDK.RecordState.Recording;
        }

        return started;
    }

    //==============private method end==============

    //==============life state call by activity start==============

    public void onPause()
    {
        ServiceLocator.get(RecordBusinessLogger.class).info("onPause mode:" + mode + " state:" + state + " recordState:" + getRecordSDK().getRecordState());
        // The follow player is paused here only in Prepare. In other states this method leaves the
        // player to stateListener's Paused handling.
        getRecordSDK().stopPreview();
        getRecordSDK().pauseRecord();
        if (isFollowVideo() && state == State.Prepare){
            getTencentPlaySDK().pause();
        }
    }

    public void onResume()
    {
        ServiceLocator.get(RecordBusinessLogger.class).info("onResume mode:" + mode + " state:" + state + " recordState:" + getRecordSDK().getRecordState());
        getRecordSDK().startPreview();
        if (isFollowVideo()){
            // Restarts the follow video from its current position, so playback continues where it
            // stopped.
            long duration = getTencentPlaySDK().getCurrentPosition();
            getTencentPlaySDK().playFrom(duration);
        }
    }

    //==============life state call by activity end==============

}
