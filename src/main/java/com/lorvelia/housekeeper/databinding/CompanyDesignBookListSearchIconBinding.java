/*
 * Wraps the company_design_book_list_search_icon layout, a RelativeLayout root holding one
 * ImageView. Both inflate overloads funnel into bind, which looks the image up by id and builds
 * the object only if it exists, so designBookListSearchIcon is never null on a returned instance.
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

public final class CompanyDesignBookListSearchIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView designBookListSearchIcon;

  private CompanyDesignBookListSearchIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView designBookListSearchIcon) {
    this.rootView = rootView;
    this.designBookListSearchIcon = designBookListSearchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookListSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookListSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's
    // RelativeLayout that bind expects, not the parent.
    View root = inflater.inflate(R.layout.company_design_book_list_search_icon, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookListSearchIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.design_book_list_search_icon;
      ImageView designBookListSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (designBookListSearchIcon == null) {
        break missingId;
      }

      return new CompanyDesignBookListSearchIconBinding((RelativeLayout) rootView,
          designBookListSearchIcon);
    }
    // Reached only after the break, when id still holds design_book_list_search_icon;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
