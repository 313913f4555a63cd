/*
 * Binds the decoration_activity_famous_designer_list layout, whose FrameLayout root is also its
 * only bound view. Unlike the bindings with children, bind does no id lookups and cannot report a
 * missing view. It only checks for null and casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DecorationActivityFamousDesignerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseRecviewContaint;

  private DecorationActivityFamousDesignerListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseRecviewContaint) {
    this.rootView = rootView;
    this.baseRecviewContaint = baseRecviewContaint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationActivityFamousDesignerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationActivityFamousDesignerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // which then must not be null.
    View root = inflater.inflate(R.layout.decoration_activity_famous_designer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationActivityFamousDesignerListBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // baseRecviewContaint is the root itself, so it and getRoot return the same FrameLayout. A
    // root of another type throws ClassCastException.
    FrameLayout baseRecviewContaint = (FrameLayout) rootView;

    return new DecorationActivityFamousDesignerListBinding((FrameLayout) rootView,
        baseRecviewContaint);
  }
}
