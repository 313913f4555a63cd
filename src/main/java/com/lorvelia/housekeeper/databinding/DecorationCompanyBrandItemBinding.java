/*
 * Wraps one inflated brand row, a LinearLayout holding an image and a text view, and gives typed
 * references to both children. Both inflate overloads end in bind, which finds each child by id
 * once, so later reads of brandImg and brandTxt need no lookups.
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

public final class DecorationCompanyBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final TextView brandTxt;

  private DecorationCompanyBrandItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandImg, @NonNull TextView brandTxt) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.brandTxt = brandTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for its layout parameters.
    // Attaching happens on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.decoration_company_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyBrandItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.brand_img;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.brand_txt;
      TextView brandTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DecorationCompanyBrandItemBinding((LinearLayout) rootView, brandImg, brandTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
