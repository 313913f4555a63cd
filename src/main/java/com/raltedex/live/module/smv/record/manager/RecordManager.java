package com.raltedex.live.module.smv.record.manager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.sd.lib.context.b_2;

import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.smv.publish.act.SmvPublishActivity;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.ThumbnailLoader;
import com.raltedex.live.module.smv.record.sdk.thumbnail.EditVideoSDK;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import core.kit.lib.listener.BaseListener;

/**
 * The video being made: the recorded or picked file, its cover and music, its edit (the range cut, the cover
 * chosen), and the making of the file to publish through Tencent's video editor, told to the callback on the main
 * thread.
 */
public class RecordManager
{
    public interface GenerateVideoCallback
    {
        void onError(String errorMsg);

        void onProgress(int progress);

        void onSuccess(String outputVideoPath, String outputImagePath);
    }

    public interface ClosePageCallback extends BaseListener
    {
        void onClosePage();
    }

    private static final String EDIT_TAG = "smv_edit_video";

    private static final RecordManager INSTANCE = new RecordManager();

    private String videoPath;
    private boolean fromRecord;
    private Bitmap videoBitmap;
    private GenerateVideoCallback generateVideoCallback;
    private TXVideoEditor editor;
    private VideoMusicModel musicModel;
    private EditVideoSDK editVideoSDK;

    public static RecordManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * The video to publish; fromRecord tells a recorded video from one picked on the device.
     */
    public void setVideoPath(String videoPath, boolean fromRecord)
    {
        this.videoPath = videoPath;
        this.fromRecord = fromRecord;
        this.videoBitmap = null;
        this.editVideoSDK = null;
    }

    /**
     * Makes the file the video being made; its information, or null (and nothing changed) when it is no video.
     */
    public VideoInfo loadVideo(String videoPath, boolean fromRecord)
    {
        final VideoInfo info = VideoInfo.read(videoPath);
        if (info != null)
        {
            setVideoPath(videoPath, fromRecord);
        }
        return info;
    }

    /**
     * The edit of the video being made, with the video loaded into it; kept until another video is made or the
     * edit is given up.
     */
    public IEditVideoSDK getEditVideoSDK()
    {
        if (editVideoSDK == null)
        {
            editVideoSDK = new EditVideoSDK(EDIT_TAG);
            editVideoSDK.setFilter(videoPath, null);
        }
        return editVideoSDK;
    }

    public ThumbnailLoader getThumbnailLoader()
    {
        return getEditVideoSDK().getThumbnailCallback();
    }

    /**
     * The edit screen closes: its thumbnail loading stops; the cut and cover chosen stay.
     */
    public void release()
    {
        if (editVideoSDK != null)
        {
            editVideoSDK.destroy();
        }
    }

    /**
     * The edit is given up: the cut and the cover chosen go.
     */
    public void cancelEdit()
    {
        release();
        editVideoSDK = null;
        videoBitmap = null;
    }

    /**
     * The cover chosen for the video.
     */
    public void setVideoBitmap(Bitmap bitmap)
    {
        videoBitmap = bitmap;
    }

    /**
     * On to publishing: the publish screen, brought back over the edit screen when it opened it.
     */
    public void goNext()
    {
        final Intent intent = new Intent(b_2.a(), SmvPublishActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        b_2.a().startActivity(intent);
    }

    /**
     * The music of the video being made; null for none.
     */
    public void setMusicModel(VideoMusicModel musicModel)
    {
        this.musicModel = musicModel;
    }

    public VideoMusicModel getMusicModel()
    {
        return musicModel;
    }

    public String getVideoPath()
    {
        return videoPath;
    }

    public boolean isFromRecord()
    {
        return fromRecord;
    }

    /**
     * The video's first frame, read once; null when there is no video or its frame can't be read.
     */
    public Bitmap getVideoBitmap()
    {
        if (videoBitmap == null && videoPath != null && new File(videoPath).isFile())
        {
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try
            {
                retriever.setDataSource(videoPath);
                videoBitmap = retriever.getFrameAtTime(0);
            } catch (RuntimeException e)
            {
                videoBitmap = null;
            } finally
            {
                try
                {
                    retriever.release();
                } catch (Exception ignored)
                {
                }
            }
        }
        return videoBitmap;
    }

    public void setGenerateVideoCallback(GenerateVideoCallback callback)
    {
        this.generateVideoCallback = callback;
    }

    public void cancelGenerateVideo()
    {
        if (editor != null)
        {
            editor.cancel();
            editor.release();
            editor = null;
        }
    }

    /**
     * Makes the video to publish, with the chosen music, and its cover under the app's cache.
     */
    public void generateVideo()
    {
        cancelGenerateVideo();
        if (videoPath == null || !new File(videoPath).isFile())
        {
            if (generateVideoCallback != null)
            {
                generateVideoCallback.onError("no video");
            }
            return;
        }
        final File dir = new File(b_2.a().getCacheDir(), "smv");
        dir.mkdirs();
        final String name = "smv_" + System.currentTimeMillis();
        final File video = new File(dir, name + ".mp4");
        final File image = new File(dir, name + ".jpg");
        final Bitmap cover = getVideoBitmap();
        final TXVideoEditor generator = new TXVideoEditor();
        editor = generator;
        editor.setVideoPath(videoPath);
        if (musicModel != null && musicModel.getPath() != null)
        {
            editor.setBGM(musicModel.getPath(), musicModel.getStartTime(), musicModel.getEndTime());
        }
        if (editVideoSDK != null && editVideoSDK.getFilter() != null)
        {
            editor.setCutFromTime(editVideoSDK.getCutStart(), editVideoSDK.getCutEnd());
        }
        editor.setVideoGenerateListener(new TXVideoEditor.TXVideoGenerateListener()
        {
            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result)
            {
                if (editor == generator)
                {
                    generator.release();
                }
                editor = null;
                final GenerateVideoCallback callback = generateVideoCallback;
                if (callback == null)
                {
                    return;
                }
                if (result.retCode != 0)
                {
                    callback.onError(result.descMsg);
                    return;
                }
                String imagePath = null;
                if (cover != null)
                {
                    try (OutputStream out = new FileOutputStream(image))
                    {
                        cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        imagePath = image.getPath();
                    } catch (java.io.IOException ignored)
                    {
                    }
                }
                callback.onSuccess(video.getPath(), imagePath);
            }
        });
        editor.generateVideo(video.getPath());
    }
}
