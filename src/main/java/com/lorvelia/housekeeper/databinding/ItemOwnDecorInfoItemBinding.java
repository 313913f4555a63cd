/*
 * Binds the item_own_decor_info_item layout: a ConstraintLayout root with a TMUIRoundButton for
 * content, an ImageView right arrow and a TCustomPingFangRegularTextView title. Control flows one
 * way, inflate to bind to the private constructor, and bind either returns a fully populated
 * object or throws. The title id is the same one the input-type item binding looks up, so both
 * layouts share that view id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemOwnDecorInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton itemOwnDecorInfoItemContentTv;

  @NonNull
  public final ImageView itemOwnDecorInfoItemRightArrowIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle;

  private ItemOwnDecorInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton itemOwnDecorInfoItemContentTv,
      @NonNull ImageView itemOwnDecorInfoItemRightArrowIv,
      @NonNull TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle) {
    this.rootView = rootView;
    this.itemOwnDecorInfoItemContentTv = itemOwnDecorInfoItemContentTv;
    this.itemOwnDecorInfoItemRightArrowIv = itemOwnDecorInfoItemRightArrowIv;
    this.itemOwnDecorInfoItemTitle = itemOwnDecorInfoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnDecorInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnDecorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so parent only provides layout
    // parameters here.
    View root = inflater.inflate(R.layout.item_own_decor_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnDecorInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break out of this block carries the id of the
    // first child not found; a layout lacking only the arrow reports
    // item_own_decor_info_item_right_arrow_iv.
    missingId: {
      id = R.id.item_own_decor_info_item_content_tv;
      // findChildViewById returns null when no view has the id, and this typed assignment expects
      // the view found to be a TMUIRoundButton.
      TMUIRoundButton itemOwnDecorInfoItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoItemContentTv == null) {
        break missingId;
      }

      id = R.id.item_own_decor_info_item_right_arrow_iv;
      ImageView itemOwnDecorInfoItemRightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoItemRightArrowIv == null) {
        break missingId;
      }

      id = R.id.item_own_decor_info_item_title;
      TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoItemTitle == null) {
        break missingId;
      }

      return new ItemOwnDecorInfoItemBinding((ConstraintLayout) rootView,
          itemOwnDecorInfoItemContentTv, itemOwnDecorInfoItemRightArrowIv,
          itemOwnDecorInfoItemTitle);
    }
    // The missing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
