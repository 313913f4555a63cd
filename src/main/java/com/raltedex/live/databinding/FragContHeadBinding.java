/*
 * Binds frag_cont_head, a layout with no child views held here: inflate builds the tree and
 * optionally attaches it, and bind wraps the root as a LinearLayout.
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

public final class FragContHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragContHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragContHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is a separate step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_cont_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContHeadBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, a null root is rejected here by an explicit check
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragContHeadBinding((LinearLayout) rootView);
  }
}
