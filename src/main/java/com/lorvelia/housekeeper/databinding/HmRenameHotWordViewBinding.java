/*
 * Wraps the hm_rename_hot_word_view layout, whose binding exposes only its FrameLayout root. The
 * inflate overloads create the view and hand it to bind, which just checks and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class HmRenameHotWordViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HmRenameHotWordViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmRenameHotWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmRenameHotWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hm_rename_hot_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmRenameHotWordViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check makes a null argument fail with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new HmRenameHotWordViewBinding((FrameLayout) rootView);
  }
}
