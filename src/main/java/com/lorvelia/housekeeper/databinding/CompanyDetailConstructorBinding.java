/*
 * Binds the company_detail_constructor layout, a LinearLayout root that must contain a
 * THorizontalOverScrollView and a LinearLayout named linT8tAuth. Inflation through either overload
 * funnels into bind, which checks the two children in order and throws on the first one it cannot
 * find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.THorizontalOverScrollView;

public final class CompanyDetailConstructorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final THorizontalOverScrollView layoutScroll;

  @NonNull
  public final LinearLayout linT8tAuth;

  private CompanyDetailConstructorBinding(@NonNull LinearLayout rootView,
      @NonNull THorizontalOverScrollView layoutScroll, @NonNull LinearLayout linT8tAuth) {
    this.rootView = rootView;
    this.layoutScroll = layoutScroll;
    this.linT8tAuth = linT8tAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the returned view as the inflated root rather than the
    // parent, which bind needs. The explicit addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailConstructorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so the failure path after the block can turn the missing id into
      // its resource name.
      id = R.id.layout_scroll;
      THorizontalOverScrollView layoutScroll =
          (THorizontalOverScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.lin_t8t_auth;
      LinearLayout linT8tAuth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linT8tAuth == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast fails with ClassCastException for
      // any view that is not a LinearLayout.
      return new CompanyDetailConstructorBinding((LinearLayout) rootView, layoutScroll, linT8tAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
