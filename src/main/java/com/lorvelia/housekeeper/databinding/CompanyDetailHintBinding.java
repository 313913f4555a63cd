/*
 * Binds the company_detail_hint layout: a ConstraintLayout root containing one
 * TMUIPingFangTextView. The inflate overloads inflate detached, optionally attach the view, and
 * then call bind. bind requires the text view, and throws with its resource name if it is absent.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangTextView tvContentCompanyDetailHint;

  private CompanyDetailHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangTextView tvContentCompanyDetailHint) {
    this.rootView = rootView;
    this.tvContentCompanyDetailHint = tvContentCompanyDetailHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to parent afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_company_detail_hint;
      TMUIPingFangTextView tvContentCompanyDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCompanyDetailHint == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element. A different root type throws
      // ClassCastException even though the child was found.
      return new CompanyDetailHintBinding((ConstraintLayout) rootView, tvContentCompanyDetailHint);
    }
    // The only way here is the break above, so the message always names
    // tv_content_company_detail_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
