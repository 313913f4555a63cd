/*
 * Binds the hm_item_enjoyable_value_points_rv_item2 layout, a ConstraintLayout root holding an
 * icon image and a line view. inflate creates the tree and hands it to bind, which looks up both
 * children and returns the binding or throws a NullPointerException naming the missing one.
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

import com.lorvelia.housekeeper.R;

public final class HmItemEnjoyableValuePointsRvItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  private HmItemEnjoyableValuePointsRvItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull View itemLine) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemEnjoyableValuePointsRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemEnjoyableValuePointsRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so only layout params come from the parent; addView below attaches when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_enjoyable_value_points_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemEnjoyableValuePointsRvItem2Binding bind(@NonNull View rootView) {
    int id;
    // item_icon is checked before item_line; if both are absent, id still holds item_icon and that
    // is the name reported.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a mismatched root type
      // fails here rather than earlier.
      return new HmItemEnjoyableValuePointsRvItem2Binding((ConstraintLayout) rootView, itemIcon,
          itemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
