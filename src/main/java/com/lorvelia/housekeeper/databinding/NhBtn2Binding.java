/*
 * Binds the nh_btn2 layout, a RelativeLayout holding one TextView with ID btn_nh_small. inflate
 * builds the tree and passes it to bind, which returns the holder or throws a NullPointerException
 * naming the missing ID.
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

public final class NhBtn2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNhSmall;

  /**
   * The constructor is private, so holders come only from bind, which has already checked that
   * btnNhSmall is present.
   */
  private NhBtn2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnNhSmall) {
    this.rootView = rootView;
    this.btnNhSmall = btnNhSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; false keeps inflate from attaching, which the
    // flag handles below.
    View root = inflater.inflate(R.layout.nh_btn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhBtn2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_nh_small;
      // findChildViewById searches the views under rootView and not rootView itself, so the button
      // cannot be the root element.
      TextView btnNhSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnNhSmall == null) {
        break missingId;
      }

      return new NhBtn2Binding((RelativeLayout) rootView, btnNhSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
