/*
 * Binds the item_nearby_tab_button layout, whose root is itself the container exposed as
 * clItemNearbyTabButton, so rootView and that field refer to the same object. bind casts the root
 * for that field and looks up only the content text view by id. If the text view is missing, a
 * NullPointerException names it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemNearbyTabButtonBinding implements ViewBinding {
  @NonNull
  private final TMUILinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the container's own name.
   */
  @NonNull
  public final TMUILinearLayout clItemNearbyTabButton;

  @NonNull
  public final TMUIPingFangRegularTextView tvContentItemNearbyTabButton;

  private ItemNearbyTabButtonBinding(@NonNull TMUILinearLayout rootView,
      @NonNull TMUILinearLayout clItemNearbyTabButton,
      @NonNull TMUIPingFangRegularTextView tvContentItemNearbyTabButton) {
    this.rootView = rootView;
    this.clItemNearbyTabButton = clItemNearbyTabButton;
    this.tvContentItemNearbyTabButton = tvContentItemNearbyTabButton;
  }

  @Override
  @NonNull
  public TMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyTabButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the clItemNearbyTabButton container.
    TMUILinearLayout clItemNearbyTabButton = (TMUILinearLayout) rootView;

    // Only one child is looked up, so a failure here can only name
    // tv_content_item_nearby_tab_button. A root of the wrong type has already failed at the cast
    // above.
    int id;
    missingId: {
      id = R.id.tv_content_item_nearby_tab_button;
      TMUIPingFangRegularTextView tvContentItemNearbyTabButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemNearbyTabButton == null) {
        break missingId;
      }

      return new ItemNearbyTabButtonBinding((TMUILinearLayout) rootView, clItemNearbyTabButton,
          tvContentItemNearbyTabButton);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
