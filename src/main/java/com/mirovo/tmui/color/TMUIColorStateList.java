package com.mirovo.tmui.color;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Builds the state colours of a TMUI round background: normal, pressed and disabled. */
public final class TMUIColorStateList {

    private TMUIColorStateList() {
    }

    public static class Builder {
        private int normal;
        private int pressed;
        private int disabled;

        /** Colour resources for the normal, pressed and disabled states. */
        public Builder setColors(Context context, int normalRes, int pressedRes, int disabledRes) {
            normal = ContextCompat.getColor(context, normalRes);
            pressed = ContextCompat.getColor(context, pressedRes);
            disabled = ContextCompat.getColor(context, disabledRes);
            return this;
        }

        public ColorStateList build() {
            return new ColorStateList(new int[][]{
                    {-android.R.attr.state_enabled},
                    {android.R.attr.state_pressed},
                    {}
            }, new int[]{disabled, pressed, normal});
        }
    }
}
