/*
 * Holds the root RelativeLayout of main_top_error, which exposes no child views, so the binding
 * only gives back that root. inflate builds the tree, optionally adds it to parent, and passes it
 * to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class MainTopErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MainTopErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTopErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTopErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_top_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTopErrorBinding bind(@NonNull View rootView) {
    // The null check and the RelativeLayout cast are all bind validates.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainTopErrorBinding((RelativeLayout) rootView);
  }
}
