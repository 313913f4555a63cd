/*
 * Holds typed references to the views of a second item layout, also rooted at a
 * RoundConstraintLayout, with seven children found by id plus the root. The inflate overloads
 * inflate the layout and delegate to bind, which can also be called on its own. bind fills every
 * field before calling the private constructor, or throws naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DecorationCompanyItemLayoutNotCooperatingBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAvatarName;

  /**
   * A second RoundConstraintLayout, but one found by id as a child, unlike
   * decorationCompanyItemRoot.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyAvatarRoot;

  @NonNull
  public final ConstraintLayout decorationCompanyContent;

  @NonNull
  public final TextView decorationCompanyDistance;

  /**
   * Filled in bind with the root view itself rather than a searched child, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TextView decorationCompanyName;

  private DecorationCompanyItemLayoutNotCooperatingBinding(
      @NonNull RoundConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAvatarName,
      @NonNull RoundConstraintLayout decorationCompanyAvatarRoot,
      @NonNull ConstraintLayout decorationCompanyContent,
      @NonNull TextView decorationCompanyDistance,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TextView decorationCompanyName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyAvatarName = decorationCompanyAvatarName;
    this.decorationCompanyAvatarRoot = decorationCompanyAvatarRoot;
    this.decorationCompanyContent = decorationCompanyContent;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyName = decorationCompanyName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyItemLayoutNotCooperatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment; the caller must place
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at parent.addView. Inflation itself always
   * passes false, so root stays the item's own top view and bind can cast it.
   */
  @NonNull
  public static DecorationCompanyItemLayoutNotCooperatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_company_item_layout_not_cooperating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, starting with arrow, so when several ids are missing the
   * exception names whichever comes first in this sequence.
   */
  @NonNull
  public static DecorationCompanyItemLayoutNotCooperatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar;
      ImageView decorationCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar_name;
      TMUIPingFangRegularTextView decorationCompanyAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatarName == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar_root;
      RoundConstraintLayout decorationCompanyAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatarRoot == null) {
        break missingId;
      }

      id = R.id.decoration_company_content;
      ConstraintLayout decorationCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyContent == null) {
        break missingId;
      }

      id = R.id.decoration_company_distance;
      TextView decorationCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDistance == null) {
        break missingId;
      }

      // If the root is not a RoundConstraintLayout, this cast throws ClassCastException only when
      // the six earlier lookups succeeded; a failure among them is reported as a missing id first.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

      id = R.id.decoration_company_name;
      TextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      return new DecorationCompanyItemLayoutNotCooperatingBinding((RoundConstraintLayout) rootView,
          arrow, decorationCompanyAvatar, decorationCompanyAvatarName,
          decorationCompanyAvatarRoot, decorationCompanyContent, decorationCompanyDistance,
          decorationCompanyItemRoot, decorationCompanyName);
    }
    // id still holds the value from the failing lookup, because each step assigns it before
    // searching; getResourceName gives a name such as package:id/decoration_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
