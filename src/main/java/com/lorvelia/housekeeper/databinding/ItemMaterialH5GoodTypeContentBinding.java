/*
 * Binds the item_material_h5_good_type_content layout, whose LinearLayout root holds a text view
 * and an icon, to typed fields. inflate builds the tree and passes it to bind, which checks
 * type_content then type_icon and throws on the first one absent, so a returned binding always has
 * both fields set.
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

import com.lorvelia.housekeeper.R;

public final class ItemMaterialH5GoodTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeContent;

  @NonNull
  public final ImageView typeIcon;

  private ItemMaterialH5GoodTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeContent, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.typeContent = typeContent;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5GoodTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_h5_good_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so the break path
      // reports exactly the view not found.
      id = R.id.type_content;
      TextView typeContent = ViewBindings.findChildViewById(rootView, id);
      if (typeContent == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // ahead of a wrong root type, which would raise ClassCastException here.
      return new ItemMaterialH5GoodTypeContentBinding((LinearLayout) rootView, typeContent,
          typeIcon);
    }
    // For example, if type_icon is absent the message reads "Missing required view with ID: "
    // followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
