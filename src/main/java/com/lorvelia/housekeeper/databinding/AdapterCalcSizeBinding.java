/*
 * Binds the adapter_calc_size layout, a ConstraintLayout root holding a line view, a RecyclerView,
 * title and subtitle text views and a viewCircle view. The inflate overloads lead to bind, which
 * looks up five ids in order. It either builds the binding or throws NullPointerException naming
 * the first id not found. The root can be reached both through getRoot and through the public
 * constraintRoot field, which hold the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AdapterCalcSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes its one cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCircle;

  private AdapterCalcSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalcSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not applied, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, if asked for, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_calc_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcSizeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup when the view is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Lookup order is line, recycler_view, tv_sub_title, tv_title, view_circle. A null breaks out
    // with id still holding the failed id, for example R.id.tv_title when the first three were
    // found and tv_title was not.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new AdapterCalcSizeBinding((ConstraintLayout) rootView, root, line, recyclerView,
          tvSubTitle, tvTitle, viewCircle);
    }
    // Turns that id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
