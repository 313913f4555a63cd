/*
 * Binds the header layout, a LinearLayoutCompat with a subtitle TextView and a
 * TCustomPingFangMediumTextView title, to typed fields. Both inflate overloads go through bind,
 * which checks each required child in a fixed order and fails on the first one that is absent, so
 * a returned binding never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanyItemStyleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private CompanyItemStyleHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvSubTitle, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemStyleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // view is returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemStyleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_item_style_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemStyleHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The subtitle is checked before the title, so if both are absent the exception names
      // tv_sub_title.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CompanyItemStyleHeaderBinding((LinearLayoutCompat) rootView, tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id still holds the view that failed; getResourceName turns
    // that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
