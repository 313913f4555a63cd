/*
 * Turns a list of picked pictures into a short video: each image is decoded to a bitmap, the
 * bitmaps go to the edit SDK as a timed sequence and to the cut view as thumbnails, and the user
 * picks a time range before a 720P mp4 is compressed. Range changes from the cut view update the
 * SDK's time range and discard any video already made. Tapping finish either reuses that video or
 * starts compression, whose listener shows progress and on success opens the video editor. The SDK
 * is destroyed before the editor opens and rebuilt in onResume, which also resets the range.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.videoeditor.VideoEditCallbacks;
import com.raltedex.live.module.common.videoeditor.TCVideoEditView;
import com.raltedex.live.module.common.videoeditor.VideoEditorConfig;
import com.raltedex.live.module.smv.R;
import com.lorvelia.api.network.BitmapCompressor;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.thumbnail.EditVideoSDK;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.DecimalUtil;
import com.sd.lib.utils.FileUtil;
import com.obtenor.tmui.common.util.ToastUtil;

import com.app.common.stream.PlaySDKRegistry;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmvPicCutterActivity extends BaseActivity implements View.OnClickListener
{

	private IEditVideoSDK mEditVideoSDK;
	private List<SmvVideoFileInfoModel> mListPic;
	private List<Bitmap> mListPicture;

	/**
	 * Chosen range in milliseconds, set by initChooseDuration and then by the cut view's
	 * onCutChanged.
	 */
	private Long mCutterStartTime;
	private Long mCutterEndTime;

	private FrameLayout fl_palyer;
	private RelativeLayout rl_back;
	private TextView tv_choose_duration;
	private ImageView iv_pic_finish;
	private TCVideoEditView video_edit_view;

	public static final String EXTRA_PIC = "extra_pic";

	/**
	 * The compressed output, kept so repeated finish taps reuse it; cleared whenever the range
	 * changes or compression fails.
	 */
	private File mGenerateVideoFile;
	/**
	 * 生成的视频文件的回调
	 */
	private final IEditVideoSDK.ProcessListener mVideoGenerateCallback = new IEditVideoSDK.ProcessListener()
	{

		@Override
		public void onFinish()
		{
			// A null SDK means destroySDK already ran, so late events are ignored.
			if (mEditVideoSDK != null)
			{
				dismissProgressDialog();
				startEditVideo(mGenerateVideoFile);
			}
		}

		@Override
		public void onError(int errCode, String msg)
		{
			if (mEditVideoSDK != null)
			{
				dismissProgressDialog();
				// The partial output is dropped so the next finish compresses again.
				FileUtil.delete(mGenerateVideoFile);
				mGenerateVideoFile = null;
				ToastUtil.show(errCode + " " + msg);
			}
		}

		// Returns the current SDK's tag, or null once the SDK is destroyed.
		@Override
		public Object getTagForStream(Class<? extends stream.Stream> cls)
		{
			if (mEditVideoSDK == null)
			{
				return null;
			}
			return mEditVideoSDK.getTag();
		}

		@Override
		public void onGenerateProgress(float progress)
		{
			if (mEditVideoSDK != null)
			{
				// Progress is a fraction; the cast truncates, so 0.456 shows "45%".
				int percent = (int) (progress * 100);
				showProgressDialog(percent + "%");
			}
		}
	};

	/**
	 * Called through RecordManager's page-close signal; removes the generated video and leaves the
	 * page.
	 */
	private final RecordManager.ClosePageCallback mClosePublishVideoPageCallback = new RecordManager.ClosePageCallback()
	{
		@Override
		public void onClosePage()
		{
			FileUtil.delete(mGenerateVideoFile);
			finish();
		}

		@Override
		public Object getTagForStream(Class<? extends stream.Stream> cls)
		{
			return null;
		}
	};

	/**
	 * 创建SDK
	 */
	private void createSDK()
	{
		if (mEditVideoSDK == null)
		{
			// The SDK is tagged with this activity's stream tag, which the generate listener hands
			// back through getTagForStream.
			IEditVideoSDK sdk = new EditVideoSDK(getStreamTag());
			mEditVideoSDK = sdk;
			sdk.init(this);
			sdk.setMute(true); // 静音
			sdk.setPreview(fl_palyer); // 把预览view设置给SDK
		}
	}

	/**
	 * 销毁SDK
	 */
	private void destroySDK()
	{
		if (mEditVideoSDK != null)
		{
			mEditVideoSDK.destroy();
			mEditVideoSDK = null;
		}
	}

	private void generateVideo()
	{
		File dir = getGenerateVideoDir();
		if (dir != null && dir.exists())
		{
			// The previous output is removed first, so each compression leaves one file from this
			// page.
			FileUtil.delete(mGenerateVideoFile);
			File fileVideo = FileUtil.createFile(dir, ".mp4");
			mGenerateVideoFile = fileVideo;// 保存要生成的文件对象
			String path = fileVideo.getAbsolutePath();
			// Nothing more happens here; the result arrives through mVideoGenerateCallback, whose
			// onFinish opens the editor.
			getEditVideoSDK().compress(IEditVideoSDK.VideoCompression.Video720P, path);
		} else
		{
			ToastUtil.show("获取视频目录失败");
		}
	}

	private IEditVideoSDK getEditVideoSDK()
	{
		return mEditVideoSDK;
	}

	private static File getGenerateVideoDir()
	{
		return FileUtil.getDir("smv_pic_video", AppContext.get());
	}

	private void initChooseDuration(long maxDuration)
	{
		mCutterStartTime = 0L;

		// Total length in seconds with scale 1, e.g. 23456 ms gives about 23.5.
		double maxCutterSeconds = DecimalUtil.divide(maxDuration, 1000d, 1);

		// The cap comes from the editor config in milliseconds. With a 15000 ms cap and 23.5 s of
		// pictures, the end is 15000 ms and the label reads "15"; with 9.2 s the whole length is
		// kept and the label reads "9.2".
		int maxClipSecond = VideoEditorConfig.config.getMaxDuration() / 1000;
		if (maxCutterSeconds >= maxClipSecond)
		{
			mCutterEndTime = maxClipSecond * 1000L;
			tv_choose_duration.setText(String.valueOf(maxClipSecond));
		} else
		{
			mCutterEndTime = maxDuration;
			tv_choose_duration.setText(String.valueOf(maxCutterSeconds));
		}
	}

	private void initEditView(long maxDuration)
	{

		// Uses the bitmaps stored by parsePicture, so parsePicture must run before this.
		video_edit_view.setThumbnailList(mListPicture);
		video_edit_view.setMediaFileInfo(maxDuration);
		video_edit_view.setCount(mListPicture.size());
		video_edit_view.setVisibility(View.VISIBLE);
	}

	private void initSDK()
	{
		List<Bitmap> listBitmap = parsePicture();
		getEditVideoSDK().addThumbnails(listBitmap, 20);
		getEditVideoSDK().setRotation(1);
		// Read after the pictures are added, since the length depends on them.
		long maxDuration = getEditVideoSDK().getMaxDuration();
		initChooseDuration(maxDuration);
		initEditView(maxDuration);
		// Must follow initChooseDuration, which sets both fields.
		getEditVideoSDK().setTimeRange(mCutterStartTime, mCutterEndTime);
	}

	private void initView()
	{
		video_edit_view.setVisibility(View.GONE);
		rl_back.setOnClickListener(this);
		iv_pic_finish.setOnClickListener(this);
		video_edit_view.setCutChangeListener(new VideoEditCallbacks.CutChangeListener()
		{
			@Override
			public void onCutChanging(long progressTimeMs, long durationMs, int progress)
			{

			}

			@Override
			public void onCutStart()
			{
				// Playback stops while the user drags the range.
				getEditVideoSDK().stop();
			}

			@Override
			public void onCutChanged(long start, long end, int pts)
			{
				// A new range makes the compressed video stale, so it is deleted and finish will
				// compress again.
				mCutterStartTime = start;
				mCutterEndTime = end;
				updateChooseDuration();
				getEditVideoSDK().setTimeRange(start, end);
				getEditVideoSDK().reset();
				FileUtil.delete(mGenerateVideoFile);
				mGenerateVideoFile = null;
			}

			@Override
			public void onCutEnd()
			{
			}
		});
	}

	private List<Bitmap> parsePicture()
	{
		List<Bitmap> listBitmap = new ArrayList<>();
		for (int i = 0; i < mListPic.size(); i++)
		{
			// Each image is decoded at a sample size that fits a 720 by 1280 target, keeping
			// memory bounded.
			Bitmap bitmap = BitmapCompressor.decodeSampledBitmap(mListPic.get(i).getFilePath(), 720, 1280);
			listBitmap.add(bitmap);
		}
		mListPicture = listBitmap;
		return listBitmap;
	}

	private void restoreSDK()
	{
		createSDK();
		initSDK();
	}

	public static void start(Activity activity, List<SmvVideoFileInfoModel> listPicture)
	{
		// An empty or null list starts nothing; onCreate also finishes on an empty extra.
		if (listPicture == null || listPicture.size() == 0)
		{
			return;
		}
		Intent intent = new Intent(activity, SmvPicCutterActivity.class);
		// The list must be a Serializable implementation such as ArrayList, or this cast throws.
		intent.putExtra(EXTRA_PIC, (Serializable) listPicture);
		activity.startActivity(intent);
	}

	private void updateChooseDuration()
	{
		// E.g. a range of 2300 to 9800 ms gives 7.5.
		double durationS = DecimalUtil.divide(mCutterEndTime - mCutterStartTime, 1000d, 1);
		tv_choose_duration.setText(String.valueOf(durationS));
	}

	@Override
	public void onClick(View v)
	{
		if (v == rl_back)
		{
			onBackPressed();
		} else if (v == iv_pic_finish)
		{
			// A video that still exists on disk is reused rather than compressed again.
			final File file = mGenerateVideoFile;
			if (file != null && file.exists())
			{
				startEditVideo(mGenerateVideoFile);
			} else
			{
				generateVideo();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		List<SmvVideoFileInfoModel> mListPic = (List<SmvVideoFileInfoModel>) getIntent().getSerializableExtra(EXTRA_PIC);
		this.mListPic = mListPic;

		if (mListPic == null || mListPic.isEmpty())
		{
			finish();
			return;
		}

		setContentView(R.layout.smv_act_pic_cutter);
		fl_palyer = (FrameLayout) findViewById(R.id.fl_palyer);
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		tv_choose_duration = (TextView) findViewById(R.id.tv_choose_duration);
		iv_pic_finish = (ImageView) findViewById(R.id.iv_pic_finish);
		video_edit_view = (TCVideoEditView) findViewById(R.id.video_edit_view);

		// Both callbacks are registered together with this activity so SDK and page-close events
		// reach it.
		PlaySDKRegistry.getInstance().register(mVideoGenerateCallback, this);
		PlaySDKRegistry.getInstance().register(mClosePublishVideoPageCallback, this);
		initView();
		createSDK();
		initSDK();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		destroySDK();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (mEditVideoSDK != null)
		{
			mEditVideoSDK.stop();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The SDK is null only after destroySDK, i.e. when returning from the editor opened by
		// startEditVideo.
		if (mEditVideoSDK == null)
		{
			//如果没有销毁则不需要重置
			RecordManager.getInstance().cancelEdit();
			// The range goes back to the default, so the video made for the old range is dropped.
			FileUtil.delete(mGenerateVideoFile);
			mGenerateVideoFile = null;
			// Rebuilds the SDK and decodes the pictures again, resetting the range to its default.
			restoreSDK();
		}
		getEditVideoSDK().reset();
	}

	public void startEditVideo(File file)
	{
		if (file != null && file.exists())
		{
			// The SDK is released before RecordManager loads the file for the editor; onResume
			// recreates it.
			destroySDK();
			String videoPath = file.getAbsolutePath();
			RecordManager.getInstance().loadVideo(videoPath, false);
			SmvPicCutterActivity.this.startActivity(new Intent(getActivity(), EditVideoActivity.class));
		} else
		{
			ToastUtil.show("视频不存在");
		}
	}
}
