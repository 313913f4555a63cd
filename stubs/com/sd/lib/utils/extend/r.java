// Stand-in for com.sd.lib.utils.extend.r (com.sd.lib utils library, obfuscated; the name the code calls): a view's
// show and hide animations. b(animator) / a(animator) set the show / hide animator, b(listener) / a(listener) add
// listeners to that path (told in the order added, after the animator's own); f() shows, e() hides, each first
// cancelling the other path.
package com.sd.lib.utils.extend;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

public class r
{
    private final Path mShow = new Path();
    private final Path mHide = new Path();

    public void b(Animator animator)
    {
        mShow.setAnimator(animator);
    }

    public void b(Animator.AnimatorListener listener)
    {
        mShow.addListener(listener);
    }

    public void a(Animator animator)
    {
        mHide.setAnimator(animator);
    }

    public void a(Animator.AnimatorListener listener)
    {
        mHide.addListener(listener);
    }

    public void f()
    {
        mHide.cancel();
        mShow.start();
    }

    public void e()
    {
        mShow.cancel();
        mHide.start();
    }

    private static final class Path
    {
        private Animator mAnimator;
        private final List<Animator.AnimatorListener> mListeners = new ArrayList<>();

        void setAnimator(Animator animator)
        {
            if (mAnimator != null)
            {
                for (Animator.AnimatorListener listener : mListeners)
                    mAnimator.removeListener(listener);
            }
            mAnimator = animator;
            if (animator != null)
            {
                for (Animator.AnimatorListener listener : mListeners)
                    animator.addListener(listener);
            }
        }

        void addListener(Animator.AnimatorListener listener)
        {
            mListeners.add(listener);
            if (mAnimator != null)
                mAnimator.addListener(listener);
        }

        void start()
        {
            if (mAnimator != null)
                mAnimator.start();
        }

        void cancel()
        {
            if (mAnimator != null && mAnimator.isStarted())
                mAnimator.cancel();
        }
    }
}
