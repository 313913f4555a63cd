/*
 * Binds the act_live_search layout, which has one required child. bind looks up ll_content_search
 * under the given root and returns a binding holding both the root and that child. When the child
 * is absent, it throws a NullPointerException naming llContentSearch. The inflate overloads build
 * the tree from the layout and delegate to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentSearch;

  private ActLiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentSearch) {
    this.rootView = rootView;
    this.llContentSearch = llContentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSearchBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "llContentSearch";
      LinearLayout llContentSearch = rootView.findViewById(R.id.ll_content_search);
      if (llContentSearch == null) {
        break missingId;
      }

      // The root and the child are separate views; a root that is not a LinearLayout fails this
      // cast.
      return new ActLiveSearchBinding((LinearLayout) rootView, llContentSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
