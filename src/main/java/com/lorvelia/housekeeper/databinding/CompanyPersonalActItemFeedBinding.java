/*
 * Binds the feed item layout, a FrameLayout root with a LinearLayout container and a separate
 * View, to typed fields. Both inflate overloads end in bind, which resolves the two children by id
 * in a fixed order and throws naming the first one missing, so a binding never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyPersonalActItemFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View viewInterceptClick;

  private CompanyPersonalActItemFeedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull View viewInterceptClick) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.viewInterceptClick = viewInterceptClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPersonalActItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPersonalActItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the flow the same whether
    // or not the caller attaches; with attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.company_personal_act_item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPersonalActItemFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_container is looked up first, so when both ids are absent only it appears in the error.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.view_intercept_click;
      View viewInterceptClick = ViewBindings.findChildViewById(rootView, id);
      if (viewInterceptClick == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CompanyPersonalActItemFeedBinding((FrameLayout) rootView, llContainer,
          viewInterceptClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
