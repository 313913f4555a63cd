/*
 * Binds the item_node_block_line_two_button layout, a ConstraintLayout holding two medium-weight
 * text views used as buttons. The inflate overloads create the view and hand it to bind, which
 * resolves both children by id and throws if either is missing, naming the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ItemNodeBlockLineTwoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvButton1;

  @NonNull
  public final TCustomPingFangMediumTextView tvButton2;

  private ItemNodeBlockLineTwoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView tvButton1,
      @NonNull TCustomPingFangMediumTextView tvButton2) {
    this.rootView = rootView;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockLineTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockLineTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout params yet returns the inflated root
    // itself for bind; the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_node_block_line_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockLineTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    // tv_button1 is checked before tv_button2, and each break carries the current id to the throw,
    // so a layout missing both reports tv_button1.
    missingId: {
      id = R.id.tv_button1;
      TCustomPingFangMediumTextView tvButton1 = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button2;
      TCustomPingFangMediumTextView tvButton2 = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the root is not a ConstraintLayout or a found child
      // is not the expected text view type.
      return new ItemNodeBlockLineTwoButtonBinding((ConstraintLayout) rootView, tvButton1, tvButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
