/*
 * Binds the adapter_material_index_title layout, whose root is itself the title text view. No
 * child lookup is needed, and getRoot and tvIndexTitle return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterMaterialIndexTitleBinding implements ViewBinding {
  @NonNull
  private final TMUIPingFangTextView rootView;

  @NonNull
  public final TMUIPingFangTextView tvIndexTitle;

  private AdapterMaterialIndexTitleBinding(@NonNull TMUIPingFangTextView rootView,
      @NonNull TMUIPingFangTextView tvIndexTitle) {
    this.rootView = rootView;
    this.tvIndexTitle = tvIndexTitle;
  }

  @Override
  @NonNull
  public TMUIPingFangTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens afterwards
    // so root remains the text view.
    View root = inflater.inflate(R.layout.adapter_material_index_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is cast rather than searched for. A root of another type fails with
    // ClassCastException, not with a missing-view message.
    TMUIPingFangTextView tvIndexTitle = (TMUIPingFangTextView) rootView;

    return new AdapterMaterialIndexTitleBinding((TMUIPingFangTextView) rootView, tvIndexTitle);
  }
}
