/*
 * Binds the item_node_block_line_timer layout, a ConstraintLayout holding two regular-weight text
 * views, a label and a timer text. The inflate overloads create the view and delegate to bind,
 * which finds both children by id and throws naming the first one absent.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemNodeBlockLineTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvText;

  @NonNull
  public final TCustomPingFangRegularTextView tvTimer;

  private ItemNodeBlockLineTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvText,
      @NonNull TCustomPingFangRegularTextView tvTimer) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockLineTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockLineTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the inflated root with parent's layout
    // params; the addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_node_block_line_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockLineTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_text then tv_timer, and each failing lookup breaks out with id still set to
    // it, so the throw below names exactly the view that was not found.
    missingId: {
      id = R.id.tv_text;
      TCustomPingFangRegularTextView tvText = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TCustomPingFangRegularTextView tvTimer = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ItemNodeBlockLineTimerBinding((ConstraintLayout) rootView, tvText, tvTimer);
    }
    // getResourceName expands the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
