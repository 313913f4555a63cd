/*
 * Binds the project_item layout, a LinearLayout root holding nested container, detail and edit
 * layouts, a delete icon, a red-dot icon, a spacer view and a title. Callers go through inflate or
 * bind. bind resolves all seven children in a fixed order. It either returns a binding with every
 * field set or throws naming the first view that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ProjectItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike rootView, which is the view handed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout detaillayout;

  @NonNull
  public final LinearLayout edtlayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRedPoint;

  /**
   * Typed as plain View, so any view class carrying the space id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView txtTitle;

  private ProjectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout detaillayout, @NonNull LinearLayout edtlayout,
      @NonNull ImageView imgDelete, @NonNull ImageView imgRedPoint, @NonNull View space,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.detaillayout = detaillayout;
    this.edtlayout = edtlayout;
    this.imgDelete = imgDelete;
    this.imgRedPoint = imgRedPoint;
    this.space = space;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false and adding by hand afterwards means attachToRoot true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.project_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // For example, if img_red_point is missing, the first four lookups succeed and id is
    // R.id.img_red_point at the break. space and txtTitle are then never checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.detaillayout;
      LinearLayout detaillayout = ViewBindings.findChildViewById(rootView, R.id.detaillayout);
      if (detaillayout == null) {
        break missingId;
      }

      id = R.id.edtlayout;
      LinearLayout edtlayout = ViewBindings.findChildViewById(rootView, R.id.edtlayout);
      if (edtlayout == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_red_point;
      ImageView imgRedPoint = ViewBindings.findChildViewById(rootView, R.id.img_red_point);
      if (imgRedPoint == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the snake_case ids above, and the lookup uses
      // R.id.txtTitle as spelled.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass. Any other root type
      // throws ClassCastException here.
      return new ProjectItemBinding((LinearLayout) rootView, container, detaillayout, edtlayout,
          imgDelete, imgRedPoint, space, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
