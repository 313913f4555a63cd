/*
 * Binds the company_detail_appoint_designer_item layout, whose ConstraintLayout root is exposed
 * both through getRoot and as clContent, along with one required child text view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailAppointDesignerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesignerTitle;

  private CompanyDetailAppointDesignerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull TCustomPingFangRegularTextView tvDesignerTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDesignerTitle = tvDesignerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailAppointDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailAppointDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.company_detail_appoint_designer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailAppointDesignerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the NullPointerException below.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // tv_designer_title is the only lookup, so it is the only ID the error message after the
      // block can name.
      id = R.id.tv_designer_title;
      TCustomPingFangRegularTextView tvDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerTitle == null) {
        break missingId;
      }

      return new CompanyDetailAppointDesignerItemBinding((ConstraintLayout) rootView, clContent,
          tvDesignerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
