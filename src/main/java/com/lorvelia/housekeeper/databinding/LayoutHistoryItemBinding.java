/*
 * Binds a history item layout: a LinearLayout root holding a delete ImageView, a TMUIFloatLayout
 * and a left title TextView. inflate creates the view tree and bind collects the three children in
 * order, so each item built from this layout carries typed references without repeated lookups. If
 * any of the three is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TMUIFloatLayout flexBoxLayout;

  @NonNull
  public final TextView mTitleLeft;

  private LayoutHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TMUIFloatLayout flexBoxLayout, @NonNull TextView mTitleLeft) {
    this.rootView = rootView;
    this.delete = delete;
    this.flexBoxLayout = flexBoxLayout;
    this.mTitleLeft = mTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are set only when the caller adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order is delete, flex_box_layout, mTitleLeft; a layout lacking both of the last two
    // reports flex_box_layout.
    missingId: {
      id = com.lorvelia.housekeeper.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.lorvelia.housekeeper.R.id.flex_box_layout;
      // The TMUIFloatLayout is found under the id flex_box_layout; the field name follows that id,
      // not the view's class.
      TMUIFloatLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.mTitleLeft;
      TextView mTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLeft == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires a LinearLayout.
      return new LayoutHistoryItemBinding((LinearLayout) rootView, delete, flexBoxLayout,
          mTitleLeft);
    }
    // id holds the lookup that failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
