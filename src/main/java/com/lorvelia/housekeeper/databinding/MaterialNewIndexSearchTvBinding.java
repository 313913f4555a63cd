/*
 * Wraps the material_new_index_search_tv layout, a single TextView with no children, so the
 * binding holds only that root. inflate builds it detached, attaches it on request and passes it
 * to bind, which checks for null and casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class MaterialNewIndexSearchTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MaterialNewIndexSearchTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialNewIndexSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialNewIndexSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachment happens below.
    View root = inflater.inflate(R.layout.material_new_index_search_tv, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialNewIndexSearchTvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a TextView.
    return new MaterialNewIndexSearchTvBinding((TextView) rootView);
  }
}
