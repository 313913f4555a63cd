/*
 * Binds the nh_btn layout: a RelativeLayout root with one TextView, btn_nh_small. It matches
 * NhBtn2Binding except for the layout resource it inflates, so each class's btnNhSmall field
 * points into a different layout. inflate creates the tree and calls bind, which throws if the
 * TextView is absent.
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

public final class NhBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNhSmall;

  private NhBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNhSmall) {
    this.rootView = rootView;
    this.btnNhSmall = btnNhSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this creates a detached root; the caller attaches it and supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_nh_small;
      TextView btnNhSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnNhSmall == null) {
        break missingId;
      }

      // This line is reached only after btnNhSmall was found, so the field is never null.
      return new NhBtnBinding((RelativeLayout) rootView, btnNhSmall);
    }
    // id still holds R.id.btn_nh_small here, since that is the only lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
