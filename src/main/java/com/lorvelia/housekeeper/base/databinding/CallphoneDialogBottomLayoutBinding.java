/*
 * Holds typed references to the two TextViews, tv_callphone and tv_cancel, of the
 * callphone_dialog_bottom_layout layout under its LinearLayout root. Both inflate overloads
 * inflate detached, optionally add the root to the parent, then hand it to bind. bind verifies
 * both children before it constructs the holder.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CallphoneDialogBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallphone;

  @NonNull
  public final TextView tvCancel;

  private CallphoneDialogBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCallphone, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCallphone = tvCallphone;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallphoneDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallphoneDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's root rather than
    // parent, which is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.callphone_dialog_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallphoneDialogBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_callphone;
      TextView tvCallphone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallphone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The holder is constructed only after both lookups succeed, so neither field is ever null.
      // rootView must be a LinearLayout, or the cast throws.
      return new CallphoneDialogBottomLayoutBinding((LinearLayout) rootView, tvCallphone, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
