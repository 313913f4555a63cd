/*
 * Trims a local video before it goes on to the editor. onCreate reads the path, has RecordManager
 * load it, and only then inflates the layout and binds the thumbnail and close-page callbacks.
 * initData then gives the shared edit SDK the first range and speed and starts it. The trim bounds
 * and mVideoSpeed are shared by the cut listener, the speed picker and the duration label, and
 * each change is pushed to the same SDK instance. The next button opens EditVideoActivity only
 * when limitMinTime passes.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.videoeditor.VideoEditCallbacks;
import com.raltedex.live.module.common.videoeditor.TCVideoEditView;
import com.raltedex.live.module.common.videoeditor.VideoEditorConfig;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.appview.speed.RecordSpeedView;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.IVideoSDK;
import com.sd.lib.utils.l;
import com.obtenor.tmui.common.util.ToastUtil;

import java.math.RoundingMode;
import java.util.List;

/**
 * 剪辑界面
 */
public class SmvVideoCutterActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * 需要剪辑的视频地址
     */
    public static final String EXTRA_PATH = "extra_path";
    /**
     * 编辑界面缩略图数量
     */
    public static final int THUMB_COUNT = 10;

    private String mInVideoPath;//传进来的视频路径
    private long mCutterStartTime;//剪辑开始时间
    private long mCutterEndTime;//剪辑结束时间
    /**
     * Read by the cut listener and by updateChooseDuration, so a speed picked earlier still
     * applies after the range is dragged again.
     */
    private IVideoSDK.VideoSpeed mVideoSpeed = IVideoSDK.VideoSpeed.Normal;//变速，默认正常速度

    private FrameLayout fl_palyer;
    private RelativeLayout rl_back;//返回
    private RecordSpeedView view_speed;//变速
    private TextView tv_choose_duration;//时长显示
    private ImageView iv_pic_finish;//下一步完成
    private TCVideoEditView video_edit_view;

    private IEditVideoSDK mEditVideoSDK;//视频编辑sdk
    /**
     * 图片缩略图
     */
    private final IEditVideoSDK.ThumbnailListener mProcessThumbnailCallback = new IEditVideoSDK.ThumbnailListener()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            // Returns the edit SDK's tag, so this call may be the one that first fills
            // mEditVideoSDK through getEditVideoSDK.
            return getEditVideoSDK().getTag();
        }

        @Override
        public void onThumbnail(int index, long timestamp, Bitmap bitmap)
        {
            // Only indexes 0 to 9 are used. Index 0 clears the strip first, so a new thumbnail run
            // replaces the old images instead of adding ten more.
            if (index < THUMB_COUNT)
            {
                if (index == 0)
                {
                    video_edit_view.setThumbnailList(null);
                }
                video_edit_view.addThumbnail(bitmap);
            }
        }
    };
    /**
     * 关闭页面
     */
    private final RecordManager.ClosePageCallback mClosePublishVideoPageCallback = new RecordManager.ClosePageCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            // Returns a null tag, unlike the thumbnail listener, which returns the SDK's tag.
            return null;
        }

        @Override
        public void onClosePage()
        {
            // Closes this screen whenever RecordManager fires its close-page callback.
            finish();
        }
    };

    public static void start(Activity activity, String path)
    {
        // A null or empty path starts nothing, so the activity is only opened with a non-empty
        // extra.
        if (TextUtils.isEmpty(path))
        {
            return;
        }
        Intent intent = new Intent(activity, SmvVideoCutterActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mInVideoPath = getIntent().getStringExtra(EXTRA_PATH);
        // The same check is repeated here because the activity can also be started with an Intent
        // that was not built by start().
        if (TextUtils.isEmpty(mInVideoPath))
        {
            ToastUtil.show(getResources().getString(com.raltedex.live.module.smv.record.R.string.smv_edit_tips_empty_video_path));
            finish();
            return;
        }

        //加载视频文件
        if (RecordManager.getInstance().loadVideo(mInVideoPath, false) == null)
        {
            ToastUtil.show(getResources().getString(com.raltedex.live.module.smv.record.R.string.smv_edit_tips_load_video_failed));
            finish();
            return;
        }
        // The layout is inflated only after the load succeeds, so both early finish() paths leave
        // the view fields null and never reach initView.
        setContentView(R.layout.smv_act_video_cutter);
        fl_palyer = findViewById(R.id.fl_palyer);
        rl_back = findViewById(R.id.rl_back);
        view_speed = findViewById(R.id.view_speed);
        tv_choose_duration = findViewById(R.id.tv_choose_duration);
        iv_pic_finish = findViewById(R.id.iv_pic_finish);
        video_edit_view = findViewById(R.id.video_edit_view);

        // Both callbacks are bound before initData calls resume() on the SDK.
        PlaySDKRegistry.getInstance().bind(mProcessThumbnailCallback, this);//缩略图
        PlaySDKRegistry.getInstance().bind(mClosePublishVideoPageCallback, this);//关闭页面
        initView();
        initData();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The preview is attached again and reset on every resume, which pairs with stop() in
        // onPause.
        getEditVideoSDK().setPreview(fl_palyer);
        getEditVideoSDK().setRenderMode(RenderMode.Fit);
        getEditVideoSDK().reset();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        getEditVideoSDK().stop();
    }

    private IEditVideoSDK getEditVideoSDK()
    {
        // Cached on first use. Every later call returns the same instance, even if RecordManager
        // would hand out another one.
        if (mEditVideoSDK == null)
        {
            mEditVideoSDK = RecordManager.getInstance().getEditVideoSDK();
        }
        return mEditVideoSDK;
    }

    //可选择时长
    private void initChooseDuration(long duration)
    {
        // Integer division drops the milliseconds. For example, with a maximum of 15,000 ms, a
        // 23,456 ms clip gives 23 ≥ 15, so the end is 15,000 and the label shows "15". A 14,900 ms
        // clip gives 14, so the end is 14,000.
        int totalDuration = (int) (duration / 1000l);
        int maxDuration = VideoEditorConfig.config.getMaxDuration() / 1000;
        if (totalDuration >= maxDuration)
        {
            mCutterEndTime = maxDuration * 1000;
            tv_choose_duration.setText(String.valueOf(maxDuration));
        } else
        {
            mCutterEndTime = totalDuration * 1000;
            tv_choose_duration.setText(String.valueOf(totalDuration));
        }
    }

    private void initData()
    {
        // initChooseDuration must run before setTimeRange because it sets mCutterEndTime.
        // mCutterStartTime is still its default of 0 here.
        VideoInfo mediaFileInfo = getEditVideoSDK().getFilter();
        initChooseDuration(mediaFileInfo.duration);
        initVideoEditView(mediaFileInfo.duration);
        //编辑区域（按照裁剪区域进行裁剪）
        getEditVideoSDK().setTimeRange(mCutterStartTime, mCutterEndTime);
        // The first segment uses Normal, which matches the default of mVideoSpeed.
        getEditVideoSDK().setSpeed(new IEditVideoSDK.SpeedSegment(IVideoSDK.VideoSpeed.Normal, mCutterStartTime, mCutterEndTime));
        // Writes onto the object returned by getVideoSize. The count of 10 has the same value as
        // THUMB_COUNT.
        getEditVideoSDK().getVideoSize().count = 10;
        getEditVideoSDK().getVideoSize().width = 100;
        getEditVideoSDK().getVideoSize().height = 100;
        getEditVideoSDK().resume();
    }

    private void initVideoEditView(long duration)
    {
        video_edit_view.setMediaFileInfo(duration);
        video_edit_view.setCount(THUMB_COUNT);
        video_edit_view.setVisibility(View.VISIBLE);
    }

    private void initView()
    {
        // Stays hidden until initData reaches initVideoEditView, which sets the duration and count
        // and then shows it.
        video_edit_view.setVisibility(View.GONE);
        rl_back.setOnClickListener(this);
        iv_pic_finish.setOnClickListener(this);
        //剪辑区间变化
        video_edit_view.setCutChangeListener(new VideoEditCallbacks.CutChangeListener()
        {
            @Override
            public void onCutStart()
            {
                // Playback stops while the handles are dragged, and onCutChanged calls reset()
                // once the new range is set.
                getEditVideoSDK().stop();
            }

            @Override
            public void onCutChanged(long start, long end, int resumePosition)
            {
                // The bounds are stored before the check. limitMinTime only shows its toast here,
                // and the range is sent to the SDK either way.
                mCutterStartTime = start;
                mCutterEndTime = end;
                limitMinTime();
                updateChooseDuration();
                getEditVideoSDK().setTimeRange(start, end);
                // The segment is rebuilt with the current mVideoSpeed, so the chosen speed follows
                // the new range.
                getEditVideoSDK().setSpeed(new IEditVideoSDK.SpeedSegment(mVideoSpeed, start, end));
                getEditVideoSDK().reset();
            }

            // Intermediate drag positions are ignored; only the final onCutChanged values are
            // used.
            @Override
            public void onCutChanging(long start, long end, int resumePosition)
            {

            }

            @Override
            public void onCutEnd()
            {

            }
        });
        view_speed.setCallback(new RecordSpeedView.SpeedCallback()
        {
            @Override
            public void onSpeedSelected(VideoSpeedModel item, View itemView)
            {
                // Applies the new speed over the current bounds. Unlike onCutChanged, this path
                // calls neither setTimeRange nor reset.
                mVideoSpeed = item.getSpeed();
                IEditVideoSDK.SpeedSegment segment = new IEditVideoSDK.SpeedSegment(mVideoSpeed, mCutterStartTime, mCutterEndTime);
                //设置新的倍速。
                getEditVideoSDK().setSpeed(segment);
                updateChooseDuration();
            }
        });
    }

    /**
     * 限制短视频最小时间
     */
    private boolean limitMinTime()
    {
        // The configured minimum is in milliseconds, and the toast shows it divided by 1000. A
        // false result blocks the next step in onClick.
        long minDuration = VideoEditorConfig.config.getMinDuration();
        if (minDuration > l.c(mCutterEndTime, mCutterStartTime))
        {
            ToastUtil.show(getString(R.string.smv_video_cutter_text_2) + (minDuration / 1000l) + getString(R.string.smv_video_cutter_text_3));
            return false;
        } else
        {
            return true;
        }
    }

    private void updateChooseDuration()
    {
        // The label is recomputed from the stored bounds. The two slow speeds go through l.b, and
        // the two fast speeds through l.a with a final argument of 1, using factors 2.0 and 1.5.
        double duration = l.a(mCutterEndTime - mCutterStartTime, 1000.0, 1);
        switch (mVideoSpeed)
        {
            case Slowest:
                duration = l.b(duration, 2.0);
                break;
            case Slow:
                duration = l.b(duration, 1.5);
                break;
            case Fast:
                duration = l.a(duration, 1.5, 1);
                break;
            case Fastest:
                duration = l.a(duration, 2.0, 1);
                break;
            case Normal:
            default:
                break;
        }
        // The label now shows a double, so it always has a decimal point, for example "15.0",
        // unlike the integer text set in initChooseDuration.
        duration = l.a(duration, 1, RoundingMode.HALF_UP);
        tv_choose_duration.setText(String.valueOf(duration));
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling runs first and cancelEdit second, whether the back key or the
        // on-screen back button was used.
        super.onBackPressed();
        RecordManager.getInstance().cancelEdit();
    }

    @Override
    public void onClick(View view)
    {
        if (view == rl_back)
        {
            // Goes through onBackPressed so the on-screen back button also calls cancelEdit.
            onBackPressed();
        } else if (view == iv_pic_finish)
        {
            // The Intent has no extras. The range and speed were already sent to the edit SDK
            // obtained from RecordManager.
            if (limitMinTime())
            {
                //下一步，进入编辑页
                Intent intent = new Intent(getActivity(), EditVideoActivity.class);
                startActivity(intent);
            }
        }
    }
}
