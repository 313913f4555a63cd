/*
 * Binds the item_company_list_fake_head layout: a ConstraintLayout root with one child,
 * view_fake_content, kept as a plain View. inflate creates the views and passes the root to bind,
 * which requires that child to exist beneath the root.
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

public final class ItemCompanyListFakeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the lookup accepts any widget class carrying that ID.
   */
  @NonNull
  public final View viewFakeContent;

  private ItemCompanyListFakeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewFakeContent) {
    this.rootView = rootView;
    this.viewFakeContent = viewFakeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyListFakeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyListFakeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_company_list_fake_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyListFakeHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_fake_content;
      View viewFakeContent = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeContent == null) {
        break missingId;
      }

      return new ItemCompanyListFakeHeadBinding((ConstraintLayout) rootView, viewFakeContent);
    }
    // Runs only after the lookup failed; the message carries the full resource name of
    // view_fake_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
