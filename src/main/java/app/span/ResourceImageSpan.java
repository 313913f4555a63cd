package app.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Draws a drawable resource as a square of size by size pixels, loaded on first use.
 */
public class ResourceImageSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resourceId;
    private final int size;
    private Drawable cachedDrawable;

    public ResourceImageSpan(Context context, int resourceId, int size) {
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        if (cachedDrawable == null) {
            // On failure cachedDrawable stays null, getDrawable returns null, and the load is
            // retried on the next call.
            try {
                cachedDrawable = context.getResources().getDrawable(resourceId);
                int size = this.size;
                cachedDrawable.setBounds(0, 0, size, size);
            } catch (Exception e) {
                //ignore
            }
        }
        return cachedDrawable;
    }

}
