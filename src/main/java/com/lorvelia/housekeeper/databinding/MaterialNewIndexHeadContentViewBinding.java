/*
 * Wraps the material_new_index_head_content_view layout, whose root view is the RecyclerView
 * exposed as recyclerView, so both fields hold the same instance. Each inflate overload ends in
 * bind. bind needs no child lookups: it rejects a null root and casts it.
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

public final class MaterialNewIndexHeadContentViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MaterialNewIndexHeadContentViewBinding(@NonNull RecyclerView rootView,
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
  public static MaterialNewIndexHeadContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialNewIndexHeadContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; parent is used only to build layout params for the
    // detached root.
    View root = inflater.inflate(R.layout.material_new_index_head_content_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialNewIndexHeadContentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the layout's root is anything but a
    // RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MaterialNewIndexHeadContentViewBinding((RecyclerView) rootView, recyclerView);
  }
}
