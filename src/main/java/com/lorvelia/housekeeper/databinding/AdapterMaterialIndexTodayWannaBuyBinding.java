/*
 * Binds the adapter_material_index_today_wanna_buy layout, a ConstraintLayout root that must hold
 * a RecyclerView and a tv_index_title text view. inflate creates the tree and passes it to bind.
 * bind looks up both children, in that order, before building the binding, and throws with the
 * first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterMaterialIndexTodayWannaBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIPingFangTextView tvIndexTitle;

  /**
   * Private so that a binding is only built by bind, after both lookups have returned non-null
   * views.
   */
  private AdapterMaterialIndexTodayWannaBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TMUIPingFangTextView tvIndexTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvIndexTitle = tvIndexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialIndexTodayWannaBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexTodayWannaBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching inside inflate would return the parent,
    // which bind would then search instead of this layout.
    View root = inflater.inflate(R.layout.adapter_material_index_today_wanna_buy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexTodayWannaBuyBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Searches below rootView only; if rootView is not a ViewGroup, this returns null and
      // recycler_view is the id reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TMUIPingFangTextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces only when both children
      // are present.
      return new AdapterMaterialIndexTodayWannaBuyBinding((ConstraintLayout) rootView, recyclerView,
          tvIndexTitle);
    }
    // Produces a name such as one ending in id/tv_index_title for the message; an unknown id
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
