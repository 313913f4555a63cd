/*
 * Drives a music sidebar: an icon that turns while playing and two note views that start
 * staggered. start and stop are guarded by playing, so a repeated call in the same state returns
 * at once. start resumes the rotation if it was paused and otherwise starts it from 0, resets both
 * notes, starts the first note and posts stopRunnable through f.b() for 1500 ms later; stop pauses
 * or ends the rotation, stops both notes and removes that pending post.
 */
package com.raltedex.module_small_video.appview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.f;

public class SMVSideBarAudioView extends BaseAppView
{
    private ImageView icon;

    private RelativeLayout musicNoteLayout;
    private SMVMusicNoteView noteView1;
    private SMVMusicNoteView noteView2;

    private ObjectAnimator rotateAnimator;

    private boolean playing;

    public SMVSideBarAudioView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.smv_view_sidebar_audio);
        initViews();
        initAnimator();
    }

    private void initAnimator()
    {
        // One turn from 0 to 360 degrees every 15000 ms at constant speed, repeated with no end;
        // since 360 and 0 look the same, each restart is seamless.
        rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(15000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    private void initViews()
    {
        icon = findViewById(R.id.smv_iv_audio);

        musicNoteLayout = findViewById(R.id.rl_music_note);
        noteView1 = findViewById(R.id.smv_iv_music_note_1);
        noteView2 = findViewById(R.id.smv_iv_music_note_2);

        // Only noteView2 gets its bitmap set here.
        noteView2.setBitmap(R.drawable.smv_sidebar_music_note_2);
    }

    public void stop()
    {
        if (!playing)
        {
            return;
        }

        // pause exists from API 19 (KITKAT); below that end is used, which jumps to 360, and the
        // next start begins a new turn instead of resuming.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            rotateAnimator.pause();
        } else
        {
            rotateAnimator.end();
        }

        noteView1.stopAnimation();
        noteView2.stopAnimation();
        playing = false;

        // Removes a pending start of noteView2, so a stop within 1500 ms of start keeps the second
        // note from starting after the view is stopped.
        f.b().removeCallbacks(stopRunnable);
    }

    public void start()
    {
        if (playing)
        {
            return;
        }

        // isPaused is only checked from API 19 up; on older versions start always runs the
        // rotation from 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && rotateAnimator.isPaused())
        {
            rotateAnimator.resume();
        } else
        {
            rotateAnimator.start();
        }

        // Both notes are reset before either starts, including noteView2, whose start comes later.
        noteView1.init();
        noteView2.init();

        noteView1.startAnimation();
        // the second note starts a little after the first one
        f.b().postDelayed(stopRunnable, 1500);

        playing = true;
    }

    /**
     * Posted by start and removed by stop; when it runs, it starts the second note.
     */
    private Runnable stopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            noteView2.startAnimation();
        }
    };
}
