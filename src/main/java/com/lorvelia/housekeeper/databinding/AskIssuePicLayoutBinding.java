/*
 * Binds ask_issue_pic_layout and exposes only its RelativeLayout root, with no child fields. bind
 * checks for null and relies on the cast for type, so any RelativeLayout is accepted whatever it
 * contains.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AskIssuePicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AskIssuePicLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskIssuePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskIssuePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.ask_issue_pic_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskIssuePicLayoutBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new AskIssuePicLayoutBinding((RelativeLayout) rootView);
  }
}
