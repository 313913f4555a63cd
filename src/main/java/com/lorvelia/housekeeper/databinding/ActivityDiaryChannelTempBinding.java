/*
 * Wraps the diary channel temp layout, whose ConstraintLayout root has no named child views, so
 * the binding holds only the root. inflate builds the tree and passes it to bind, which checks the
 * root and wraps it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ActivityDiaryChannelTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDiaryChannelTempBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryChannelTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryChannelTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_diary_channel_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryChannelTempBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView, so this check is what
    // turns a null argument into a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new ActivityDiaryChannelTempBinding((ConstraintLayout) rootView);
  }
}
