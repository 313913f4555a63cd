/*
 * Wraps the picture-edit menu layout, whose root is a TMUIRoundLinearLayout, and exposes its four
 * LinearLayoutCompat entries as final fields. Callers either inflate R.layout.layout_pic_edit_menu
 * through one of the two inflate overloads or hand an already inflated root to bind. Both paths
 * end in bind, which looks up each child by id and only then builds the instance. A missing child
 * stops construction with a NullPointerException naming that id, so a returned binding holds four
 * non-null views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;

public final class LayoutPicEditMenuBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat menuCrop;

  @NonNull
  public final LinearLayoutCompat menuFilter;

  @NonNull
  public final LinearLayoutCompat menuSticker;

  @NonNull
  public final LinearLayoutCompat menuText;

  private LayoutPicEditMenuBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull LinearLayoutCompat menuCrop, @NonNull LinearLayoutCompat menuFilter,
      @NonNull LinearLayoutCompat menuSticker, @NonNull LinearLayoutCompat menuText) {
    this.rootView = rootView;
    this.menuCrop = menuCrop;
    this.menuFilter = menuFilter;
    this.menuSticker = menuSticker;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root and not parent, while
    // passing parent still gives the root layout params from it; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_pic_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicEditMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order crop, filter, sticker, text, and id always holds the last id tried;
    // if menu_filter is missing, the break skips sticker and text and the throw reports
    // R.id.menu_filter.
    missingId: {
      id = R.id.menu_crop;
      LinearLayoutCompat menuCrop = ViewBindings.findChildViewById(rootView, id);
      if (menuCrop == null) {
        break missingId;
      }

      id = R.id.menu_filter;
      LinearLayoutCompat menuFilter = ViewBindings.findChildViewById(rootView, id);
      if (menuFilter == null) {
        break missingId;
      }

      id = R.id.menu_sticker;
      LinearLayoutCompat menuSticker = ViewBindings.findChildViewById(rootView, id);
      if (menuSticker == null) {
        break missingId;
      }

      id = R.id.menu_text;
      LinearLayoutCompat menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // TMUIRoundLinearLayout.
      return new LayoutPicEditMenuBinding((TMUIRoundLinearLayout) rootView, menuCrop, menuFilter,
          menuSticker, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
