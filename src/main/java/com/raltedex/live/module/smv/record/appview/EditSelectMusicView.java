/*
 * Music panel: a "no music" row and a "has music" row are registered with a SelectManager, and two
 * seek layouts set the video volume and the music volume. Clicking a row only reports the click to
 * the Callback; the host then calls selectNoMusic or selectHasMusic to change the selection. While
 * the panel is attached, an observer on the "no music" row greys out and locks the music volume
 * slider when that row is selected, and restores it otherwise. Volume changes, cancel and confirm
 * go straight to the Callback.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.libcore.view.FAppView;

import app.ui.view.extend.select.observer.ViewSelectedObserver;

public class EditSelectMusicView extends FAppView
{
    public interface Callback
    {
        void onNoMusicClick();

        void onHasMusicClick();

        void onVideoVolumeChanged(int volume);

        void onMusicVolumeChanged(int volume);

        void onCancel();

        void onConfirm();
    }

    private View videoViewTarget;
    private FSeekLayout videoSeekLayout;
    private FSeekLayout musicSeekLayout;
    private FProgressBar videoProgressBar;
    private FProgressBar musicProgressBar;
    private ImageView musicThumb;
    private TextView musicNameText;
    private View noMusicView;
    private View hasMusicView;
    private SMVBottomCloseBar closeBar;

    private Callback callback;

    public EditSelectMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_select_music);
        videoViewTarget = findViewById(R.id.fl_music_video_view_target);
        videoSeekLayout = (FSeekLayout) findViewById(R.id.view_seek_video);
        musicSeekLayout = (FSeekLayout) findViewById(R.id.view_seek_music);
        videoProgressBar = (FProgressBar) findViewById(R.id.view_pgb_video);
        musicProgressBar = (FProgressBar) findViewById(R.id.view_pgb_music);
        musicThumb = (ImageView) findViewById(R.id.iv_seek_music_thumb);
        musicNameText = (TextView) findViewById(R.id.tv_music_name);
        noMusicView = findViewById(R.id.ll_no_music);
        hasMusicView = findViewById(R.id.ll_has_music);
        closeBar = (SMVBottomCloseBar) findViewById(R.id.view_close_bar_music);

        closeBar.setTextCenter(getResources().getString(R.string.smv_edit_menu_music_1));
        // The panel itself handles clicks for both rows in onClick.
        noMusicView.setOnClickListener(this);
        hasMusicView.setOnClickListener(this);
        initListeners();
    }

    /**
     * Built on first use; its listener copies the manager's selection onto each row's selected
     * flag.
     */
    private SelectManager<View> selectManager;

    private SelectManager<View> getSelectManager()
    {
        if (selectManager == null)
        {
            selectManager = new com.sd.lib.selectmanager.b_2<>();
            selectManager.a(new SelectManager.a_2<View>()
            {
                @Override
                public void a(boolean select, View model)
                {
                    // This selected flag on noMusicView is what selectListener watches.
                    model.setSelected(select);
                }
            });
        }
        return selectManager;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // The click does not change the selection; that happens only when the host calls
        // selectNoMusic or selectHasMusic.
        if (v == noMusicView)
        {
            callback.onNoMusicClick();
        } else if (v == hasMusicView)
        {
            callback.onHasMusicClick();
        }
    }

    public void selectNoMusic()
    {
        // Passes the row and true to the manager's a; a change reaches the rows only through the
        // listener set in getSelectManager.
        getSelectManager().a(noMusicView, true);
    }

    public void selectHasMusic()
    {
        getSelectManager().a(hasMusicView, true);
    }

    public void setMusicName(String musicName)
    {
        // A null or empty name falls back to the default has-music string.
        if (TextUtils.isEmpty(musicName))
        {
            musicNameText.setText(getResources().getString(R.string.smv_edit_has_music));
        } else
        {
            musicNameText.setText(musicName);
        }
    }

    private final ViewSelectedObserver<View> selectListener = new ViewSelectedObserver<View>()
    {
        @Override
        protected void onSelectedChanged(View item, Boolean oldSelected, Boolean newSelected)
        {
            // When "no music" is selected, the music slider is disabled: the progress colour
            // becomes the background colour, the thumb becomes the disabled image, and touch is
            // turned off. Otherwise the progress drawable, the normal thumb and touch are
            // restored.
            if (newSelected)
            {
                musicProgressBar.setProgressColor(getResources().getColor(R.color.res_progress_bar_background));
                musicThumb.setImageResource(R.drawable.res_seek_bar_thumb_disabled);
                musicSeekLayout.setTouchable(false);
            } else
            {
                musicProgressBar.setProgressImage(R.drawable.res_progress_bar_progress);
                musicThumb.setImageResource(R.drawable.res_seek_bar_thumb);
                musicSeekLayout.setTouchable(true);
            }
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The listener follows noMusicView only while attached; its current state is applied at
        // the next draw.
        selectListener.setView(noMusicView);
        selectListener.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Detaching clears the watched view; onAttachedToWindow sets it again and calls start.
        selectListener.setView(null);
    }

    private void initListeners()
    {
        videoSeekLayout.setOnProgressChangeCallback(new SeekLayout.a_2()
        {
            @Override
            public void a(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                // Every progress change is forwarded, whether or not the user caused it.
                callback.onVideoVolumeChanged(progress);
            }
        });

        musicSeekLayout.setOnProgressChangeCallback(new SeekLayout.a_2()
        {
            @Override
            public void a(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                callback.onMusicVolumeChanged(progress);
            }
        });

        closeBar.setCallback(new SMVBottomCloseBar.BottomBarCallback()
        {
            @Override
            public void onClickCancel()
            {
                callback.onCancel();
            }

            @Override
            public void onClickConfirm()
            {
                // 确认
                callback.onConfirm();
            }
        });

        // Both rows are handed to the manager here, after their click listeners were set in the
        // constructor.
        getSelectManager().a(new View[]{noMusicView, hasMusicView});
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    public View getVideoViewTarget()
    {
        return videoViewTarget;
    }

    public void setVideoVolume(int progress)
    {
        videoSeekLayout.setProgress(progress);
    }

    public void setMusicVolume(int progress)
    {
        musicSeekLayout.setProgress(progress);
    }
}
