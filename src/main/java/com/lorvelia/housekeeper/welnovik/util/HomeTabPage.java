/*
 * Shared view helpers for a home tab page. They include a screen-shape check and four Property
 * objects built through AnimUtils.createProperty, covering background color, text color, drawable
 * alpha and image alpha. There is also an outline provider that shapes a view as the oval inside
 * its padding. Each Property pairs a name with a getter and setter, so these values can be
 * animated through a Property.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class HomeTabPage {

    /**
     * Returns false only for a screen that is wider than it is tall and whose smallest width is
     * under 600dp. For example, a 2400x1080 landscape phone with a smallest width of 411dp gives
     * false. A square screen, any tablet, or any portrait screen gives true.
     */
    public static boolean isTabletOrPortrait(@NonNull Context context) {
        Resources resources = context.getResources();
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return (width == height)
                || (config.smallestScreenWidthDp >= 600 /* 7" tablets */)
                || (width < height);
    }

    public static final Property<View, Integer> backgroundColorProperty = AnimUtils.createProperty(
            new AnimUtils.ValueAccessor<View>("backgroundColor") {
                @Override
                public int getValue(View view) {
                    // Only a ColorDrawable background has a color that can be read. Any other
                    // background, or no background, reads as 0, which is fully transparent, so an
                    // animation starting from such a view begins at transparent.
                    Drawable background = view.getBackground();
                    if (background instanceof ColorDrawable) {
                        ColorDrawable drawable = (ColorDrawable) background;
                        return drawable.getColor();
                    }
                    return 0;
                }

                @Override
                public void setValue(View view, int value) {
                    // setBackgroundColor leaves the view with a ColorDrawable background, so after
                    // the first set the getter reads this value back.
                    view.setBackgroundColor(value);
                }
            });

    public static final Property<TextView, Integer> textColorProperty = AnimUtils.createProperty(
            new AnimUtils.ValueAccessor<TextView>("textColor") {
                @Override
                public int getValue(TextView view) {
                    // getCurrentTextColor returns the color for the view's current state only.
                    // setTextColor(int) replaces any state list with this single color.
                    return view.getCurrentTextColor();
                }

                @Override
                public void setValue(TextView view, int value) {
                    view.setTextColor(value);
                }
            });

    public static final Property<Drawable, Integer> alphaProperty = AnimUtils.createProperty(
            new AnimUtils.ValueAccessor<Drawable>("alpha") {
                @Override
                public int getValue(Drawable view) {
                    // Drawable alpha uses the 0 to 255 range.
                    return view.getAlpha();
                }

                @Override
                public void setValue(Drawable view, int value) {
                    view.setAlpha(value);
                }
            });

    public static final Property<ImageView, Integer> imageAlphaProperty = AnimUtils.createProperty(
            new AnimUtils.ValueAccessor<ImageView>("imageAlpha") {
                @Override
                public int getValue(ImageView view) {
                    // Image alpha also uses the 0 to 255 range and fades only the image, leaving
                    // the view's background as it is.
                    return view.getImageAlpha();
                }

                @Override
                public void setValue(ImageView view, int value) {
                    view.setImageAlpha(value);
                }
            });

    public static final ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            // The oval fits the padded content area. For example, a 100x100 view with 10px padding
            // on every side gets an oval from (10,10) to (90,90). Shadows follow this shape, and
            // so does clipping when the view has clipToOutline turned on.
            final int left = view.getPaddingLeft();
            final int top = view.getPaddingTop();
            final int right = view.getWidth() - view.getPaddingRight();
            final int bottom = view.getHeight() - view.getPaddingBottom();
            outline.setOval(left, top, right, bottom);
        }
    };

}
