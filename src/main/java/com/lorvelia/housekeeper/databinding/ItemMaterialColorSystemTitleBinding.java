/*
 * Binds the item_material_color_system_title layout, whose FrameLayout root is exposed twice: as
 * the private rootView that getRoot returns and as the public content field, alongside one
 * TextView child. bind casts the root first. It then looks up the title view and throws with that
 * view's resource name if it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemMaterialColorSystemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView typeTitle;

  private ItemMaterialColorSystemTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.content = content;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialColorSystemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialColorSystemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root, which bind casts and stores twice.
    // Attaching to parent happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_color_system_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialColorSystemTitleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException even when type_title is present. content and rootView end up as the same
    // object.
    FrameLayout content = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      return new ItemMaterialColorSystemTitleBinding((FrameLayout) rootView, content, typeTitle);
    }
    // Only the type_title lookup can lead here, so the message always ends with the full resource
    // name of R.id.type_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
