/*
 * Wraps company_design_book_pop_sort_item, a LinearLayout root with one TextView, obtained by
 * inflating the layout or binding an existing root; bind throws for a root lacking sort_textview.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookPopSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, since the constructor is private and bind calls it only after
   * finding this view.
   */
  @NonNull
  public final TextView sortTextview;

  private CompanyDesignBookPopSortItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortTextview) {
    this.rootView = rootView;
    this.sortTextview = sortTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookPopSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookPopSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives this layout's root; attaching, if
    // asked, is done by addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.company_design_book_pop_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookPopSortItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.sort_textview;
      TextView sortTextview = ViewBindings.findChildViewById(rootView, id);
      if (sortTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CompanyDesignBookPopSortItemBinding((LinearLayout) rootView, sortTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
