/*
 * Binds the adapter_material_index_top_category layout, whose root is the RecyclerView itself.
 * bind only casts the view it is given, and getRoot and recyclerView refer to the same object.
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

public final class AdapterMaterialIndexTopCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AdapterMaterialIndexTopCategoryBinding(@NonNull RecyclerView rootView,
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
  public static AdapterMaterialIndexTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the RecyclerView gets no layout params from a container; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_material_index_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexTopCategoryBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, so it is checked here and reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException; there is no child lookup to
    // fail.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new AdapterMaterialIndexTopCategoryBinding((RecyclerView) rootView, recyclerView);
  }
}
