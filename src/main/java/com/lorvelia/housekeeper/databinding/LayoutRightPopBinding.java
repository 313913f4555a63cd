/*
 * Wraps the layout_right_pop view tree, a LinearLayout holding two text views and an arrow view,
 * so callers reach those children through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds every child once and either returns a fully filled binding or
 * throws. A caller therefore never holds a binding with a null field.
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

public final class LayoutRightPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvCall;

  @NonNull
  public final TCustomPingFangMediumTextView tvSuggest;

  @NonNull
  public final View vArrow;

  private LayoutRightPopBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangMediumTextView tvCall,
      @NonNull TCustomPingFangMediumTextView tvSuggest, @NonNull View vArrow) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvSuggest = tvSuggest;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by addView below, so a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_right_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in the order tv_call, tv_suggest, v_arrow, and id holds the last one
      // tried. If the first two are found but v_arrow is not, the message ends with its resource
      // name, such as package:id/v_arrow.
      id = R.id.tv_call;
      TCustomPingFangMediumTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TCustomPingFangMediumTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new LayoutRightPopBinding((LinearLayout) rootView, tvCall, tvSuggest, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
