/*
 * Binds the hm_item_service_company layout: a FrameLayout root holding a RecyclerView and three
 * TextViews (txt_title, txt_more and txt_show_more). Both inflate overloads end in bind, which
 * finds the four children by id in order and builds an instance only when every one is present.
 * The first missing child stops the search and is named in a NullPointerException.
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

public final class HmItemServiceCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once bind returns, like every other public field, because bind checks each view
   * before calling the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtTitle;

  private HmItemServiceCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtMore, @NonNull TextView txtShowMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtMore = txtMore;
    this.txtShowMore = txtShowMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemServiceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemServiceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, reaches bind; when
    // attachToParent is true the root is added by hand below, and parent must not be null.
    View root = inflater.inflate(R.layout.hm_item_service_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemServiceCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the id it just
    // tried.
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

      id = R.id.txt_show_more;
      TextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new HmItemServiceCompanyBinding((FrameLayout) rootView, recyclerView, txtMore,
          txtShowMore, txtTitle);
    }
    // Example: if recycler_view and txt_more are found but txt_show_more is not, id is
    // R.id.txt_show_more and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
