/*
 * Wraps the diary_item_single_company layout, a FrameLayout root holding a card, a head image in a
 * frame, name, description and tip text, a flexbox, a discount container, an enter button and
 * image, and a divider view. inflate builds the tree and hands its root to bind, which finds all
 * eleven children by id and stores them in final public fields. Every field is required, and the
 * binding is never constructed with one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemSingleCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final CardView layoutCard;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private DiaryItemSingleCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btEnter, @NonNull LinearLayout discountContainer,
      @NonNull FlexboxLayout flexbox, @NonNull FrameLayout ivContainer,
      @NonNull AppCompatImageView ivEnter, @NonNull AppCompatImageView ivHead,
      @NonNull CardView layoutCard, @NonNull View line,
      @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.discountContainer = discountContainer;
    this.flexbox = flexbox;
    this.ivContainer = ivContainer;
    this.ivEnter = ivEnter;
    this.ivHead = ivHead;
    this.layoutCard = layoutCard;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemSingleCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemSingleCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which bind
    // needs because it casts that view to FrameLayout and searches its children. Parent still
    // provides the layout params. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.diary_item_single_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemSingleCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is assigned before its lookup so that, on a break, id still holds the view that was
    // not found. The order here decides which name is reported when several are absent: with
    // discount_container and tv_tip both missing, the message names discount_container.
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

      id = R.id.layout_card;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup searches the descendants of rootView, not rootView itself, so a root carrying
      // this id would not satisfy it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The root cast comes only after all eleven lookups succeed. A root of the wrong type whose
      // children are all present therefore throws ClassCastException rather than the missing-view
      // error.
      return new DiaryItemSingleCompanyBinding((FrameLayout) rootView, btEnter, discountContainer,
          flexbox, ivContainer, ivEnter, ivHead, layoutCard, line, tvDesc, tvName, tvTip);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
