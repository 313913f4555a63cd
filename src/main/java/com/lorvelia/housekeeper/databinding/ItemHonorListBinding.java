/*
 * Exposes the single RecyclerView of the honor list item through a binding whose root is a
 * LinearLayout. inflate and bind follow the usual path: the inflate overloads end in bind, and
 * bind throws if rv_honor is not found beneath the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemHonorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHonor;

  private ItemHonorListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHonor) {
    this.rootView = rootView;
    this.rvHonor = rvHonor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only supplies layout params. Attachment
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_honor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_honor;
      RecyclerView rvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      // The binding keeps the found RecyclerView as it is: no adapter or layout manager is set
      // here, so callers must configure it. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemHonorListBinding((LinearLayout) rootView, rvHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
