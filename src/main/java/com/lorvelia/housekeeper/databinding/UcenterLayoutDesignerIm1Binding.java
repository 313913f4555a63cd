/*
 * Binds the ucenter_layout_designer_im_1 layout: a ConstraintLayout root with two
 * LinearLayoutCompat children, btnCallPhone and btnIm, plus a plain View with the id line. Both
 * inflate methods lead to bind. bind either returns a binding with all three children or throws
 * NullPointerException naming the first one not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterLayoutDesignerIm1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so callers get only that class's and View's methods on it.
   */
  @NonNull
  public final LinearLayoutCompat btnCallPhone;

  @NonNull
  public final LinearLayoutCompat btnIm;

  @NonNull
  public final View line;

  private UcenterLayoutDesignerIm1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnCallPhone, @NonNull LinearLayoutCompat btnIm,
      @NonNull View line) {
    this.rootView = rootView;
    this.btnCallPhone = btnCallPhone;
    this.btnIm = btnIm;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutDesignerIm1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutDesignerIm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_layout_designer_im_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutDesignerIm1Binding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      // Checks run btnCallPhone, btnIm, line; with several missing, the earliest in that order is
      // the one reported.
      LinearLayoutCompat btnCallPhone = ViewBindings.findChildViewById(rootView, R.id.btn_call_phone);
      if (btnCallPhone == null) {
        id = R.id.btn_call_phone;
        break missingId;
      }

      LinearLayoutCompat btnIm = ViewBindings.findChildViewById(rootView, R.id.btn_im);
      if (btnIm == null) {
        id = R.id.btn_im;
        break missingId;
      }

      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root that is not a ConstraintLayout
      // raises ClassCastException here instead of the missing-view error.
      return new UcenterLayoutDesignerIm1Binding((ConstraintLayout) rootView, btnCallPhone, btnIm,
          line);
    }
    // Only reached through a break, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
