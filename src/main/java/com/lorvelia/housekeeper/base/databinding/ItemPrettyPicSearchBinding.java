/*
 * Binds a layout that is a single TextView. The root itself serves as tvContent, so bind does no
 * id lookup. It only checks for null and casts.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class ItemPrettyPicSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, so text set through tvContent and getRoot() lands in one
   * view.
   */
  @NonNull
  public final TextView tvContent;

  private ItemPrettyPicSearchBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrettyPicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrettyPicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root rather than parent because attachToRoot is false. addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pretty_pic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrettyPicSearchBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException carrying the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a TextView. The same reference fills
    // both fields below.
    TextView tvContent = (TextView) rootView;

    return new ItemPrettyPicSearchBinding((TextView) rootView, tvContent);
  }
}
