/*
 * Binds the home_top_content_type_1 layout, whose root is a ConstraintLayout that the binding
 * holds and returns from getRoot. The inflate overloads create that root, optionally add it to a
 * parent, and pass the root to bind. bind takes the root itself as conType1 and looks up three
 * required children by ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HomeTopContentType1Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conType1;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView imgBannerClose;

  @NonNull
  public final TextView tvBannerTitle;

  private HomeTopContentType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conType1, @NonNull RecyclerView idRecycler,
      @NonNull ImageView imgBannerClose, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.conType1 = conType1;
    this.idRecycler = idRecycler;
    this.imgBannerClose = imgBannerClose;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopContentType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopContentType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only to create layout params for the
    // root, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.home_top_content_type_1, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root as the value handed to bind. When attaching
      // during inflate, the inflater returns the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopContentType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conType1 and rootView are the same object. The cast requires rootView to be a
      // ConstraintLayout, and fails with a ClassCastException before any ID lookup otherwise.
      ConstraintLayout conType1 = (ConstraintLayout) rootView;

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.img_banner_close;
      ImageView imgBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerClose == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new HomeTopContentType1Binding((ConstraintLayout) rootView, conType1, idRecycler,
          imgBannerClose, tvBannerTitle);
    }
    // Reached only through a break. It reports the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
