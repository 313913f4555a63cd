/*
 * Binds layout_flow_ui_13, rooted in a RoundConstraintLayout, to a holder of seven children: a
 * CollectionAnimatorView cover, a LinearLayout, a Space, two text views and two plain views. The
 * inflate methods end in bind, which resolves the children in order and stops at the first missing
 * one. A holder therefore never exists with only part of its views set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos.CollectionAnimatorView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowUi13Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Its type is CollectionAnimatorView, not ImageView, so the cover is used through that class's
   * methods; it is found under the id iv_cover.
   */
  @NonNull
  public final CollectionAnimatorView ivCover;

  @NonNull
  public final LinearLayout llInteractive;

  @NonNull
  public final Space spaceCoverBottom;

  @NonNull
  public final TCustomPingFangRegularTextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * viewBottom and viewBottom2 are bound as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom2;

  private LayoutFlowUi13Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull CollectionAnimatorView ivCover, @NonNull LinearLayout llInteractive,
      @NonNull Space spaceCoverBottom, @NonNull TCustomPingFangRegularTextView tvSubTitle,
      @NonNull TCustomPingFangMediumTextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewBottom2) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llInteractive = llInteractive;
    this.spaceCoverBottom = spaceCoverBottom;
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
  public static LayoutFlowUi13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowUi13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root instead of the parent, so bind searches the
    // right view tree; the parent, if given, supplies only layout parameters.
    View root = inflater.inflate(R.layout.layout_flow_ui_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowUi13Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // These ids have short names such as iv_cover and tv_title that other layouts can share;
      // each lookup is scoped to rootView's children and their subtrees, so a view with the same
      // id elsewhere in the window is not picked up.
      id = R.id.iv_cover;
      CollectionAnimatorView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_interactive;
      LinearLayout llInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llInteractive == null) {
        break missingId;
      }

      id = R.id.space_cover_bottom;
      Space spaceCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoverBottom == null) {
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

      // All seven lookups have succeeded here; the arguments follow the constructor's parameter
      // order, and the root must be a RoundConstraintLayout or the cast throws ClassCastException.
      return new LayoutFlowUi13Binding((RoundConstraintLayout) rootView, ivCover, llInteractive,
          spaceCoverBottom, tvSubTitle, tvTitle, viewBottom, viewBottom2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
