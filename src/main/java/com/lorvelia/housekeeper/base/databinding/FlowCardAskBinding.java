/*
 * Binds the views of the flow_card_ask layout to typed fields, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a root that is already inflated. bind resolves each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. An instance only holds the view references, each set once in the private
 * constructor.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.PigTextView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.RockDogView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.RockTextView;

public final class FlowCardAskBinding implements ViewBinding {
  /**
   * Same object as flowCardAskRoot; it is kept private and handed out through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final ConstraintLayout flowCardAskRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final ImageView ivSubIconBg;

  @NonNull
  public final TCustomPingFangMediumTextView ivSubIconTxt;

  @NonNull
  public final RockDogView rockDog;

  @NonNull
  public final RockTextView rockTxt;

  @NonNull
  public final PigTextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only way an instance is made. Because bind rejects every null lookup
   * before calling this, every field is non-null.
   */
  private FlowCardAskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSelect,
      @NonNull ConstraintLayout flowCardAskRoot, @NonNull ImageView ivCover,
      @NonNull ImageView ivSubIcon, @NonNull ImageView ivSubIconBg,
      @NonNull TCustomPingFangMediumTextView ivSubIconTxt, @NonNull RockDogView rockDog,
      @NonNull RockTextView rockTxt, @NonNull PigTextView tvSubTitle,
      @NonNull TCustomPingFangMediumTextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.flowCardAskRoot = flowCardAskRoot;
    this.ivCover = ivCover;
    this.ivSubIcon = ivSubIcon;
    this.ivSubIconBg = ivSubIconBg;
    this.ivSubIconTxt = ivSubIconTxt;
    this.rockDog = rockDog;
    this.rockTxt = rockTxt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but attaches through addView below
    // rather than through the inflater. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.flow_card_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardAskBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bt_select;
      // Each lookup searches the root's descendants. The checks run in this order, so if several
      // views are missing, only the first in this sequence is reported.
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // The root itself serves as flowCardAskRoot. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after bt_select has passed its check.
      ConstraintLayout flowCardAskRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon;
      ImageView ivSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon_bg;
      ImageView ivSubIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIconBg == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon_txt;
      TCustomPingFangMediumTextView ivSubIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIconTxt == null) {
        break missingId;
      }

      id = R.id.rock_dog;
      RockDogView rockDog = ViewBindings.findChildViewById(rootView, id);
      if (rockDog == null) {
        break missingId;
      }

      id = R.id.rock_txt;
      RockTextView rockTxt = ViewBindings.findChildViewById(rootView, id);
      if (rockTxt == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      PigTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups succeeded. The root is cast again and is also passed as
      // flowCardAskRoot, so both fields refer to the same view.
      return new FlowCardAskBinding((ConstraintLayout) rootView, btSelect, flowCardAskRoot,
          ivCover, ivSubIcon, ivSubIconBg, ivSubIconTxt, rockDog, rockTxt, tvSubTitle, tvTitle,
          viewBottom);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, the name
    // ends in id/rock_dog when rockDog was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
