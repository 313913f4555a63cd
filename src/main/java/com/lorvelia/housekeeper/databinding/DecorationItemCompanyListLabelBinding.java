/*
 * Binds the company-list label layout, a LinearLayout root with two custom typeface text views, to
 * typed final fields. inflate builds the tree from R.layout.decoration_item_company_list_label and
 * hands it to bind. bind looks up tv_ad_symbol and then tv_company_type, and throws naming the
 * first one it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationItemCompanyListLabelBinding implements ViewBinding {
  /**
   * The cast in bind requires the label layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView tvAdSymbol;

  @NonNull
  public final TCustomTypefaceTextView tvCompanyType;

  private DecorationItemCompanyListLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView tvAdSymbol,
      @NonNull TCustomTypefaceTextView tvCompanyType) {
    this.rootView = rootView;
    this.tvAdSymbol = tvAdSymbol;
    this.tvCompanyType = tvCompanyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationItemCompanyListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationItemCompanyListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; if attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.decoration_item_company_list_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationItemCompanyListLabelBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // tvAdSymbol is checked first. With both views missing, the message names only "tvAdSymbol",
    // because the block is left before tvCompanyType is searched.
    missingId: {
      missingId = "tvAdSymbol";
      TCustomTypefaceTextView tvAdSymbol = (TCustomTypefaceTextView) rootView.findViewById(R.id.tv_ad_symbol);
      if (tvAdSymbol == null) {
        break missingId;
      }

      missingId = "tvCompanyType";
      TCustomTypefaceTextView tvCompanyType = (TCustomTypefaceTextView) rootView.findViewById(R.id.tv_company_type);
      if (tvCompanyType == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new DecorationItemCompanyListLabelBinding((LinearLayout) rootView, tvAdSymbol,
          tvCompanyType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
