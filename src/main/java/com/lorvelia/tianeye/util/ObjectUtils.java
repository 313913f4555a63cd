package com.lorvelia.tianeye.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.exeception.TianeyeNotInitializedException;

import java.util.List;

public class ObjectUtils {

    public static void checkInitialized() {
        if (!Tianeye.isInitialized()) {
            throw new TianeyeNotInitializedException("The SDK has not been initialized, make sure to call "
                    + "Tianeye.getInstance().initialize() first.");
        }
    }

    public static <T> T requireNonNull(T arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
        return arg;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isNonEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** Values that an event's properties keep: strings, numbers, booleans and lists. */
    public static boolean isStringNumberOrList(Object o) {
        return o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof List;
    }

    /** True for a fragment whose view is a page of a ViewPager. */
    public static boolean isViewPagerFragment(Fragment fragment) {
        View view = fragment.getView();
        ViewParent parent = view == null ? null : view.getParent();
        return parent instanceof ViewPager;
    }
}
