/*
 * Wraps one inflated view_inspiration_header layout and keeps direct references to its nine
 * required child views and its root. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name, so a binding that is returned has every field filled. The root
 * must be a RoundConstraintLayout, and it is exposed twice, through getRoot and through
 * viewInspirationHeader.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ViewInspirationHeaderBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final TCustomPingFangRegularTextView count;

  @NonNull
  public final TCustomPingFangRegularTextView countNumber;

  @NonNull
  public final TCustomPingFangRegularTextView desc;

  @NonNull
  public final ImageView headView;

  /**
   * Holds a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final ImageView ivVisable;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  @NonNull
  public final TCustomPingFangRegularTextView tvCollectNum;

  @NonNull
  public final RoundConstraintLayout viewInspirationHeader;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ViewInspirationHeaderBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Barrier brBottom, @NonNull TCustomPingFangRegularTextView count,
      @NonNull TCustomPingFangRegularTextView countNumber,
      @NonNull TCustomPingFangRegularTextView desc, @NonNull ImageView headView,
      @NonNull TextView ivEdit, @NonNull ImageView ivVisable,
      @NonNull TCustomPingFangMediumTextView title,
      @NonNull TCustomPingFangRegularTextView tvCollectNum,
      @NonNull RoundConstraintLayout viewInspirationHeader) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.count = count;
    this.countNumber = countNumber;
    this.desc = desc;
    this.headView = headView;
    this.ivEdit = ivEdit;
    this.ivVisable = ivVisable;
    this.title = title;
    this.tvCollectNum = tvCollectNum;
    this.viewInspirationHeader = viewInspirationHeader;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspirationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply params when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspirationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.view_inspiration_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspirationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // For example, if count is found but count_number is not, id holds R.id.count_number when the
    // block exits.
    missingId: {
      id = R.id.br_bottom;
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      id = R.id.count;
      TCustomPingFangRegularTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_number;
      TCustomPingFangRegularTextView countNumber = ViewBindings.findChildViewById(rootView, id);
      if (countNumber == null) {
        break missingId;
      }

      id = R.id.desc;
      TCustomPingFangRegularTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_visable;
      ImageView ivVisable = ViewBindings.findChildViewById(rootView, id);
      if (ivVisable == null) {
        break missingId;
      }

      id = R.id.title;
      TCustomPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TCustomPingFangRegularTextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      // This is the same object as rootView. The cast throws ClassCastException if the root is not
      // a RoundConstraintLayout, and it is reached only after all nine lookups pass.
      RoundConstraintLayout viewInspirationHeader = (RoundConstraintLayout) rootView;

      return new ViewInspirationHeaderBinding((RoundConstraintLayout) rootView, brBottom, count,
          countNumber, desc, headView, ivEdit, ivVisable, title, tvCollectNum,
          viewInspirationHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
