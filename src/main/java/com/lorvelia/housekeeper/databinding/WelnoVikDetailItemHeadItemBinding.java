/*
 * Binds the two text views of the house_case_detail_item_head_item layout, whose root is a
 * LinearLayout, into typed fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up txt_tag, then txt_value, and fails with a NullPointerException
 * naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class WelnoVikDetailItemHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView txtTag;

  @NonNull
  public final TCustomPingFangMediumTextView txtValue;

  private WelnoVikDetailItemHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView txtTag,
      @NonNull TCustomPingFangMediumTextView txtValue) {
    this.rootView = rootView;
    this.txtTag = txtTag;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout itself for bind; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.house_case_detail_item_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemHeadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_tag;
      TCustomPingFangRegularTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TCustomPingFangMediumTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException, not the
      // missing-ID exception.
      return new WelnoVikDetailItemHeadItemBinding((LinearLayout) rootView, txtTag, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
