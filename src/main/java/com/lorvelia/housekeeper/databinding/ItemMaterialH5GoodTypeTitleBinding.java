/*
 * Binds the item_material_h5_good_type_title layout, giving callers its root FrameLayout, also
 * exposed as content, and the type_title text view. inflate passes the new tree to bind, which
 * needs only one lookup and so throws directly instead of breaking out of a labeled block.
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

public final class ItemMaterialH5GoodTypeTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView typeTitle;

  private ItemMaterialH5GoodTypeTitleBinding(@NonNull FrameLayout rootView,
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
  public static ItemMaterialH5GoodTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_h5_good_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeTitleBinding bind(@NonNull View rootView) {
    // content is the root itself under a second name, and the cast throws ClassCastException
    // before the title lookup if the root is not a FrameLayout.
    FrameLayout content = (FrameLayout) rootView;

    int id = R.id.type_title;
    TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
    if (typeTitle == null) {
      // The message names the id through its resource name, ending in type_title, so a layout
      // lacking that view fails at bind time rather than at first use of the field.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMaterialH5GoodTypeTitleBinding((FrameLayout) rootView, content, typeTitle);
  }
}
