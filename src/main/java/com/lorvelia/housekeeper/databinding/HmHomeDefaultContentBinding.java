/*
 * Gives typed access to the hm_home_default_content layout: a LinearLayout root holding three
 * TMUIRoundLinearLayout children with ids ll_info1 to ll_info3. inflate inflates the layout and
 * passes the root to bind. bind finds the three children in numeric order and builds the instance,
 * or throws a NullPointerException naming the first id not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;

public final class HmHomeDefaultContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children share one type, so the layout must declare each of them as
   * TMUIRoundLinearLayout or a subclass.
   */
  @NonNull
  public final TMUIRoundLinearLayout llInfo1;

  @NonNull
  public final TMUIRoundLinearLayout llInfo2;

  @NonNull
  public final TMUIRoundLinearLayout llInfo3;

  private HmHomeDefaultContentBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundLinearLayout llInfo1, @NonNull TMUIRoundLinearLayout llInfo2,
      @NonNull TMUIRoundLinearLayout llInfo3) {
    this.rootView = rootView;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmHomeDefaultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmHomeDefaultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, and parent only lends layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hm_home_default_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmHomeDefaultContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: if ll_info2 and ll_info3 are both absent, ll_info1 passes and id is left at
      // R.id.ll_info2, so only ll_info2 is reported.
      id = R.id.ll_info1;
      TMUIRoundLinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_info2;
      TMUIRoundLinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_info3;
      TMUIRoundLinearLayout llInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo3 == null) {
        break missingId;
      }

      // A root element that is not a LinearLayout throws ClassCastException here.
      return new HmHomeDefaultContentBinding((LinearLayout) rootView, llInfo1, llInfo2, llInfo3);
    }
    // This line is reached only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
