/*
 * Binds the item_nearby_bottom_item layout, a LinearLayout root with a subtitle and a title text
 * view. bind must find both children by id before the private constructor runs; otherwise it
 * throws a NullPointerException naming the missing one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class ItemNearbyBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView400 tvSubTitle;

  @NonNull
  public final TextView600 tvTitle;

  private ItemNearbyBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView400 tvSubTitle, @NonNull TextView600 tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView and
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBottomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // tv_sub_title is looked up before tv_title, so when both are absent the message names
    // tv_sub_title.
    missingId: {
      id = R.id.tv_sub_title;
      TextView400 tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView600 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemNearbyBottomItemBinding((LinearLayout) rootView, tvSubTitle, tvTitle);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
