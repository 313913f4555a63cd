/*
 * Binds the item_node_block_tip layout, a ConstraintLayout with one required regular-weight text
 * view. Both inflate overloads create the view and delegate to bind, which also serves already
 * inflated views.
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

public final class ItemNodeBlockTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private ItemNodeBlockTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params and returns the inflated root; attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_node_block_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockTipBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_tip breaks out of the block to the throw; a found one is wrapped and returned
    // from inside.
    missingId: {
      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemNodeBlockTipBinding((ConstraintLayout) rootView, tvTip);
    }
    // getResourceName expands the id into a full resource name ending in id/tv_tip for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
