/*
 * Shows loading, empty and network-error overlays on top of an activity, and fades the loading and
 * error overlays out again. Each overlay is inflated the first time it is shown, given a fixed id
 * and added to the window through the ViewHost, so later calls find and reuse the same view. The
 * retry listener is read when an error overlay is shown, so call setRetryListener first. ViewHost
 * keeps lookup, inflation and attaching apart from the activity, and ActivityViewHost is the
 * activity-backed version.
 */
package loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.lorvelia.housekeeper.base.R;

public class StatusViewManager {
    private final ViewHost host;
    private View.OnClickListener retryListener;

    public StatusViewManager(Activity activity) {
        host = new ActivityViewHost(activity);
    }

    /**
     * Fades only a view that exists and is visible, over 500 ms. At the end, alpha goes back to 1
     * and the view becomes GONE, so the next show starts fully opaque.
     */
    private void fadeOutView(@IdRes int viewId) {
        View holder = host.findView(viewId);
        if (holder != null && holder.getVisibility() == View.VISIBLE) {
            holder.animate()
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.setAlpha(1);
                            holder.setVisibility(View.GONE);
                        }
                    })
                    .alpha(0)
                    .setDuration(500)
                    .start();
        }
    }

    /**
     * Reuses the view with viewId, or inflates layoutId and adds it under that id. Any fade still
     * running is cancelled before alpha and visibility are restored, so a pending fade cannot
     * leave a just-shown overlay transparent or hidden.
     */
    private View getOrCreateView(int viewId, @LayoutRes int layoutId) {
        View holder = host.findView(viewId);
        if (holder == null) {
            holder = host.inflate(layoutId, null);
            holder.setId(viewId);
            host.addContentView(holder);
        }
        holder.animate().cancel();
        holder.setAlpha(1);
        holder.setVisibility(View.VISIBLE);
        return holder;
    }

    /**
     * Inflates a fresh empty view without attaching it; the caller places it. It is separate from
     * the overlay that showEmpty manages.
     */
    public View createEmptyView() {
        return host.inflate(R.layout.empty_view, null);
    }

    public void hideLoading() {
        fadeOutView(R.id.linear_loading);
    }

    public void hideNetError() {
        fadeOutView(R.id.linear_net_error);
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public View showEmpty(int iconRes, String message) {
        View holder = getOrCreateView(R.id.linear_empty, R.layout.empty_view);
        TextView textView = holder.findViewById(R.id.empty_text);
        ImageView imageView = holder.findViewById(R.id.empty_image);
        textView.setText(message);
        imageView.setImageResource(iconRes);
        return holder;
    }

    public void showLoading() {
        getOrCreateView(R.id.linear_loading, R.layout.loading_view);
    }

    public void showNetErrorWithRetry() {
        View holder = getOrCreateView(R.id.linear_net_error, R.layout.net_error_view);
        holder.setOnClickListener(retryListener);
    }

    /**
     * Uses the same overlay as showNetErrorWithRetry and replaces its text and image, which are
     * looked up by the same ids as in the empty overlay.
     */
    public void showNetErrorWithMessage(int iconRes, String message) {
        View holder = getOrCreateView(R.id.linear_net_error, R.layout.net_error_view);
        TextView textView = holder.findViewById(R.id.empty_text);
        ImageView imageView = holder.findViewById(R.id.empty_image);
        textView.setText(message);
        imageView.setImageResource(iconRes);
        holder.setOnClickListener(retryListener);
    }

    public interface ViewHost {
        void addContentView(View view);

        <T extends View> T findView(int id);

        View inflate(int layoutId, ViewGroup parent);
    }

    public class ActivityViewHost implements ViewHost {
        private final Activity activity;

        public ActivityViewHost(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addContentView(View view) {
            // The overlay fills the window.
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public <T extends View> T findView(int id) {
            // Searches the whole activity view tree, so overlays added through addContentView are
            // found too.
            return activity.findViewById(id);
        }

        @Override
        public View inflate(int layoutId, ViewGroup parent) {
            return View.inflate(activity, layoutId, parent);
        }
    }

}
