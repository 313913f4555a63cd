/*
 * Holds references to the seven child views of the t3d_filter_layout_new layout under its
 * RelativeLayout root: two TMUIRoundButtons, a ConstraintLayout, a LinearLayout, a RecyclerView
 * and two plain Views. Both inflate overloads create the tree detached and pass it to bind,
 * optionally adding it to a parent first. bind resolves all seven IDs in a fixed sequence and
 * builds the binding only when none is missing; otherwise it throws with the first absent ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class T3dFilterLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnFilterClear;

  @NonNull
  public final TMUIRoundButton btnFilterOk;

  @NonNull
  public final ConstraintLayout btnView;

  /**
   * filterBg and line are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View filterBg;

  @NonNull
  public final LinearLayout filterType;

  @NonNull
  public final RecyclerView filterTypeLayout;

  @NonNull
  public final View line;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups have
   * succeeded.
   */
  private T3dFilterLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnFilterClear, @NonNull TMUIRoundButton btnFilterOk,
      @NonNull ConstraintLayout btnView, @NonNull View filterBg, @NonNull LinearLayout filterType,
      @NonNull RecyclerView filterTypeLayout, @NonNull View line) {
    this.rootView = rootView;
    this.btnFilterClear = btnFilterClear;
    this.btnFilterOk = btnFilterOk;
    this.btnView = btnView;
    this.filterBg = filterBg;
    this.filterType = filterType;
    this.filterTypeLayout = filterTypeLayout;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T3dFilterLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T3dFilterLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.t3d_filter_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T3dFilterLayoutNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_filter_clear;
      // Lookups follow the constructor's argument order: btn_filter_clear, btn_filter_ok,
      // btn_view, filter_bg, filter_type, filter_type_layout, then line. For example, if only
      // filter_type is missing, the first four lookups succeed, the fifth breaks out with id equal
      // to R.id.filter_type, and the error names that resource.
      TMUIRoundButton btnFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterClear == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      TMUIRoundButton btnFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.btn_view;
      ConstraintLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.filter_bg;
      View filterBg = ViewBindings.findChildViewById(rootView, id);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_type;
      LinearLayout filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      id = R.id.filter_type_layout;
      RecyclerView filterTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast is done last, after every child is found, so a missing child is reported
      // even when the root type is also wrong.
      return new T3dFilterLayoutNewBinding((RelativeLayout) rootView, btnFilterClear, btnFilterOk,
          btnView, filterBg, filterType, filterTypeLayout, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
