/*
 * Binds the item_node_block_line_one_button layout, a ConstraintLayout whose single required child
 * is a medium-weight text view used as a button. Both inflate overloads delegate to bind after
 * creating the view.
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

public final class ItemNodeBlockLineOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvButton;

  private ItemNodeBlockLineOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockLineOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockLineOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here, so the inflated root comes back for
    // bind, and the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_node_block_line_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockLineOneButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only tv_button to look up, the block either returns the binding or breaks to the throw,
    // which names tv_button.
    missingId: {
      id = R.id.tv_button;
      TCustomPingFangMediumTextView tvButton = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNodeBlockLineOneButtonBinding((ConstraintLayout) rootView, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
