/*
 * Binds a guidance layout that holds a single TMUIRoundButton inside a FrameLayout root. inflate
 * builds the views and bind checks for btn, then either returns a binding whose btn field is
 * non-null or throws a NullPointerException that names the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class LayoutGuidanceAllSub3BtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btn;

  private LayoutGuidanceAllSub3BtnBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidanceAllSub3BtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidanceAllSub3BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guidance_all_sub3_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidanceAllSub3BtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // With only one lookup, a failure always reports btn.
    missingId: {
      id = R.id.btn;
      TMUIRoundButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new LayoutGuidanceAllSub3BtnBinding((FrameLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
