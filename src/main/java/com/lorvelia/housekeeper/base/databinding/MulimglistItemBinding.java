/*
 * Binds the mulimglist_item layout: a LinearLayout root with two ImageViews and two TextViews,
 * each required and found by ID. inflate creates the tree, attaches it when asked, and calls bind.
 * bind returns all four views with the root, or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class MulimglistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView selectag;

  private MulimglistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView number, @NonNull ImageView selectag) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.number = number;
    this.selectag = selectag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulimglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulimglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters without attaching; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mulimglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulimglistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // name and number are both TextViews, so only their IDs decide which field gets which view;
      // swapping the IDs in the layout would still bind without any error.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Checked last, so a tree missing both number and selectag reports only number.
      id = R.id.selectag;
      ImageView selectag = ViewBindings.findChildViewById(rootView, id);
      if (selectag == null) {
        break missingId;
      }

      // The root cast to LinearLayout follows all four lookups, so a wrong root class throws
      // ClassCastException rather than the missing-view error.
      return new MulimglistItemBinding((LinearLayout) rootView, img, name, number, selectag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
