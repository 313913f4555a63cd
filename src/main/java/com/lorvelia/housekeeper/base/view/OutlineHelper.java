package com.lorvelia.housekeeper.base.view;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-corner outlines for cells, posters and cards; callers set one and clip to it, or let
 * {@link #apply} do both.
 */
public class OutlineHelper {

    /** Rounds a view's bounds by the given radius in dp. */
    private static ViewOutlineProvider round(final float radiusDp) {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        };
    }

    public static final ViewOutlineProvider ROUND_OUTLINE = round(4);
    public static final ViewOutlineProvider ROUND_CORNER = ROUND_OUTLINE;
    public static final ViewOutlineProvider outlineProvider = ROUND_OUTLINE;
    public static final ViewOutlineProvider posterOutline = ROUND_OUTLINE;
    public static final ViewOutlineProvider DEFAULT_STYLE = ROUND_OUTLINE;
    public static final ViewOutlineProvider CARD_OUTLINE = round(8);
    public static final ViewOutlineProvider cardOutline = CARD_OUTLINE;

    /** Sets the outline and clips the view to it. */
    public static void apply(View view, ViewOutlineProvider provider) {
        view.setOutlineProvider(provider);
        view.setClipToOutline(true);
    }

    public static void setOutline(View view, ViewOutlineProvider provider) {
        apply(view, provider);
    }

    public static void applyOutline(View view) {
        apply(view, ROUND_OUTLINE);
    }
}
