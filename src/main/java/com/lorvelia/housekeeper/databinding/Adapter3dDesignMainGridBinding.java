/*
 * Gives typed access to the adapter_3d_design_main_grid layout, whose whole content is a single
 * RecyclerView. bind has no children to look up and just casts the root, so recyclerView and
 * getRoot() are the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class Adapter3dDesignMainGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private Adapter3dDesignMainGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter3dDesignMainGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dDesignMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, if asked, is done explicitly below.
    View root = inflater.inflate(R.layout.adapter_3d_design_main_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dDesignMainGridBinding bind(@NonNull View rootView) {
    // This binding checks the root itself and names the parameter in the message, since it has no
    // child ids that could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, because no id is
    // consulted.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new Adapter3dDesignMainGridBinding((RecyclerView) rootView, recyclerView);
  }
}
