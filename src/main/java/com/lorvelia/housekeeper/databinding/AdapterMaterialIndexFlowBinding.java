/*
 * Binds the adapter_material_index_flow layout, whose ConstraintLayout root must contain a
 * tv_index_title text view; that is the only child it keeps. inflate builds the tree and calls
 * bind, which returns the binding or throws, naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterMaterialIndexFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangTextView tvIndexTitle;

  private AdapterMaterialIndexFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangTextView tvIndexTitle) {
    this.rootView = rootView;
    this.tvIndexTitle = tvIndexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialIndexFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step, so root stays the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_material_index_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexFlowBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so a root that is itself the title view would
      // not match and would be reported as missing.
      id = R.id.tv_index_title;
      TMUIPingFangTextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though the
      // lookup succeeded.
      return new AdapterMaterialIndexFlowBinding((ConstraintLayout) rootView, tvIndexTitle);
    }
    // This is reached only after the break above, with id still holding tv_index_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
