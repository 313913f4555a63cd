/*
 * Binds an icon and a text label from the entrance child layout. inflate adds that layout's views
 * directly into the caller's parent and then binds against the parent, so getRoot returns the
 * parent rather than a new view. bind looks up each required child by ID and throws on the first
 * one absent.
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

public final class LayoutUcenterMultiEntranceChildBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEntranceIcon;

  @NonNull
  public final TCustomPingFangRegularTextView tvEntranceText;

  private LayoutUcenterMultiEntranceChildBinding(@NonNull View rootView,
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
  public static LayoutUcenterMultiEntranceChildBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the message below names the view that was missing; for
    // example, if the icon is found but the text is not, the block is left with id set to
    // tv_entrance_text.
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

      return new LayoutUcenterMultiEntranceChildBinding(rootView, ivEntranceIcon, tvEntranceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUcenterMultiEntranceChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent because parent is not null, which is why
    // the lookups then run on parent.
    inflater.inflate(R.layout.layout_ucenter_multi_entrance_child, parent);
    return bind(parent);
  }
}
