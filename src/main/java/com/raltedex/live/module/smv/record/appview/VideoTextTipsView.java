/*
 * Shows a short text tip with an animation on contentText. Each setText cancels the running
 * animator, sets the text, then builds and starts a new animator whose end listener detaches the
 * view. The animator field holds the running instance so that a new text or leaving the window can
 * cancel it first.
 */
package com.raltedex.live.module.smv.record.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.animator.g;
import com.sd.libcore.view.FAppView;

public class VideoTextTipsView extends FAppView
{
    private TextView contentText;

    private com.sd.lib.animator.b_2 animator;

    public VideoTextTipsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_video_text_tips);
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    private void cancelAnimator()
    {
        // The field is cleared before cancel so the end listener, which Animator also calls on
        // cancel, sees null and does not detach the view when the stop is deliberate.
        final com.sd.lib.animator.a_2 animator = this.animator;
        if (animator != null)
        {
            this.animator = null;
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the animation when the view leaves the window so it does not keep running on a
        // detached view.
        cancelAnimator();
    }

    public void setText(String text)
    {
        cancelAnimator();

        contentText.setText(text);

        animator = new g(contentText)
                .e(0.8f, 1f)
                .c0()
                .c(0.8f, 1f)
                .c0()
                .j(0.5f, 1f)
                .next()
                .setDuration(300)
                .next()
                .j(1f, 0f)
                .b(new com.sd.lib.animator.listener.a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        // A non-null field means the animation ran to its end rather than being
                        // cancelled, so only then is the view detached.
                        if (VideoTextTipsView.this.animator != null)
                        {
                            detach();
                        }
                    }
                })
                .Y();
        animator.start();

    }


}
