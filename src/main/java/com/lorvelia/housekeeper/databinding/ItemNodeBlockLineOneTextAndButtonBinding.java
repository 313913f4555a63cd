/*
 * Binds the item_node_block_line_one_text_and_button layout, a LinearLayoutCompat root holding a
 * medium-weight button text view and a regular-weight text view. The inflate overloads create the
 * view and pass it to bind, which resolves both children by id and throws if one is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemNodeBlockLineOneTextAndButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvButton;

  @NonNull
  public final TCustomPingFangRegularTextView tvText;

  private ItemNodeBlockLineOneTextAndButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TCustomPingFangMediumTextView tvButton,
      @NonNull TCustomPingFangRegularTextView tvText) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockLineOneTextAndButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockLineOneTextAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the inflated root rather than parent and gives it
    // parent's layout params; attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_node_block_line_one_text_and_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockLineOneTextAndButtonBinding bind(@NonNull View rootView) {
    int id;
    // tv_button is looked up before tv_text, and id tracks the current lookup, so if both are
    // missing only tv_button is reported.
    missingId: {
      id = R.id.tv_button;
      TCustomPingFangMediumTextView tvButton = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TCustomPingFangRegularTextView tvText = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This root is cast to LinearLayoutCompat, not ConstraintLayout, so the layout's root must
      // be a LinearLayoutCompat or the cast throws ClassCastException.
      return new ItemNodeBlockLineOneTextAndButtonBinding((LinearLayoutCompat) rootView, tvButton, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
