/*
 * Binds company_expert_online_select_city, a ConstraintLayout root with a close image, a
 * TMUIRoundButton and two custom text views. inflate builds the tree and can attach it. bind does
 * four id lookups in field order and either returns a complete binding or throws, naming the first
 * absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyExpertOnlineSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectCityClose;

  /**
   * The view under select_city_commit must be a TMUIRoundButton or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TMUIRoundButton selectCityCommit;

  @NonNull
  public final TCustomPingFangMediumTextView selectCityTitle;

  @NonNull
  public final TCustomPingFangRegularTextView selectCityValue;

  private CompanyExpertOnlineSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectCityClose, @NonNull TMUIRoundButton selectCityCommit,
      @NonNull TCustomPingFangMediumTextView selectCityTitle,
      @NonNull TCustomPingFangRegularTextView selectCityValue) {
    this.rootView = rootView;
    this.selectCityClose = selectCityClose;
    this.selectCityCommit = selectCityCommit;
    this.selectCityTitle = selectCityTitle;
    this.selectCityValue = selectCityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyExpertOnlineSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyExpertOnlineSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives parent-derived layout params without
    // adding the view. addView then attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.company_expert_online_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyExpertOnlineSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the throw with id still set, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.select_city_close;
      ImageView selectCityClose = ViewBindings.findChildViewById(rootView, id);
      if (selectCityClose == null) {
        break missingId;
      }

      id = R.id.select_city_commit;
      TMUIRoundButton selectCityCommit = ViewBindings.findChildViewById(rootView, id);
      if (selectCityCommit == null) {
        break missingId;
      }

      id = R.id.select_city_title;
      TCustomPingFangMediumTextView selectCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCityTitle == null) {
        break missingId;
      }

      id = R.id.select_city_value;
      TCustomPingFangRegularTextView selectCityValue = ViewBindings.findChildViewById(rootView, id);
      if (selectCityValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CompanyExpertOnlineSelectCityBinding((ConstraintLayout) rootView, selectCityClose,
          selectCityCommit, selectCityTitle, selectCityValue);
    }
    // getResourceName maps the int id back to its full name, for example one ending in
    // id/select_city_value when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
