/*
 * Binds the head-entrance item layout, a LinearLayout root with an icon ImageView and a custom
 * title text view, to typed final fields. inflate builds the tree from
 * R.layout.decoration_fragment_head_entrance_item and passes it to bind. bind finds the icon and
 * then the title by ID, and builds the binding only when both are present.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationFragmentHeadEntranceItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the item layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decorationEntranceIcon;

  @NonNull
  public final TCustomPingFangRegularTextView decorationEntranceTitle;

  private DecorationFragmentHeadEntranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decorationEntranceIcon,
      @NonNull TCustomPingFangRegularTextView decorationEntranceTitle) {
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
  public static DecorationFragmentHeadEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationFragmentHeadEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done explicitly below; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.decoration_fragment_head_entrance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationFragmentHeadEntranceItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The icon is checked before the title. If decoration_entrance_icon is absent, the message
    // names "decorationEntranceIcon" and the title lookup is skipped.
    missingId: {
      missingId = "decorationEntranceIcon";
      ImageView decorationEntranceIcon = (ImageView) rootView.findViewById(R.id.decoration_entrance_icon);
      if (decorationEntranceIcon == null) {
        break missingId;
      }

      missingId = "decorationEntranceTitle";
      TCustomPingFangRegularTextView decorationEntranceTitle =
          (TCustomPingFangRegularTextView) rootView.findViewById(R.id.decoration_entrance_title);
      if (decorationEntranceTitle == null) {
        break missingId;
      }

      // Both children were found, so neither field can be null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DecorationFragmentHeadEntranceItemBinding((LinearLayout) rootView,
          decorationEntranceIcon, decorationEntranceTitle);
    }
    // Reached only by a break; missingId still holds the name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
