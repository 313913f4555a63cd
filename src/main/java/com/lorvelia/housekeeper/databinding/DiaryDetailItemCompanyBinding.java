/*
 * Wraps one inflated diary_detail_item_company layout so callers reach its nine child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves every child once, in a fixed order. It either builds the holder
 * or throws naming the first ID it could not find, so any holder that exists has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Instances come only from bind, since the constructor is private, and the fields are final, so
 * the views a holder points to never change after construction.
 */
public final class DiaryDetailItemCompanyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout. bind casts the root to this type, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btEnter;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FrameLayout ivContainer;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private DiaryDetailItemCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btEnter, @NonNull LinearLayout discountContainer,
      @NonNull FlexboxLayout flexbox, @NonNull FrameLayout ivContainer,
      @NonNull AppCompatImageView ivEnter, @NonNull AppCompatImageView ivHead,
      @NonNull TCustomPingFangRegularTextView tvDesc, @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.discountContainer = discountContainer;
    this.flexbox = flexbox;
    this.ivContainer = ivContainer;
    this.ivEnter = ivEnter;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent, when given, only
    // supplies layout parameters, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.diary_detail_item_company, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the exception below, with id
    // still holding the ID that was just looked up.
    missingId: {
      id = R.id.bt_enter;
      TMUIRoundButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_container;
      FrameLayout ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      AppCompatImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DiaryDetailItemCompanyBinding((LinearLayout) rootView, btEnter, discountContainer,
          flexbox, ivContainer, ivEnter, ivHead, tvDesc, tvName, tvTip);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // entry, such as tv_tip, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
