/*
 * Binds the tprogress_point_child layout, a LinearLayout root with a text view tv_line and a plain
 * view view_point. inflate inflates without attaching, optionally adds the root to the parent,
 * then calls bind, which finds tv_line first and view_point second before constructing the
 * binding. A NullPointerException naming the first missing id is thrown when either is absent.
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

public final class TprogressPointChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final View viewPoint;

  private TprogressPointChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TprogressPointChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TprogressPointChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tprogress_point_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TprogressPointChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.view_point;
      // view_point is requested as plain View, so its concrete widget type in the layout does not
      // matter; tv_line by contrast must be a TextView or the assignment above throws
      // ClassCastException.
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new TprogressPointChildBinding((LinearLayout) rootView, tvLine, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
