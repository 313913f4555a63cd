/*
 * Holds the icon and title views of one decoration_head_entrance_item row, so the code filling the
 * row can set them directly. The inflate overloads create the layout, and bind finds the two
 * children by ID, throwing with the missing view's resource name if either is absent. The root
 * must be a LinearLayout, since bind casts it to that type.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class DecorationHeadEntranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decorationEntranceIcon;

  @NonNull
  public final TMUIPingFangMediumTextView decorationEntranceTitle;

  private DecorationHeadEntranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decorationEntranceIcon,
      @NonNull TMUIPingFangMediumTextView decorationEntranceTitle) {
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
  public static DecorationHeadEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationHeadEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the row root is returned rather than the parent;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.decoration_head_entrance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationHeadEntranceItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID last tried, so the exception after the block names the icon if
    // both views are missing.
    missingId: {
      id = R.id.decoration_entrance_icon;
      ImageView decorationEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceIcon == null) {
        break missingId;
      }

      id = R.id.decoration_entrance_title;
      TMUIPingFangMediumTextView decorationEntranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (decorationEntranceTitle == null) {
        break missingId;
      }

      // The root's cast happens only here, after both lookups passed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new DecorationHeadEntranceItemBinding((LinearLayout) rootView, decorationEntranceIcon,
          decorationEntranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
