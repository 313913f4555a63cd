/*
 * Wraps layout_sub_item, a LinearLayout root with an icon ImageView and a name text view. Both
 * inflate overloads reduce to bind, which finds the two children in order and throws on the first
 * one missing. The single-argument overload passes a null parent with no attachment.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutSubItemIconIv;

  @NonNull
  public final TMUIPingFangRegularTextView tvName;

  private LayoutSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutSubItemIconIv, @NonNull TMUIPingFangRegularTextView tvName) {
    this.rootView = rootView;
    this.layoutSubItemIconIv = layoutSubItemIconIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes take effect only once the caller adds it to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // layout_sub_item_icon_iv is searched before tv_name. When both are absent, the message
      // names only layout_sub_item_icon_iv, since the block breaks at the first miss.
      id = R.id.layout_sub_item_icon_iv;
      ImageView layoutSubItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubItemIconIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TMUIPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutSubItemBinding((LinearLayout) rootView, layoutSubItemIconIv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
