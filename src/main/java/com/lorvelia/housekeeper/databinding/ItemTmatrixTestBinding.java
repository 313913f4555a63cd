/*
 * Wraps the item_tmatrix_test layout, whose only view is a TextView that is both the root and
 * tvMatrix. inflate creates it and bind just casts it. Since there are no child lookups, a wrong
 * root type surfaces as ClassCastException rather than a missing-id error.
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

public final class ItemTmatrixTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMatrix;

  private ItemTmatrixTestBinding(@NonNull TextView rootView, @NonNull TextView tvMatrix) {
    this.rootView = rootView;
    this.tvMatrix = tvMatrix;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmatrixTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmatrixTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; the view is added to parent below only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tmatrix_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmatrixTestBinding bind(@NonNull View rootView) {
    // This is the only null guard, since there is no lookup that could fail first. The message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMatrix and the root end up as the same object; the cast fails with ClassCastException for
    // any view that is not a TextView.
    TextView tvMatrix = (TextView) rootView;

    return new ItemTmatrixTestBinding((TextView) rootView, tvMatrix);
  }
}
