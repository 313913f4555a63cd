/*
 * Trim panel: a TCVideoEditView with eight thumbnails lets the user drag a start and an end over
 * the video, and the range is pushed to the edit SDK obtained from RecordManager. startTime and
 * endTime hold the range being edited, while selectedStart and selectedEnd hold the last confirmed
 * one. Cancel copies the confirmed range back; confirm copies the edited range forward only when
 * both duration checks pass. Each finished drag is clamped to the configured minimum or maximum
 * length, sent to the SDK with setTimeRange followed by reset, and shown in the duration label.
 * Thumbnails arrive through a listener registered with PlaySDKRegistry in the constructor, which
 * is unregistered one second after the first thumbnail.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.module.common.videoeditor.TCVideoEditView;
import com.raltedex.live.module.common.videoeditor.VideoEditCallbacks;
import com.raltedex.live.module.common.videoeditor.VideoEditorConfig;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.IVideoSDK;
import com.sd.lib.utils.l;
import com.obtenor.tmui.common.util.ToastUtil;
import com.sd.libcore.view.FViewGroup;

import java.math.RoundingMode;

public class EditSelectCutterView extends FViewGroup
{
    public interface Callback
    {
        void onCutConfirm(long start, long end);

        void onCutCancel(long start, long end);
    }
    
    /**
     * Range being edited, in the same unit as the video duration; drags change it and cancel
     * restores it.
     */
    private long startTime;
    private long endTime;
    /**
     * Last confirmed range; it starts at 0 to the video duration, capped at the configured
     * maximum.
     */
    private long selectedStart;
    private long selectedEnd;
    
    private View videoViewTarget;
    private SMVBottomCloseBar closeBar;
    private TextView durationText;
    private TCVideoEditView videoEditView;
    
    private IEditVideoSDK editVideoSDK;
    private Callback callback;
    
    public EditSelectCutterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_select_cutter);
        videoViewTarget = findViewById(R.id.fl_cutter_video_view_target);
        closeBar = (SMVBottomCloseBar) findViewById(R.id.view_close_bar);
        durationText = (TextView) findViewById(R.id.tv_choose_duration);
        videoEditView = (TCVideoEditView) findViewById(R.id.video_edit_view);
        // Kept hidden until setMediaInfo has given it the duration and the thumbnail count.
        videoEditView.setVisibility(View.GONE);
        videoEditView.setCutChangeListener(new VideoEditCallbacks.CutChangeListener()
        {
            @Override
            public void onCutEnd()
            {
            }

            @Override
            public void onCutChanging(long startTime, long endTime, int flag)
            {
                // While dragging, only the label follows the handles; the fields and the SDK range
                // are updated once, in onCutChanged.
                double result = l.a(endTime - startTime, 1000.0, 1);
                result = l.a(result, 1, RoundingMode.HALF_UP);
                durationText.setText(String.valueOf(result));
            }

            @Override
            public void onCutStart()
            {
                // The SDK is stopped when a drag starts; onCutChanged calls reset after the new
                // range has been set.
                getEditVideoSDK().stop();
            }

            @Override
            public void onCutChanged(long startTime, long endTime, int flag)
            {
                EditSelectCutterView.this.startTime = startTime;
                EditSelectCutterView.this.endTime = endTime;

                // 片段时长超出限制时，按拖动的一端修正到最小或最大时长
                if (!checkMinDuration())
                {
                    // Flag 2 moves the end; any other flag moves the start, and the failing check
                    // has already shown its toast. Example: minimum 3000, start 5000, end 6000 and
                    // flag 2 give an end of 8000; with another flag the start becomes 3000.
                    if (flag == 2)
                        EditSelectCutterView.this.endTime = EditSelectCutterView.this.startTime + VideoEditorConfig.config.getMinDuration();
                    else
                        EditSelectCutterView.this.startTime = EditSelectCutterView.this.endTime - VideoEditorConfig.config.getMinDuration();
                } else if (!checkMaxDuration())
                {
                    // The same rule applies to the maximum. Example: maximum 15000, start 1000 and
                    // flag 2 give an end of 16000; with another flag the start becomes the end
                    // minus 15000.
                    if (flag == 2)
                        EditSelectCutterView.this.endTime = EditSelectCutterView.this.startTime + VideoEditorConfig.config.getMaxDuration();
                    else
                        EditSelectCutterView.this.startTime = EditSelectCutterView.this.endTime - VideoEditorConfig.config.getMaxDuration();
                }
                // The clamped range is handed to the SDK before reset, so reset works on the new
                // range.
                getEditVideoSDK().setTimeRange(EditSelectCutterView.this.startTime, EditSelectCutterView.this.endTime);
                getEditVideoSDK().reset();
                double result = l.a(EditSelectCutterView.this.endTime - EditSelectCutterView.this.startTime, 1000.0, 1);
                result = l.a(result, 1, RoundingMode.HALF_UP);
                durationText.setText(String.valueOf(result));
            }
        });

        // Registered together with this view; getTagForStream answers with the edit SDK's tag.
        PlaySDKRegistry.getInstance().register(thumbnailListener, this);

        // Runs after the cut listener is attached and relies on durationText and videoEditView
        // being found above.
        initEditVideo();

        setConsumeTouchEvent(true);
        initCloseBar();
    }

    private IEditVideoSDK getEditVideoSDK()
    {
        // Fetched lazily from the RecordManager singleton and cached; the first call happens
        // during construction, through initEditVideo.
        if (editVideoSDK == null)
        {
            editVideoSDK = RecordManager.getInstance().getEditVideoSDK();
        }
        return editVideoSDK;
    }
    
    private void initEditVideo()
    {
        VideoInfo filterInfo = getEditVideoSDK().getFilter();
        selectedStart = 0;
        selectedEnd = filterInfo.duration;
        // 设置片段的开始结束
        if (selectedEnd > VideoEditorConfig.config.getMaxDuration())
        {
            // Example: a duration of 20000 with a maximum of 15000 gives a confirmed range of 0 to
            // 15000.
            selectedEnd = VideoEditorConfig.config.getMaxDuration();
            endTime = VideoEditorConfig.config.getMaxDuration();
        }
        // setEndTime applies the same cap to endTime and writes the length in seconds to the
        // label; startTime is still at its default of 0 here.
        setEndTime(filterInfo.duration);
        setMediaInfo(filterInfo.duration);
        
        getEditVideoSDK().setTimeRange(startTime, endTime);

        // 应用默认的速度
        getEditVideoSDK().setSpeed(new IEditVideoSDK.SpeedSegment(IVideoSDK.VideoSpeed.Normal, startTime, endTime));
        // The count is set to MAX_THUMBNAIL_COUNT and the width and height to 100 on the object
        // returned by getVideoSize, before resume is called.
        getEditVideoSDK().getVideoSize().count = EditSelectCutterView.MAX_THUMBNAIL_COUNT;
        getEditVideoSDK().getVideoSize().width = 100;
        getEditVideoSDK().getVideoSize().height = 100;
        getEditVideoSDK().resume();
    }
    
    private void initCloseBar()
    {
        closeBar.setTextCenter("裁剪");
        closeBar.setCallback(new SMVBottomCloseBar.BottomBarCallback()
        {
            @Override
            public void onClickCancel()
            {
                // 取消
                startTime = selectedStart;
                // Drops the edited range by copying the confirmed one back, then stops the SDK and
                // gives it the confirmed range again.
                endTime = selectedEnd;
                
                getEditVideoSDK().stop();
                getEditVideoSDK().setTimeRange(selectedStart, selectedEnd);
                if (callback != null)
                {
                    callback.onCutCancel(selectedStart, selectedEnd);
                }
            }
            
            @Override
            public void onClickConfirm()
            {
                // 确认
                boolean check = checkMinDuration() && checkMaxDuration();
                // The checks run in order and stop at the first failure, so at most one toast
                // appears and the confirmed range stays unchanged.
                if (check)
                {
                    selectedStart = startTime;
                    selectedEnd = endTime;
                    // The SDK is seeked to the new start before the callback runs.
                    getEditVideoSDK().seek(selectedStart);
                    if (callback != null)
                    {
                        callback.onCutConfirm(selectedStart, selectedEnd);
                    }
                }
            }
        });
    }
    
    private boolean checkMinDuration()
    {
        // startT holds endTime and endT holds startTime; they are passed to l.c in that order, as
        // in checkMaxDuration.
        long startT = endTime;
        long endT = startTime;
        long min = VideoEditorConfig.config.getMinDuration();
        long minDuration = l.c(startT, endT);
        if (min > minDuration)
        {
            // The toast puts the limit in whole seconds between two string resources; for example,
            // 3000 is shown as 3.
            ToastUtil.show(getContext().getString(R.string.smv_video_cutter_text_2) + min / 1000 + getContext().getString(R.string.smv_video_cutter_text_3));
            return false;
        }
        return true;
    }

    private boolean checkMaxDuration()
    {
        long max = VideoEditorConfig.config.getMaxDuration();
        long maxDuration = l.c(endTime, startTime);
        if (max < maxDuration)
        {
            ToastUtil.show(getContext().getString(R.string.smv_video_cutter_text_4) + max / 1000 + getContext().getString(R.string.smv_video_cutter_text_3));
            return false;
        }
        return true;
    }
    
    public View getVideoViewTarget()
    {
        return videoViewTarget;
    }
    
    /**
     * Thumbnails with an index at or above this value are dropped; the same value is the count
     * given to the edit view and to the SDK.
     */
    public static final int MAX_THUMBNAIL_COUNT = 8;
    /**
     * Set on the first thumbnail and never cleared, so the delayed unregister is posted only once
     * per view.
     */
    boolean thumbnailScheduled = false;

    private final IEditVideoSDK.ThumbnailListener thumbnailListener = new IEditVideoSDK.ThumbnailListener()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> clazz)
        {
            return getEditVideoSDK().getTag();
        }

        @Override
        public void onThumbnail(int index, long timeMs, Bitmap bitmap)
        {
            if (index < MAX_THUMBNAIL_COUNT)
            {
                // Index 0 clears the strip first, so a new run of thumbnails replaces the old ones
                // instead of being appended.
                if (index == 0)
                {
                    videoEditView.setThumbnailList(null);
                }
                videoEditView.addThumbnail(bitmap);
            }
            // 首次回调后延时注销监听
            if (!thumbnailScheduled)
            {
                thumbnailScheduled = true;
                // Uses a Handler bound to the current thread's Looper; thumbnails that arrive
                // within one second of the first are still added.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PlaySDKRegistry.getInstance().unregister(thumbnailListener);
                    }
                }, 1000);
            }
        }
    };
    
    private void setEndTime(long endTime)
    {
        int maxDuration = VideoEditorConfig.config.getMaxDuration();

        // Example: with a maximum of 15000, an endTime of 20000 gives 15000 and the label 15; an
        // endTime of 9500 gives the label 9, because integer division drops the fraction.
        if (endTime >= maxDuration)
        {
            this.endTime = maxDuration;
            durationText.setText(String.valueOf(maxDuration / 1000));
        } else
        {
            this.endTime = endTime;
            durationText.setText(String.valueOf((int) (endTime / 1000)));
        }
    }
    
    private void setMediaInfo(long duration)
    {
        // The duration and thumbnail count are passed before the view is made visible.
        videoEditView.setMediaFileInfo(duration);
        videoEditView.setCount(EditSelectCutterView.MAX_THUMBNAIL_COUNT);
        videoEditView.setVisibility(View.VISIBLE);
    }
    
    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }
}
