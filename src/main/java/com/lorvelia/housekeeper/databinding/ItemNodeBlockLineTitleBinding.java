/*
 * Binds the item_node_block_line_title layout, a ConstraintLayout with one required regular-weight
 * text view. Both inflate overloads create the view and delegate to bind, which can also wrap an
 * already inflated view.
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

public final class ItemNodeBlockLineTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvText;

  private ItemNodeBlockLineTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching keeps the inflated root as the returned view and gives it
    // parent's layout params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node_block_line_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockLineTitleBinding bind(@NonNull View rootView) {
    int id;
    // If tv_text is not found the block is left by break and the throw below runs; otherwise the
    // return inside ends the method.
    missingId: {
      id = R.id.tv_text;
      TCustomPingFangRegularTextView tvText = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemNodeBlockLineTitleBinding((ConstraintLayout) rootView, tvText);
    }
    // The message names the missing view by its full resource name, ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
