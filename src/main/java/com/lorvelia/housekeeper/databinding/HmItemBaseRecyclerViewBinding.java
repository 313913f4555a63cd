/*
 * Binds the hm_item_base_recycler_view layout, whose root is a FrameLayout, to one RecyclerView
 * and three TextView fields. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up the four children by ID in turn and throws a NullPointerException naming the first
 * one not found. A root of any other class fails at the FrameLayout cast when the instance is
 * built.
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

public final class HmItemBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtTitle;

  private HmItemBaseRecyclerViewBinding(@NonNull FrameLayout rootView,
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
  public static HmItemBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes; attaching happens
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemBaseRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are absent: with both txt_more
    // and txt_title missing, only txt_more is named.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, R.id.txt_more);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_show_more;
      TextView txtShowMore = ViewBindings.findChildViewById(rootView, R.id.txt_show_more);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast comes only after every lookup passed, so a missing child is reported before a
      // wrong root class.
      return new HmItemBaseRecyclerViewBinding((FrameLayout) rootView, recyclerView, txtMore,
          txtShowMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
