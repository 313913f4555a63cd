/*
 * Binds the item_owner_info_activity_item layout, a RelativeLayout root with five required
 * children: a TMUIRoundButton, two TCustomPingFangRegularTextViews for title and content, and two
 * ImageViews for cover and right arrow. Both inflate overloads end in bind, which resolves the
 * children in a fixed order and passes them with the cast root to the private constructor. Any
 * missing child stops binding with a NullPointerException naming the first absent id, so a
 * returned object always has all five fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemOwnerInfoActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnDefNick;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnerInfoActivityItemContentTv;

  @NonNull
  public final ImageView itemOwnerInfoActivityItemCoverIv;

  @NonNull
  public final ImageView itemOwnerInfoActivityItemRightArrowIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnerInfoActivityItemTitle;

  private ItemOwnerInfoActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnDefNick,
      @NonNull TCustomPingFangRegularTextView itemOwnerInfoActivityItemContentTv,
      @NonNull ImageView itemOwnerInfoActivityItemCoverIv,
      @NonNull ImageView itemOwnerInfoActivityItemRightArrowIv,
      @NonNull TCustomPingFangRegularTextView itemOwnerInfoActivityItemTitle) {
    this.rootView = rootView;
    this.btnDefNick = btnDefNick;
    this.itemOwnerInfoActivityItemContentTv = itemOwnerInfoActivityItemContentTv;
    this.itemOwnerInfoActivityItemCoverIv = itemOwnerInfoActivityItemCoverIv;
    this.itemOwnerInfoActivityItemRightArrowIv = itemOwnerInfoActivityItemRightArrowIv;
    this.itemOwnerInfoActivityItemTitle = itemOwnerInfoActivityItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerInfoActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerInfoActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only supplies layout parameters, and addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner_info_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerInfoActivityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is btn_def_nick, content, cover, arrow, title; id is reassigned before each
    // search, so a layout missing both cover and title reports the cover id because that search
    // fails first.
    missingId: {
      id = R.id.btn_def_nick;
      TMUIRoundButton btnDefNick = ViewBindings.findChildViewById(rootView, id);
      if (btnDefNick == null) {
        break missingId;
      }

      id = R.id.item_owner_info_activity_item_content_tv;
      // The assignment expects the found view to be a TCustomPingFangRegularTextView; a view of
      // another type under this id fails with ClassCastException.
      TCustomPingFangRegularTextView itemOwnerInfoActivityItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerInfoActivityItemContentTv == null) {
        break missingId;
      }

      id = R.id.item_owner_info_activity_item_cover_iv;
      ImageView itemOwnerInfoActivityItemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerInfoActivityItemCoverIv == null) {
        break missingId;
      }

      id = R.id.item_owner_info_activity_item_right_arrow_iv;
      ImageView itemOwnerInfoActivityItemRightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerInfoActivityItemRightArrowIv == null) {
        break missingId;
      }

      id = R.id.item_owner_info_activity_item_title;
      TCustomPingFangRegularTextView itemOwnerInfoActivityItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerInfoActivityItemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new ItemOwnerInfoActivityItemBinding((RelativeLayout) rootView, btnDefNick,
          itemOwnerInfoActivityItemContentTv, itemOwnerInfoActivityItemCoverIv,
          itemOwnerInfoActivityItemRightArrowIv, itemOwnerInfoActivityItemTitle);
    }
    // The id left by the failed lookup becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
