/*
 * Binds the six TextViews of the nh_site_selecoter_menu layout, whose root is a LinearLayout, to
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child id in a fixed order and builds the binding only when every one is found. The first absent
 * id is turned into its resource name and reported in a NullPointerException, and the fields never
 * change after construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhSiteSelecoterMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMenuAll;

  @NonNull
  public final TextView txtMenuEnd;

  @NonNull
  public final TextView txtMenuMud;

  @NonNull
  public final TextView txtMenuOil;

  @NonNull
  public final TextView txtMenuReady;

  @NonNull
  public final TextView txtMenuWater;

  private NhSiteSelecoterMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMenuAll,
      @NonNull TextView txtMenuEnd, @NonNull TextView txtMenuMud, @NonNull TextView txtMenuOil,
      @NonNull TextView txtMenuReady, @NonNull TextView txtMenuWater) {
    this.rootView = rootView;
    this.txtMenuAll = txtMenuAll;
    this.txtMenuEnd = txtMenuEnd;
    this.txtMenuMud = txtMenuMud;
    this.txtMenuOil = txtMenuOil;
    this.txtMenuReady = txtMenuReady;
    this.txtMenuWater = txtMenuWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhSiteSelecoterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhSiteSelecoterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params; attach is always
    // false so the returned view is the layout root itself, and attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nh_site_selecoter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhSiteSelecoterMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding
    // that lookup's id; e.g. if txt_menu_mud is absent, the two earlier lookups succeed, id equals
    // R.id.txt_menu_mud, and its name goes into the message.
    missingId: {
      id = R.id.txt_menu_all;
      TextView txtMenuAll = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuAll == null) {
        break missingId;
      }

      id = R.id.txt_menu_end;
      TextView txtMenuEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuEnd == null) {
        break missingId;
      }

      id = R.id.txt_menu_mud;
      TextView txtMenuMud = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuMud == null) {
        break missingId;
      }

      id = R.id.txt_menu_oil;
      TextView txtMenuOil = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuOil == null) {
        break missingId;
      }

      id = R.id.txt_menu_ready;
      TextView txtMenuReady = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuReady == null) {
        break missingId;
      }

      id = R.id.txt_menu_water;
      TextView txtMenuWater = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuWater == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new NhSiteSelecoterMenuBinding((LinearLayout) rootView, txtMenuAll, txtMenuEnd,
          txtMenuMud, txtMenuOil, txtMenuReady, txtMenuWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
