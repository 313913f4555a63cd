// Stand-in for com.sd.libcore.view.FControlView (com.sd.libcore library): an app view that controls a part of a screen
//.
package com.sd.libcore.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class FControlView extends FAppView
{
    public FControlView(Context context)
    {
        super(context);
    }

    public FControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private final Application.ActivityLifecycleCallbacks mLifecycle = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            if (activity == getActivity())
            {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                FControlView.this.onActivityDestroyed(activity);
            }
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        final Activity activity = getActivity();
        if (activity != null)
        {
            activity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycle);
            activity.getApplication().registerActivityLifecycleCallbacks(mLifecycle);
        }
    }

    /**
     * Called each time this view's Activity resumes (watched from the first attach on).
     */
    public void onActivityResumed(Activity activity)
    {
    }

    /**
     * Called each time this view's Activity pauses (watched from the first attach on).
     */
    public void onActivityPaused(Activity activity)
    {
    }

    /**
     * Called each time this view's Activity stops (watched from the first attach on).
     */
    public void onActivityStopped(Activity activity)
    {
    }

    /**
     * Called once when this view's Activity is destroyed (watched from the first attach on).
     */
    public void onActivityDestroyed(Activity activity)
    {
    }

    /**
     * The stream tag of this view's Activity, so views of one screen talk only to each other.
     */
    public final String getStreamTagActivity()
    {
        return getActivity() == null ? null : getActivity().toString();
    }

    /**
     * The stream tag of this view alone, so an SDK made for it talks only to it.
     */
    public final String getStreamTagView()
    {
        return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
