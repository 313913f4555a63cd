/*
 * Binds the inspiration_home_no_login_layout tree, made of a LinearLayout root and the create
 * button inside it. bind looks up only the button, because the second field is the root itself. A
 * missing button is therefore the only case it reports as a missing view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;


public final class InspirationHomeNoLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnInspirationCreate;

  /**
   * Always the same object as rootView, assigned in bind without any ID lookup.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  private InspirationHomeNoLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnInspirationCreate, @NonNull LinearLayout llEmptyLayout) {
    this.rootView = rootView;
    this.btnInspirationCreate = btnInspirationCreate;
    this.llEmptyLayout = llEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationHomeNoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationHomeNoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params at inflation. When attachToParent is true, parent is
    // dereferenced directly and must not be null.
    View root = inflater.inflate(R.layout.inspiration_home_no_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationHomeNoLoginLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_inspiration_create;
      TMUIRoundButton btnInspirationCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnInspirationCreate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when the
      // button was found.
      LinearLayout llEmptyLayout = (LinearLayout) rootView;

      return new InspirationHomeNoLoginLayoutBinding((LinearLayout) rootView, btnInspirationCreate,
          llEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
