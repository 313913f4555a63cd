/*
 * Binds the activity_pretty_ugc_reference_photo_list layout: a RecyclerView and an included action
 * bar, wrapped in IncludeUgcReferencePhotoBinding, under a ConstraintLayout root. The inflate
 * overloads feed bind, which checks the two ids in order and throws an error naming the first one
 * that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityPrettyUgcReferencePhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrettyUgcReferencePhotoList;

  /**
   * Wraps the view found under R.id.ugc_detail_actionbar; the sub-binding's own bind checks the
   * children of that include.
   */
  @NonNull
  public final IncludeUgcReferencePhotoBinding dorroVoActionbar;

  private ActivityPrettyUgcReferencePhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPrettyUgcReferencePhotoList,
      @NonNull IncludeUgcReferencePhotoBinding dorroVoActionbar) {
    this.rootView = rootView;
    this.rvPrettyUgcReferencePhotoList = rvPrettyUgcReferencePhotoList;
    this.dorroVoActionbar = dorroVoActionbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrettyUgcReferencePhotoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyUgcReferencePhotoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, because parent only shapes the root's layout
    // params; addView below performs the attach, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pretty_ugc_reference_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyUgcReferencePhotoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the lookup that failed, so the message names the first missing view in
    // the order below.
    missingId: {
      id = R.id.rv_pretty_ugc_reference_photo_list;
      RecyclerView rvPrettyUgcReferencePhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrettyUgcReferencePhotoList == null) {
        break missingId;
      }

      id = R.id.ugc_detail_actionbar;
      View dorroVoActionbar = ViewBindings.findChildViewById(rootView, id);
      if (dorroVoActionbar == null) {
        break missingId;
      }
      // The nested bind may throw for a missing child inside the include, with that inner id in
      // the message.
      IncludeUgcReferencePhotoBinding binding_dorroVoActionbar = IncludeUgcReferencePhotoBinding.bind(dorroVoActionbar);

      // The cast expects the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityPrettyUgcReferencePhotoListBinding((ConstraintLayout) rootView,
          rvPrettyUgcReferencePhotoList, binding_dorroVoActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
