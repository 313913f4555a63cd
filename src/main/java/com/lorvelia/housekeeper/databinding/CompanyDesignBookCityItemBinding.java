/*
 * Gives typed access to a city row: a city text view and an arrow image under a LinearLayout root.
 * Both inflate overloads end in bind, which returns a holder only when it finds both children.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final ImageView imgArrow;

  private CompanyDesignBookCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityTextView, @NonNull ImageView imgArrow) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the row itself. Attaching afterwards by hand
    // gives the same view tree while still handing the row, not the parent, to bind.
    View root = inflater.inflate(R.layout.company_design_book_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookCityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup leaves id set to that child's id. For example, if city_textView is found
    // but img_arrow is not, the block breaks with id equal to R.id.img_arrow and the message names
    // the arrow.
    missingId: {
      id = R.id.city_textView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      return new CompanyDesignBookCityItemBinding((LinearLayout) rootView, cityTextView, imgArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
