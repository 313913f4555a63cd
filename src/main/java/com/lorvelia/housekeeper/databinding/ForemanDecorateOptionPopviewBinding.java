/*
 * Binds the foreman_decorate_option_popview layout, a LinearLayout root holding four TextView
 * options. inflate builds or attaches the tree and passes it to bind, which verifies the four ids
 * one by one before building the binding, so a caller either gets every option view or a
 * NullPointerException naming the first absent id.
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

public final class ForemanDecorateOptionPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option field holds the TextView found under the matching id; none is ever null once bind
   * returns.
   */
  @NonNull
  public final TextView optionChangeNumber;

  @NonNull
  public final TextView optionFindRequire;

  @NonNull
  public final TextView optionProtectCheckmonyrecorder;

  @NonNull
  public final TextView optionShowDetail;

  /**
   * Private, so instances exist only through bind's checked path.
   */
  private ForemanDecorateOptionPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionChangeNumber, @NonNull TextView optionFindRequire,
      @NonNull TextView optionProtectCheckmonyrecorder, @NonNull TextView optionShowDetail) {
    this.rootView = rootView;
    this.optionChangeNumber = optionChangeNumber;
    this.optionFindRequire = optionFindRequire;
    this.optionProtectCheckmonyrecorder = optionProtectCheckmonyrecorder;
    this.optionShowDetail = optionShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForemanDecorateOptionPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForemanDecorateOptionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the root is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.foreman_decorate_option_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForemanDecorateOptionPopviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is option_change_number, option_find_require, option_protect_checkmonyrecorder,
    // option_show_detail; if the layout lacks option_find_require and option_show_detail, id is
    // left at option_find_require and that name goes into the message.
    missingId: {
      id = R.id.option_change_number;
      TextView optionChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeNumber == null) {
        break missingId;
      }

      id = R.id.option_find_require;
      TextView optionFindRequire = ViewBindings.findChildViewById(rootView, id);
      if (optionFindRequire == null) {
        break missingId;
      }

      id = R.id.option_protect_checkmonyrecorder;
      TextView optionProtectCheckmonyrecorder = ViewBindings.findChildViewById(rootView, id);
      if (optionProtectCheckmonyrecorder == null) {
        break missingId;
      }

      id = R.id.option_show_detail;
      TextView optionShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (optionShowDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ForemanDecorateOptionPopviewBinding((LinearLayout) rootView, optionChangeNumber,
          optionFindRequire, optionProtectCheckmonyrecorder, optionShowDetail);
    }
    // Reached only through a break, so id always holds the failing lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
