/*
 * Holds the views of one item layout rooted in a LinearLayout with a single required ImageView
 * child. The inflate overloads inflate the layout and pass its root to bind. bind finds the icon
 * by id, treats the root itself as linRoot, and throws a NullPointerException naming the id when
 * the icon is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class Adapter3dDesignMainJinGangItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decorationEntranceIcon;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout linRoot;

  private Adapter3dDesignMainJinGangItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decorationEntranceIcon, @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.decorationEntranceIcon = decorationEntranceIcon;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter3dDesignMainJinGangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dDesignMainJinGangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_3d_design_main_jin_gang_item, parent, false);
    // Attachment is done here rather than by the inflater, so a true flag with a null parent
    // throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dDesignMainJinGangItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.decoration_entrance_icon;
      ImageView decorationEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceIcon == null) {
        break missingId;
      }

      // Casting the root needs no lookup and cannot break out, so id is left at the icon's value.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new Adapter3dDesignMainJinGangItemBinding((LinearLayout) rootView,
          decorationEntranceIcon, linRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
