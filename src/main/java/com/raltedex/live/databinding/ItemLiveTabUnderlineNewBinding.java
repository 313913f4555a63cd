/*
 * Binds the item_live_tab_underline_new layout, a RelativeLayout root with an image view, a plain
 * view, a LinearLayout and a text view, all required. inflate builds the tree and passes its root
 * to bind, which finds the four children by ID in order and builds the holder, or throws a
 * NullPointerException with the first missing field's name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveTabUnderlineNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocationMenu;

  /**
   * Typed as plain View, so any widget with the iv_underline ID satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View ivUnderline;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveTabUnderlineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocationMenu, @NonNull View ivUnderline,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLocationMenu = ivLocationMenu;
    this.ivUnderline = ivUnderline;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabUnderlineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabUnderlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root for bind; the addView below attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_tab_underline_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabUnderlineNewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    // Example: if only ll_title is missing, ivLocationMenu and ivUnderline are found first and the
    // message names llTitle.
    missingId: {
      name = "ivLocationMenu";
      ImageView ivLocationMenu = rootView.findViewById(R.id.iv_location_menu);
      if (ivLocationMenu == null) {
        break missingId;
      }

      name = "ivUnderline";
      View ivUnderline = rootView.findViewById(R.id.iv_underline);
      if (ivUnderline == null) {
        break missingId;
      }

      name = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout needs the layout's top element to be that type.
      return new ItemLiveTabUnderlineNewBinding((RelativeLayout) rootView, ivLocationMenu,
          ivUnderline, llTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
