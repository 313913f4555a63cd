/*
 * Binds the item_nearby_bottom layout: a ConstraintLayout root holding a RecyclerView and three
 * custom text views. inflate produces the tree, and bind looks up btn_go, id_recycler, tv_location
 * and tv_title in that order. The binding is constructed only when all four exist. Nothing here
 * sets an adapter or layout manager on the RecyclerView; the binding only locates it.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class ItemNearbyBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView600 btnGo;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TextView400 tvLocation;

  @NonNull
  public final TextView500 tvTitle;

  private ItemNearbyBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView600 btnGo,
      @NonNull RecyclerView idRecycler, @NonNull TextView400 tvLocation,
      @NonNull TextView500 tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.idRecycler = idRecycler;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the parent only shapes layout parameters. addView
    // below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If tv_location is absent, btn_go and id_recycler were already found, id equals
    // R.id.tv_location at the break, and tv_title is skipped.
    missingId: {
      id = R.id.btn_go;
      TextView600 btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView400 tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView500 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNearbyBottomBinding((ConstraintLayout) rootView, btnGo, idRecycler,
          tvLocation, tvTitle);
    }
    // Turns the failing numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
