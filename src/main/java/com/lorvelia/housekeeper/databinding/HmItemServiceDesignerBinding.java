/*
 * Binds the hm_item_service_designer layout: a FrameLayout root holding a RecyclerView and two
 * TextViews, txt_more and txt_title. It has the same shape as HmItemServiceCompanyBinding but
 * without txt_show_more. Both inflate overloads end in bind, which finds the three children in
 * order, builds an instance only when all are present, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemServiceDesignerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  private HmItemServiceDesignerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemServiceDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemServiceDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes bind receive the layout's root and not the parent; the attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hm_item_service_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemServiceDesignerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the missing view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new HmItemServiceDesignerBinding((FrameLayout) rootView, recyclerView, txtMore,
          txtTitle);
    }
    // Example: if recycler_view is present but txt_more is not, id is R.id.txt_more, txt_title is
    // never searched, and the message names txt_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
