/*
 * Inflates or binds the nh_item_button_group layout, exposing an icon ImageView, a second
 * ImageView named imgRed and a name TextView under a ConstraintLayout root. Both inflate overloads
 * end in bind, which checks the three children in order and throws on the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhItemButtonGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final TextView txtName;

  private NhItemButtonGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgRed, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRed = imgRed;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhItemButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; pass a parent through the other overload to get layout params from
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhItemButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // keeping the return value as the item root that bind needs.
    View root = inflater.inflate(R.layout.nh_item_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhItemButtonGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is img_icon, img_red, txt_name; for example, if both images are present but the
      // name is absent, id ends as R.id.txt_name and that name appears in the exception message.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new NhItemButtonGroupBinding((ConstraintLayout) rootView, imgIcon, imgRed, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
