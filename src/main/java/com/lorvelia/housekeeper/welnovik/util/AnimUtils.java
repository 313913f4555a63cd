/*
 * Static animation helpers. One adapts a ValueAccessor into an int-valued Property for
 * ObjectAnimator, and the other loads the platform fast_out_slow_in interpolator once and caches
 * it for later calls.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.content.Context;
import android.util.IntProperty;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class AnimUtils {

    /**
     * The accessor's name becomes the property name, and the setValue(T, int) override lets
     * ObjectAnimator.ofInt write unboxed ints.
     */
    public static <T> Property<T, Integer> createProperty(final ValueAccessor<T> accessor) {
        return new IntProperty<T>(accessor.name) {
            @Override
            public void setValue(T object, int value) {
                accessor.setValue(object, value);
            }

            @Override
            public Integer get(T object) {
                return accessor.getValue(object);
            }
        };
    }

    /**
     * Subclasses supply how an int value is read from and written to an object of type T.
     */
    public static abstract class ValueAccessor<T> {
        public final String name;

        public abstract int getValue(T object);

        public abstract void setValue(T object, int value);

        public ValueAccessor(String name) {
            this.name = name;
        }
    }

    /**
     * Static cache shared across the process, loaded with the Context of whichever caller arrives
     * first.
     */
    private static Interpolator interpolator;
    /**
     * android.R.interpolator.fast_out_slow_in
     */
    public static Interpolator getInterpolator(Context context) {
        if(interpolator == null){
            interpolator = AnimationUtils.loadInterpolator(
                    context, android.R.interpolator.fast_out_slow_in);
        }
       return interpolator;
    }


}
