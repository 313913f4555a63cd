// Stand-in for com.sd.lib.animator.g (the com.sd animator library, obfuscated, not served): the NodeAnimator
// made with its first target view. Each node is an ObjectAnimator on its target; the chain plays them as one
// AnimatorSet, "next" nodes after the node they follow, "with" nodes together with it. A listener added to a node
// hears that node's repeats, and the chain's start, end and cancel (with the node as the animation).
package com.sd.lib.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.util.FloatProperty;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class g implements NodeAnimator
{
    /** A node without a property (a pause): animates nothing for its duration. */
    private static final FloatProperty<View> NONE = new FloatProperty<View>("none")
    {
        @Override
        public void setValue(View view, float value)
        {
        }

        @Override
        public Float get(View view)
        {
            return 0f;
        }
    };

    /** The view's left edge on screen; setting it moves the view by translationX. */
    private static final FloatProperty<View> SCREEN_X = new FloatProperty<View>("screenX")
    {
        @Override
        public void setValue(View view, float value)
        {
            view.setTranslationX(view.getTranslationX() + value - get(view));
        }

        @Override
        public Float get(View view)
        {
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            return (float) location[0];
        }
    };

    /** The view's top edge on screen; setting it moves the view by translationY. */
    private static final FloatProperty<View> SCREEN_Y = new FloatProperty<View>("screenY")
    {
        @Override
        public void setValue(View view, float value)
        {
            view.setTranslationY(view.getTranslationY() + value - get(view));
        }

        @Override
        public Float get(View view)
        {
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            return (float) location[1];
        }
    };

    private final Chain chain;
    private final ObjectAnimator animator;

    public g(View target)
    {
        this(new Chain(), new ObjectAnimator());
        animator.setTarget(target);
        animator.setValues(PropertyValuesHolder.ofFloat(NONE, 0f, 1f));
        chain.nodes.add(this);
        chain.anchors.add(-1);
        chain.together.add(false);
    }

    private g(Chain chain, ObjectAnimator animator)
    {
        this.chain = chain;
        this.animator = animator;
    }

    private g add(ObjectAnimator nodeAnimator, boolean together)
    {
        final g node = new g(chain, nodeAnimator);
        chain.anchors.add(chain.nodes.indexOf(this));
        chain.nodes.add(node);
        chain.together.add(together);
        chain.set = null;
        return node;
    }

    private g fresh(boolean together)
    {
        final ObjectAnimator nodeAnimator = new ObjectAnimator();
        nodeAnimator.setTarget(animator.getTarget());
        nodeAnimator.setValues(PropertyValuesHolder.ofFloat(NONE, 0f, 1f));
        return add(nodeAnimator, together);
    }

    private NodeAnimator values(Property<View, Float> property, float... values)
    {
        animator.setValues(PropertyValuesHolder.ofFloat(property, values));
        return this;
    }

    @Override
    public NodeAnimator setDuration(long duration)
    {
        animator.setDuration(duration);
        return this;
    }

    @Override
    public NodeAnimator setRepeatCount(int count)
    {
        animator.setRepeatCount(count);
        return this;
    }

    @Override
    public NodeAnimator setInterpolator(TimeInterpolator interpolator)
    {
        animator.setInterpolator(interpolator);
        return this;
    }

    @Override
    public NodeAnimator setStartDelay(long delay)
    {
        animator.setStartDelay(delay);
        return this;
    }

    @Override
    public NodeAnimator a(View target)
    {
        animator.setTarget(target);
        return this;
    }

    @Override
    public NodeAnimator b(Animator.AnimatorListener... listeners)
    {
        for (final Animator.AnimatorListener listener : listeners)
        {
            animator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationRepeat(Animator animation)
                {
                    listener.onAnimationRepeat(animation);
                }
            });
            chain.listeners.add(listener);
            chain.listenerNodes.add(animator);
        }
        return this;
    }

    @Override
    public NodeAnimator c(float... values)
    {
        return values(View.SCALE_Y, values);
    }

    @Override
    public NodeAnimator d(float... values)
    {
        return values(SCREEN_Y, values);
    }

    @Override
    public NodeAnimator e(float... values)
    {
        return values(View.SCALE_X, values);
    }

    @Override
    public NodeAnimator f(float... values)
    {
        return values(SCREEN_X, values);
    }

    @Override
    public NodeAnimator i(float... values)
    {
        return values(View.ROTATION, values);
    }

    @Override
    public NodeAnimator j(float... values)
    {
        return values(View.ALPHA, values);
    }

    @Override
    public NodeAnimator k(float... values)
    {
        return values(View.TRANSLATION_X, values);
    }

    @Override
    public NodeAnimator l(float... values)
    {
        return values(View.TRANSLATION_Y, values);
    }

    @Override
    public NodeAnimator next()
    {
        return fresh(false);
    }

    @Override
    public NodeAnimator Z()
    {
        return fresh(true);
    }

    @Override
    public NodeAnimator c0()
    {
        final ObjectAnimator copy = animator.clone();
        copy.removeAllListeners();
        copy.removeAllUpdateListeners();
        return add(copy, true);
    }

    @Override
    public Animator V()
    {
        return animator;
    }

    @Override
    public b_2 Y()
    {
        return chain;
    }

    @Override
    public void start()
    {
        chain.start();
    }

    @Override
    public void cancel()
    {
        chain.cancel();
    }

    private static final class Chain implements b_2
    {
        final List<g> nodes = new ArrayList<>();
        /** For each node, the index of the node it starts with or after (-1 for the first). */
        final List<Integer> anchors = new ArrayList<>();
        final List<Boolean> together = new ArrayList<>();
        /** The nodes' listeners, each with its node's animator. */
        final List<Animator.AnimatorListener> listeners = new ArrayList<>();
        final List<Animator> listenerNodes = new ArrayList<>();
        AnimatorSet set;

        @Override
        public Animator X()
        {
            if (set == null)
            {
                set = new AnimatorSet();
                set.play(nodes.get(0).animator);
                for (int index = 1; index < nodes.size(); index++)
                {
                    final Animator anchor = nodes.get(anchors.get(index)).animator;
                    final Animator node = nodes.get(index).animator;
                    if (together.get(index))
                    {
                        set.play(anchor).with(node);
                    } else
                    {
                        set.play(node).after(anchor);
                    }
                }
                set.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        for (int index = 0; index < listeners.size(); index++)
                        {
                            listeners.get(index).onAnimationStart(listenerNodes.get(index));
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        for (int index = 0; index < listeners.size(); index++)
                        {
                            listeners.get(index).onAnimationCancel(listenerNodes.get(index));
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        for (int index = 0; index < listeners.size(); index++)
                        {
                            listeners.get(index).onAnimationEnd(listenerNodes.get(index));
                        }
                    }
                });
            }
            return set;
        }

        @Override
        public void start()
        {
            X().start();
        }

        @Override
        public void cancel()
        {
            if (set != null)
            {
                set.cancel();
            }
        }
    }
}
