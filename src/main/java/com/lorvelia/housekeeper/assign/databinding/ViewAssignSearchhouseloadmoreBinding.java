/*
 * Binds the view_assign_searchhouseloadmore layout: a LinearLayoutCompat root holding three child
 * views, loadingend, loadingfaild and loadingview. These are kept as plain View fields, so any
 * view type in the layout fits. Callers inflate through either inflate overload or wrap an
 * existing root with bind; every path ends in bind, which requires all three ids to be present.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class ViewAssignSearchhouseloadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View loadingend;

  @NonNull
  public final View loadingfaild;

  @NonNull
  public final View loadingview;

  private ViewAssignSearchhouseloadmoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View loadingend, @NonNull View loadingfaild, @NonNull View loadingview) {
    this.rootView = rootView;
    this.loadingend = loadingend;
    this.loadingfaild = loadingfaild;
    this.loadingview = loadingview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssignSearchhouseloadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssignSearchhouseloadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_assign_searchhouseloadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssignSearchhouseloadmoreBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null; id then still holds that child's
    // id, which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.loadingend;
      View loadingend = ViewBindings.findChildViewById(rootView, id);
      if (loadingend == null) {
        break missingId;
      }

      id = R.id.loadingfaild;
      View loadingfaild = ViewBindings.findChildViewById(rootView, id);
      if (loadingfaild == null) {
        break missingId;
      }

      id = R.id.loadingview;
      View loadingview = ViewBindings.findChildViewById(rootView, id);
      if (loadingview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ViewAssignSearchhouseloadmoreBinding((LinearLayoutCompat) rootView, loadingend,
          loadingfaild, loadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
