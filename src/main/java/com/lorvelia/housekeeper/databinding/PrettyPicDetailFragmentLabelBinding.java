/*
 * Wraps the pretty_pic_detail_fragment_label layout, whose root is itself a
 * TCustomTypefaceTextView with no child views to look up. bind only checks the root for null and
 * casts it, so getRoot and itemTxtDesigner refer to the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class PrettyPicDetailFragmentLabelBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  @NonNull
  public final TCustomTypefaceTextView itemTxtDesigner;

  private PrettyPicDetailFragmentLabelBinding(@NonNull TCustomTypefaceTextView rootView,
      @NonNull TCustomTypefaceTextView itemTxtDesigner) {
    this.rootView = rootView;
    this.itemTxtDesigner = itemTxtDesigner;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicDetailFragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicDetailFragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only; the root is attached solely by the
    // addView step below.
    View root = inflater.inflate(R.layout.pretty_pic_detail_fragment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicDetailFragmentLabelBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is some other view type.
    TCustomTypefaceTextView itemTxtDesigner = (TCustomTypefaceTextView) rootView;

    return new PrettyPicDetailFragmentLabelBinding((TCustomTypefaceTextView) rootView,
        itemTxtDesigner);
  }
}
