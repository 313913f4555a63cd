/*
 * Wraps the item_live_user_center_authent layout, a LinearLayout with a single text view, in a
 * typed field. inflate builds the tree, and bind finds that view by ID or throws.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveUserCenterAuthentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAuthenticationType;

  private ItemLiveUserCenterAuthentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAuthenticationType) {
    this.rootView = rootView;
    this.itemAuthenticationType = itemAuthenticationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attachment; when attachToParent is true it is added
    // by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_user_center_authent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding bind(@NonNull View rootView) {
    String missingName;
    // With one lookup, the only possible failure message is "Missing required view with ID:
    // itemAuthenticationType".
    missingId: {
      missingName = "itemAuthenticationType";
      TextView itemAuthenticationType = rootView.findViewById(R.id.item_authentication_type);
      if (itemAuthenticationType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLiveUserCenterAuthentBinding((LinearLayout) rootView, itemAuthenticationType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
