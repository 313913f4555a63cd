/*
 * Binds the item_material_color_system_content layout, a ConstraintLayout root, to four typed
 * children: two ImageViews, a LinearLayout and a TextView. Both inflate overloads end in bind,
 * which can also wrap a root inflated elsewhere. bind searches in the order more_icon, more_text,
 * more_text_content, type_icon. It builds the holder only when all four are found, and otherwise
 * throws with the resource name of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemMaterialColorSystemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreText;

  @NonNull
  public final TextView moreTextContent;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Reached only from bind once every lookup has returned a view, so all four public fields are
   * non-null for the life of the object.
   */
  private ItemMaterialColorSystemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreIcon, @NonNull LinearLayout moreText,
      @NonNull TextView moreTextContent, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.moreTextContent = moreTextContent;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialColorSystemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialColorSystemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, and
    // bind relies on that. Parent is used for layout params and is attached below only when
    // attachToParent is true, which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_material_color_system_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialColorSystemContentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, with id still naming
    // the view that was not found. The return is reached only when all four exist.
    missingId: {
      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_text;
      LinearLayout moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.more_text_content;
      TextView moreTextContent = ViewBindings.findChildViewById(rootView, id);
      if (moreTextContent == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type fails on this cast with a
      // ClassCastException.
      return new ItemMaterialColorSystemContentBinding((ConstraintLayout) rootView, moreIcon,
          moreText, moreTextContent, typeIcon);
    }
    // Example: if more_icon is found but more_text is not, id is R.id.more_text, and the message
    // ends with that resource's full name; more_text_content and type_icon are not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
