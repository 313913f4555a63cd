/*
 * Binds one entrance item of the dynamic entrance adapter: a ConstraintLayout root with an icon, a
 * tag icon and a label. inflate builds the item from its layout resource and passes it to bind.
 * bind finds the three children by ID in order and fails naming the first one absent. The overload
 * taking parent with attachToParent false gives correct layout params while leaving attachment to
 * the caller.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterDynamicEntranceAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEntranceIcon;

  @NonNull
  public final ImageView ivTagEntranceIcon;

  @NonNull
  public final TextView tvEntranceText;

  private UcenterDynamicEntranceAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEntranceIcon, @NonNull ImageView ivTagEntranceIcon,
      @NonNull TextView tvEntranceText) {
    this.rootView = rootView;
    this.ivEntranceIcon = ivEntranceIcon;
    this.ivTagEntranceIcon = ivTagEntranceIcon;
    this.tvEntranceText = tvEntranceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDynamicEntranceAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDynamicEntranceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ucenter_dynamic_entrance_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDynamicEntranceAdapterItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Lookups run icon, tag icon, label. The first null breaks out with id set to that view's ID,
    // so at most one missing view is reported. Example: with only the label absent, id is
    // R.id.tv_entrance_text at the break.
    missingId: {
      id = R.id.iv_entrance_icon;
      ImageView ivEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntranceIcon == null) {
        break missingId;
      }

      // The tag icon is required like the main icon. A view set to GONE is still found by ID; only
      // a view absent from the tree makes bind throw.
      id = R.id.iv_tag_entrance_icon;
      ImageView ivTagEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagEntranceIcon == null) {
        break missingId;
      }

      id = R.id.tv_entrance_text;
      TextView tvEntranceText = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceText == null) {
        break missingId;
      }

      // Every child was found, so the only remaining requirement is a ConstraintLayout root;
      // otherwise this cast throws ClassCastException.
      return new UcenterDynamicEntranceAdapterItemBinding((ConstraintLayout) rootView,
          ivEntranceIcon, ivTagEntranceIcon, tvEntranceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
