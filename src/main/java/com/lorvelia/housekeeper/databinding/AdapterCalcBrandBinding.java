/*
 * Binds a ConstraintLayout layout holding a TMUIFloatLayout, two TextViews and two plain Views
 * named line and view_circle. inflate creates the tree, and bind resolves the root as
 * constraintRoot, then finds flow_layout, line, tv_sub_title, tv_title and view_circle in that
 * order. The binding is built only when all five are found. Otherwise the first missing id's
 * resource name is thrown inside a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class AdapterCalcBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TMUIFloatLayout flowLayout;

  /**
   * Typed only as View, so bind accepts any view class under this id; the same holds for
   * viewCircle.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCircle;

  private AdapterCalcBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull TMUIFloatLayout flowLayout,
      @NonNull View line, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.flowLayout = flowLayout;
    this.line = line;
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
  public static AdapterCalcBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // explicit addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_calc_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcBrandBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // Not a lookup: the root itself is cast and reused, so constraintRoot and getRoot() return
      // one object.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.flow_layout;
      TMUIFloatLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // This is the last required child; if only view_circle is missing, the exception still names
      // it because id was updated just before this lookup.
      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new AdapterCalcBrandBinding((ConstraintLayout) rootView, constraintRoot, flowLayout,
          line, tvSubTitle, tvTitle, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
