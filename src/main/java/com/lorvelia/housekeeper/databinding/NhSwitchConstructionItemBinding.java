/*
 * Binds the nh_switch_construction_item layout, a RelativeLayout root with two TextView children,
 * to typed fields. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks the two children up by id in order and constructs the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhSwitchConstructionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView switchItemCb;

  @NonNull
  public final TextView switchItemTvContent;

  private NhSwitchConstructionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView switchItemCb, @NonNull TextView switchItemTvContent) {
    this.rootView = rootView;
    this.switchItemCb = switchItemCb;
    this.switchItemTvContent = switchItemTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhSwitchConstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhSwitchConstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflated view itself as the returned root so bind receives it; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nh_switch_construction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhSwitchConstructionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at that lookup's value, e.g.
    // R.id.switch_item_tv_content when only the second child is absent.
    missingId: {
      id = R.id.switch_item_cb;
      TextView switchItemCb = ViewBindings.findChildViewById(rootView, id);
      if (switchItemCb == null) {
        break missingId;
      }

      id = R.id.switch_item_tv_content;
      TextView switchItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (switchItemTvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NhSwitchConstructionItemBinding((RelativeLayout) rootView, switchItemCb,
          switchItemTvContent);
    }
    // The resource name has the package:type/entry form, so the message identifies the view across
    // modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
