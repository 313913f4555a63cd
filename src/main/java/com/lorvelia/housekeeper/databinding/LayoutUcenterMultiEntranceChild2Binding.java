/*
 * Binds an icon and a label that the layout adds directly into a caller-supplied container.
 * inflate places the views inside parent and then binds parent itself, so parent becomes the
 * binding's root. bind requires both views and throws, naming the missing id, if either cannot be
 * found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutUcenterMultiEntranceChild2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEntranceIcon;

  @NonNull
  public final TCustomPingFangRegularTextView tvEntranceText;

  private LayoutUcenterMultiEntranceChild2Binding(@NonNull View rootView,
      @NonNull ImageView ivEntranceIcon, @NonNull TCustomPingFangRegularTextView tvEntranceText) {
    this.rootView = rootView;
    this.ivEntranceIcon = ivEntranceIcon;
    this.tvEntranceText = tvEntranceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceChild2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added into it and it serves as the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches the views to parent. The returned view is not used, because
    // bind is called with parent directly.
    inflater.inflate(R.layout.layout_ucenter_multi_entrance_child2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceChild2Binding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the text, so when both are missing the icon's id is the one
    // reported.
    missingId: {
      id = R.id.iv_entrance_icon;
      ImageView ivEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntranceIcon == null) {
        break missingId;
      }

      id = R.id.tv_entrance_text;
      TCustomPingFangRegularTextView tvEntranceText = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container type is accepted as the root.
      return new LayoutUcenterMultiEntranceChild2Binding(rootView, ivEntranceIcon, tvEntranceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
