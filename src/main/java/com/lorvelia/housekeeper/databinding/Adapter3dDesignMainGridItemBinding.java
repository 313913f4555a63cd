/*
 * Wraps one inflated grid item whose root is a LinearLayout holding an ImageView icon and a
 * TCustomPingFangMediumTextView title, and exposes them as final fields. Both inflate overloads
 * funnel into bind, which looks up each required child by id. It then either returns a fully
 * populated binding or throws, naming the first id it could not find. An instance holds no state
 * beyond the view references captured at construction.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class Adapter3dDesignMainGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decorationEntranceIcon;

  @NonNull
  public final TCustomPingFangMediumTextView decorationEntranceTitle;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout linRoot;

  private Adapter3dDesignMainGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decorationEntranceIcon,
      @NonNull TCustomPingFangMediumTextView decorationEntranceTitle,
      @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.decorationEntranceIcon = decorationEntranceIcon;
    this.decorationEntranceTitle = decorationEntranceTitle;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter3dDesignMainGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dDesignMainGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params from parent without
    // attaching the view. Attaching is done explicitly below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_3d_design_main_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dDesignMainGridItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // The check order decides which id is reported: if both children are absent,
    // decoration_entrance_icon is named because its lookup comes first.
    missingId: {
      id = R.id.decoration_entrance_icon;
      ImageView decorationEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceIcon == null) {
        break missingId;
      }

      id = R.id.decoration_entrance_title;
      TCustomPingFangMediumTextView decorationEntranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceTitle == null) {
        break missingId;
      }

      LinearLayout linRoot = (LinearLayout) rootView;

      return new Adapter3dDesignMainGridItemBinding((LinearLayout) rootView, decorationEntranceIcon,
          decorationEntranceTitle, linRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
