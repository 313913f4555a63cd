/*
 * Binds the company_common_list_hint_layout layout, exposing an image view and a message text view
 * by their ids. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * the image first and the message second, building the instance through the private constructor
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyCommonListHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyCommonHintImage;

  /**
   * The hint text view, typed as TCustomPingFangRegularTextView; the lookup in bind returns it
   * already cast to that type.
   */
  @NonNull
  public final TCustomPingFangRegularTextView companyCommonHintMessage;

  private CompanyCommonListHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyCommonHintImage,
      @NonNull TCustomPingFangRegularTextView companyCommonHintMessage) {
    this.rootView = rootView;
    this.companyCommonHintImage = companyCommonHintImage;
    this.companyCommonHintMessage = companyCommonHintMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommonListHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommonListHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is bound; the optional parent supplies layout
    // parameters and receives the view through addView only when attachToParent is true, failing
    // with NullPointerException if it is null.
    View root = inflater.inflate(R.layout.company_common_list_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommonListHintLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    // Order matters for the report: a layout missing both views names company_common_hint_image,
    // since that lookup breaks out first.
    missingId: {
      id = R.id.company_common_hint_image;
      ImageView companyCommonHintImage = ViewBindings.findChildViewById(rootView, id);
      if (companyCommonHintImage == null) {
        break missingId;
      }

      id = R.id.company_common_hint_message;
      TCustomPingFangRegularTextView companyCommonHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (companyCommonHintMessage == null) {
        break missingId;
      }

      // Both arguments are non-null here, and the cast requires the layout root to be a
      // LinearLayout or it throws ClassCastException.
      return new CompanyCommonListHintLayoutBinding((LinearLayout) rootView,
          companyCommonHintImage, companyCommonHintMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
