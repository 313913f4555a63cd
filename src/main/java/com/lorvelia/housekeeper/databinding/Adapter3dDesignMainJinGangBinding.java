/*
 * Binds a layout whose root is a TStickyDragView containing one RecyclerView. inflate inflates the
 * layout and hands the root to bind. bind fetches the RecyclerView by id and either returns the
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.main_3d_design.adapter.TStickyDragView;

public final class Adapter3dDesignMainJinGangBinding implements ViewBinding {
  @NonNull
  private final TStickyDragView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private Adapter3dDesignMainJinGangBinding(@NonNull TStickyDragView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public TStickyDragView getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter3dDesignMainJinGangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root, so its layout_
    // attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dDesignMainJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_3d_design_main_jin_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dDesignMainJinGangBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a TStickyDragView, and it is reached
      // only after the RecyclerView was found.
      return new Adapter3dDesignMainJinGangBinding((TStickyDragView) rootView, recyclerView);
    }
    // id still holds R.id.recycler_view here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
