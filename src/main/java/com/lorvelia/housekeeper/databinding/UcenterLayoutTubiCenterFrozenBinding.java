/*
 * Gives typed access to the tubi-center frozen layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes it to bind. bind requires only the close ImageView and returns a
 * holder whose fields point into that tree. rlUcenterTubiCenterFreeze and getRoot are the same
 * view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterLayoutTubiCenterFrozenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUcenterTubiCenterClose;

  @NonNull
  public final RelativeLayout rlUcenterTubiCenterFreeze;

  private UcenterLayoutTubiCenterFrozenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUcenterTubiCenterClose,
      @NonNull RelativeLayout rlUcenterTubiCenterFreeze) {
    this.rootView = rootView;
    this.ivUcenterTubiCenterClose = ivUcenterTubiCenterClose;
    this.rlUcenterTubiCenterFreeze = rlUcenterTubiCenterFreeze;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutTubiCenterFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutTubiCenterFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's RelativeLayout rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.ucenter_layout_tubi_center_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutTubiCenterFrozenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Only the close icon needs a lookup. The freeze container needs none because it is the root
      // itself.
      id = R.id.iv_ucenter_tubi_center_close;
      ImageView ivUcenterTubiCenterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTubiCenterClose == null) {
        break missingId;
      }

      // This cast runs after the id check. If the root is not a RelativeLayout and the close icon
      // is also missing, the missing id is reported rather than a ClassCastException.
      RelativeLayout rlUcenterTubiCenterFreeze = (RelativeLayout) rootView;

      return new UcenterLayoutTubiCenterFrozenBinding((RelativeLayout) rootView,
          ivUcenterTubiCenterClose, rlUcenterTubiCenterFreeze);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
