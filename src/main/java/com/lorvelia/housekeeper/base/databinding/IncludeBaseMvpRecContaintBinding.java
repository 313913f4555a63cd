/*
 * Binds R.layout.include_base_mvp_rec_containt without looking up any child, exposing its root
 * FrameLayout both through getRoot and through the public baseRecviewContaint field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

/**
 * A view binding for the {@code android:layout} XML resource "include_base_mvp_rec_containt.xml".
 *
 */
public final class IncludeBaseMvpRecContaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout baseRecviewContaint;

  private IncludeBaseMvpRecContaintBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout baseRecviewContaint) {
    this.root = root;
    this.baseRecviewContaint = baseRecviewContaint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBaseMvpRecContaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaseMvpRecContaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_base_mvp_rec_containt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaseMvpRecContaintBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else here would reject a null root, since casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new IncludeBaseMvpRecContaintBinding((FrameLayout) rootView, rootView_);
  }
}
