package com.raltedex.live.module.smv.record.router;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.live.module.smv.publish.appview.SmvSelectMusicAppView;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;

/**
 * Opens the small-video music picker over a screen; the song picked comes back as the video's music.
 */
public class MusicPickerRouter
{
    public static final MusicPickerRouter instance = new MusicPickerRouter();

    public interface OnMusicSelectListener
    {
        void onMusicSelected(VideoMusicModel model);
    }

    public void open(Activity activity, VideoMusicModel current, final OnMusicSelectListener listener)
    {
        final Dialog dialog = new Dialog(activity);
        final SmvSelectMusicAppView view = new SmvSelectMusicAppView(activity, null);
        if (current != null)
        {
            view.showPlayingMusic(current.getPath(), current.getName());
        }
        view.setCallBack(new SmvSelectMusicAppView.MusicSelectCallback()
        {
            @Override
            public void onMusicSelected(SmvMusicModel musicModel, int startTime)
            {
                final VideoMusicModel model = new VideoMusicModel();
                model.setName(musicModel.getAudio_name());
                model.setPath(musicModel.getMusicPath().getPath());
                model.setStartTime(startTime);
                listener.onMusicSelected(model);
                dialog.dismiss();
            }

            @Override
            public void onClose()
            {
                dialog.dismiss();
            }

            @Override
            public void onCancel()
            {
                listener.onMusicSelected(null);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        final Window window = dialog.getWindow();
        if (window != null)
        {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
