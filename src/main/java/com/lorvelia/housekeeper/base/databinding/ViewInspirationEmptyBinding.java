/*
 * Binds view_inspiration_empty, a ConstraintLayout root with one required custom text view,
 * tvInspirationGoHomePage. The inflate overloads inflate the layout and optionally attach it
 * before calling bind. bind looks up that single child and casts the root. It returns a binding
 * when the child exists and otherwise throws with the child's resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ViewInspirationEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvInspirationGoHomePage;

  /**
   * Private, so the text view passed in has always been found by bind first.
   */
  private ViewInspirationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvInspirationGoHomePage) {
    this.rootView = rootView;
    this.tvInspirationGoHomePage = tvInspirationGoHomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspirationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspirationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only decides layout params here. If attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_inspiration_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspirationEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This is the only lookup, so every missing-view error from this binding names
      // tv_inspiration_go_home_page.
      id = R.id.tv_inspiration_go_home_page;
      TCustomPingFangRegularTextView tvInspirationGoHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationGoHomePage == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing child is reported before a root of the
      // wrong type would cause ClassCastException.
      return new ViewInspirationEmptyBinding((ConstraintLayout) rootView, tvInspirationGoHomePage);
    }
    // With the child absent, id still equals R.id.tv_inspiration_go_home_page, giving a message
    // ending in package:id/tv_inspiration_go_home_page form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
