/*
 * Wraps the item_head_entrance_item layout, a LinearLayout root with an icon ImageView and a title
 * text view of a custom class. Both inflate overloads end in bind, which resolves the two children
 * by id in order and either returns the binding or throws with the resource name of the first
 * missing one.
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

public final class ItemHeadEntranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decorationEntranceIcon;

  @NonNull
  public final TCustomPingFangMediumTextView decorationEntranceTitle;

  private ItemHeadEntranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decorationEntranceIcon,
      @NonNull TCustomPingFangMediumTextView decorationEntranceTitle) {
    this.rootView = rootView;
    this.decorationEntranceIcon = decorationEntranceIcon;
    this.decorationEntranceTitle = decorationEntranceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_entrance_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadEntranceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decoration_entrance_icon;
      ImageView decorationEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceIcon == null) {
        break missingId;
      }

      id = R.id.decoration_entrance_title;
      // The variable's type fixes the cast, so this id must belong to that custom text view class
      // or a subclass, otherwise ClassCastException is thrown here.
      TCustomPingFangMediumTextView decorationEntranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceTitle == null) {
        break missingId;
      }

      return new ItemHeadEntranceItemBinding((LinearLayout) rootView, decorationEntranceIcon,
          decorationEntranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
