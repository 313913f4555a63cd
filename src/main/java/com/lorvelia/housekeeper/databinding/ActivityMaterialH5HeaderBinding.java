/*
 * Binds the activity_material_h5_header layout, rooted at a LinearLayout, to typed fields for a
 * TUcenterBannerView, the LinearLayout found under material_banner_indicator, and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind searches for the three children in
 * order and throws, naming the first ID it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;

public final class ActivityMaterialH5HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUcenterBannerView materialBanner;

  /**
   * Found by searching, unlike the root LinearLayout, so this is a descendant and not the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout materialBannerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMaterialH5HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TUcenterBannerView materialBanner,
      @NonNull LinearLayout materialBannerIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.materialBanner = materialBanner;
    this.materialBannerIndicator = materialBannerIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialH5HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialH5HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation and done with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_material_h5_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialH5HeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. For example, if recycler_view is missing, both banner
    // views were found, the break leaves id at recycler_view, and the message names it.
    missingId: {
      id = R.id.material_banner;
      TUcenterBannerView materialBanner = ViewBindings.findChildViewById(rootView, id);
      if (materialBanner == null) {
        break missingId;
      }

      id = R.id.material_banner_indicator;
      LinearLayout materialBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (materialBannerIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // children were found.
      return new ActivityMaterialH5HeaderBinding((LinearLayout) rootView, materialBanner,
          materialBannerIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
