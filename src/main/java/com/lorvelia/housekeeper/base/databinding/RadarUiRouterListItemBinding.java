/*
 * Wraps the list-item layout whose root is a LinearLayout holding one required TextView, giving
 * callers typed access instead of repeated lookups. Callers either inflate through one of the two
 * factories, which both end in bind, or call bind on a view they already have. bind finds the text
 * view and fails at once if the layout lacks it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class RadarUiRouterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTxt;

  private RadarUiRouterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTxt) {
    this.rootView = rootView;
    this.idTxt = idTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarUiRouterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarUiRouterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.radar_ui_router_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarUiRouterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      return new RadarUiRouterListItemBinding((LinearLayout) rootView, idTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
