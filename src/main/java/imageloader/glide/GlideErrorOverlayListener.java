/*
 * Draws a failed Glide load as a bitmap of the error text inside the target ImageView. The
 * constructor stores the view, and onLoadFailed passes the GlideException to showErrorOverlay.
 * showErrorOverlay posts the drawing work to the view's message queue. The view is held by a weak
 * reference, so the listener does not keep the view reachable, and a view that is not an ImageView
 * leaves the reference null, which turns the overlay into a no-op. Both callbacks return false, so
 * Glide's own failure and success handling still runs.
 */
package imageloader.glide;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvelia.supreme.sdk.imageloader.debug.TDebugTextView;

import java.lang.ref.WeakReference;

public class GlideErrorOverlayListener implements RequestListener {

    /**
     * Stays null when the constructor gets a non-ImageView; showErrorOverlay checks for this
     * before posting.
     */
    private WeakReference<ImageView> weakView;

    public GlideErrorOverlayListener(View view) {
        if (view instanceof ImageView) {
            weakView = new WeakReference<>((ImageView)view);
        }
    }


    public void showErrorOverlay(final Exception exception) {
        if (weakView != null && weakView.get() != null) {
            weakView.get().post(new Runnable() {
                @Override
                public void run() {
                    TDebugTextView textView = new TDebugTextView(weakView.get().getContext());
                    textView.setText("error: " + exception);
                    int w = weakView.get().getWidth();
                    int h = weakView.get().getHeight();
                    // A view under 20 px in either direction, such as one not yet laid out, uses
                    // two thirds of its parent's size instead: a 900x600 parent gives a 600x400
                    // overlay.
                    if (w < 20 || h < 20) {
                        ViewParent parent = weakView.get().getParent();
                        if (parent != null) {
                            w = (int)(((View)parent).getWidth() * 2.0f / 3f);
                            h = (int)(((View)parent).getHeight() * 2.0f / 3f);
                        }
                    }

                    // The text view is never attached to a window, so it is laid out by hand to
                    // the chosen size before its drawing cache is built into the bitmap.
                    textView.layout(0,0,w,h);
                    textView.setDrawingCacheEnabled(true);
                    textView.buildDrawingCache();
                    Bitmap bitmap = textView.getDrawingCache();
                    weakView.get().setImageBitmap(bitmap);
                }
            });
        }

    }




    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
        showErrorOverlay(e);
        // Returning false leaves the failure to Glide's normal handling as well; the overlay only
        // appears later, when the posted runnable runs.
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
        return false;
    }
}
