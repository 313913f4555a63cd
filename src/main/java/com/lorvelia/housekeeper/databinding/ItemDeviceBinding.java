/*
 * Wraps the item_device layout so callers reach its delete button and its two text views through
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required child by id and either returns a binding or throws
 * with the name of the first missing id. A binding therefore only exists when all its fields are
 * non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnDelete;

  /**
   * Not a separate child view: bind stores the cast root here, so parent and getRoot() refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView tvDevicename;

  @NonNull
  public final AppCompatTextView tvLoginTime;

  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TMUIRoundButton btnDelete,
      @NonNull RelativeLayout parent, @NonNull AppCompatTextView tvDevicename,
      @NonNull AppCompatTextView tvLoginTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.parent = parent;
    this.tvDevicename = tvDevicename;
    this.tvLoginTime = tvLoginTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent
    // still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TMUIRoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_devicename;
      AppCompatTextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicename == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      AppCompatTextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      return new ItemDeviceBinding((RelativeLayout) rootView, btnDelete, parent, tvDevicename,
          tvLoginTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
