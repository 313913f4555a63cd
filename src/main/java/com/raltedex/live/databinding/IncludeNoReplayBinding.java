/*
 * Binds the include_no_replay layout, exposing its LinearLayout root and the single child
 * llNoJilu. inflate builds the tree detached and hands it to bind, which returns the binding or
 * throws when the child is absent.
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

public final class IncludeNoReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoJilu;

  private IncludeNoReplayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoJilu) {
    this.rootView = rootView;
    this.llNoJilu = llNoJilu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_replay, parent, false);
    // Adding the view here, after inflating with attachToRoot false, lets bind always receive the
    // layout's own root; a null parent with true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoReplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    String name;
    missingId: {
      id = R.id.ll_no_jilu;
      name = "llNoJilu";
      // Only one view is checked, so the thrown message can only ever name llNoJilu.
      LinearLayout llNoJilu = rootView.findViewById(id);
      if (llNoJilu == null) {
        break missingId;
      }

      return new IncludeNoReplayBinding((LinearLayout) rootView, llNoJilu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
