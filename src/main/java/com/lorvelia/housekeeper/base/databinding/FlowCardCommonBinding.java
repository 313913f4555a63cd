/*
 * Wraps the views of the flow_card_common layout in typed final fields, so callers reach each
 * child without repeated lookups. Either inflate overload inflates the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind finds all eight required children and
 * throws if any is absent. The root must be a RoundConstraintLayout, because bind casts it to that
 * type. Once built, the binding holds only these references and keeps no other state.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class FlowCardCommonBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type from View to
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llInteractive;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TCustomPingFangRegularTextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom2;

  private FlowCardCommonBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMark, @NonNull LinearLayout llInteractive, @NonNull TextView tvMark,
      @NonNull TCustomPingFangRegularTextView tvSubTitle,
      @NonNull TCustomPingFangMediumTextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewBottom2) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMark = ivMark;
    this.llInteractive = llInteractive;
    this.tvMark = tvMark;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewBottom2 = viewBottom2;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root has no parent and gets no layout
    // params from a container, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // without adding it. The addView below then attaches it once, at the end of the parent's
    // children.
    View root = inflater.inflate(R.layout.flow_card_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardCommonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each step sets id before its search, so a break sends the handler below the id of the first
    // view that was not found. Lookups run in the order written and stop at the first miss.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_interactive;
      LinearLayout llInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llInteractive == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TCustomPingFangRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RoundConstraintLayout.
      return new FlowCardCommonBinding((RoundConstraintLayout) rootView, ivCover, ivMark,
          llInteractive, tvMark, tvSubTitle, tvTitle, viewBottom, viewBottom2);
    }
    // getResourceName turns the numeric id into its full resource name. A missing iv_mark, for
    // example, is then reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
