/*
 * Binds the custom_house_not_pay_item layout, a LinearLayout root with three
 * TCustomPingFangRegularTextView children held in tvPayImmediately, tvProjectName and
 * tvProjectTitle. inflate produces the tree, and bind resolves the children by id in field order.
 * bind returns a complete binding or throws with the name of the first missing id.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CustomHouseNotPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayImmediately;

  @NonNull
  public final TCustomPingFangRegularTextView tvProjectName;

  @NonNull
  public final TCustomPingFangRegularTextView tvProjectTitle;

  private CustomHouseNotPayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvPayImmediately,
      @NonNull TCustomPingFangRegularTextView tvProjectName,
      @NonNull TCustomPingFangRegularTextView tvProjectTitle) {
    this.rootView = rootView;
    this.tvPayImmediately = tvPayImmediately;
    this.tvProjectName = tvProjectName;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHouseNotPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHouseNotPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout params. The optional addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_house_not_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHouseNotPayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the shared error path below, leaving id set to the view that
    // failed.
    missingId: {
      id = R.id.tv_pay_immediately;
      TCustomPingFangRegularTextView tvPayImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvPayImmediately == null) {
        break missingId;
      }

      // tv_project_name and tv_project_title are the same R.id constants used by the already-paid
      // item binding. Each lookup searches only under the rootView given here, so the two layouts
      // do not interfere.
      id = R.id.tv_project_name;
      TCustomPingFangRegularTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TCustomPingFangRegularTextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fixes the expected root type. A different root throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new CustomHouseNotPayItemBinding((LinearLayout) rootView, tvPayImmediately,
          tvProjectName, tvProjectTitle);
    }
    // Reached only via break. getResourceName converts the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
