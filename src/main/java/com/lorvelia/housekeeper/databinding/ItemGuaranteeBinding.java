/*
 * Wraps the item_guarantee layout, a LinearLayout root with a required icon ImageView and a
 * description TextView. inflate builds the tree and passes its root to bind, which resolves both
 * children by id and throws naming the first absent one, so the two public fields are non-null
 * once a binding exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDiscription;

  private ItemGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDiscription) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDiscription = tvDiscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root; parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both ids are missing the error names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemGuaranteeBinding((LinearLayout) rootView, ivIcon, tvDiscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
