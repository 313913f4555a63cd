/*
 * Wraps a layout whose RelativeLayout root holds one TextView. bind looks up that single child,
 * and the root takes no lookup at all. Both inflate overloads feed the inflated tree into bind,
 * which throws a NullPointerException naming city_child_textView when that child is absent.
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

public final class CompanyDesignBookItemCityChildBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; relativeLayout below is the same object under a public name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityChildTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  private CompanyDesignBookItemCityChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityChildTextView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.cityChildTextView = cityChildTextView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookItemCityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root itself only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static CompanyDesignBookItemCityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_design_book_item_city_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookItemCityChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so city_child_textView is the only id this method can report as
      // missing.
      id = R.id.city_child_textView;
      TextView cityChildTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityChildTextView == null) {
        break missingId;
      }

      // The root view itself is also exposed as relativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Because both fields reference the root, a change made through relativeLayout is seen
      // through getRoot as well.
      return new CompanyDesignBookItemCityChildBinding((RelativeLayout) rootView, cityChildTextView,
          relativeLayout);
    }
    // getResourceName expands the id to a full name such as
    // com.lorvelia.housekeeper:id/city_child_textView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
