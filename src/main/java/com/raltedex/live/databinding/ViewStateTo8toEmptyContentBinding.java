/*
 * Wraps the view_state_to8to_empty_content layout, whose PercentLinearLayout root is its only
 * bound view. The binding therefore serves to inflate the layout and hand back the typed root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ViewStateTo8toEmptyContentBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  private ViewStateTo8toEmptyContentBinding(@NonNull PercentLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateTo8toEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateTo8toEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_to8to_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateTo8toEmptyContentBinding bind(@NonNull View rootView) {
    // Null roots are rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a PercentLinearLayout.
    return new ViewStateTo8toEmptyContentBinding((PercentLinearLayout) rootView);
  }
}
