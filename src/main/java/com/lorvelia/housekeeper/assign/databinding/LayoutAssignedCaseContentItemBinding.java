/*
 * Binds the layout_assigned_case_content_item layout. It exposes its ConstraintLayout root twice,
 * through getRoot and through clCase, plus a cover image, name and description text views and a
 * plain background view. bind resolves iv_case_cover, tv_case_desc, tv_case_name and v_bg in that
 * order and throws a NullPointerException naming the first id not found. The binding is built only
 * after all four are found.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedCaseContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCase;

  @NonNull
  public final ImageView ivCaseCover;

  @NonNull
  public final TMUIPingFangRegularTextView tvCaseDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvCaseName;

  /**
   * Typed as a plain View, so any view class carrying the v_bg id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private LayoutAssignedCaseContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCase, @NonNull ImageView ivCaseCover,
      @NonNull TMUIPingFangRegularTextView tvCaseDesc,
      @NonNull TMUIPingFangMediumTextView tvCaseName, @NonNull View vBg) {
    this.rootView = rootView;
    this.clCase = clCase;
    this.ivCaseCover = ivCaseCover;
    this.tvCaseDesc = tvCaseDesc;
    this.tvCaseName = tvCaseName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedCaseContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedCaseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assigned_case_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedCaseContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws ClassCastException before any
      // id is checked. clCase and rootView end up as the same object.
      ConstraintLayout clCase = (ConstraintLayout) rootView;

      id = R.id.iv_case_cover;
      ImageView ivCaseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseCover == null) {
        break missingId;
      }

      id = R.id.tv_case_desc;
      TMUIPingFangRegularTextView tvCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TMUIPingFangMediumTextView tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      // v_bg is checked last, so it is reported only when the cover image and both text views were
      // found.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as clCase.
      return new LayoutAssignedCaseContentItemBinding((ConstraintLayout) rootView, clCase,
          ivCaseCover, tvCaseDesc, tvCaseName, vBg);
    }
    // Example: with iv_case_cover present but tv_case_desc absent, id is R.id.tv_case_desc and the
    // message names tv_case_desc. tv_case_name and v_bg are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
