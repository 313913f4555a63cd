/*
 * Binds the fragment_decoration_stage layout: a RelativeLayout root holding a GridView under
 * R.id.gv_stage. inflate builds the tree and bind fetches the grid, throwing NullPointerException
 * naming "gvStage" if it is absent, so the binding is either complete or never created.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentDecorationStageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvStage;

  private FragmentDecorationStageBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvStage) {
    this.rootView = rootView;
    this.gvStage = gvStage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_decoration_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationStageBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "gvStage";
      // findViewById searches the root and all its descendants, so the grid may sit at any depth.
      GridView gvStage = rootView.findViewById(R.id.gv_stage);
      if (gvStage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDecorationStageBinding((RelativeLayout) rootView, gvStage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
