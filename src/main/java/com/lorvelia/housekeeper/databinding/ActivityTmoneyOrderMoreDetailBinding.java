/*
 * Binds the activity_tmoney_order_more_detail layout, a ConstraintLayout root with a single
 * required LinearLayout child, order_lly. inflate builds the tree and calls bind, which looks that
 * child up and throws a NullPointerException naming the id if it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityTmoneyOrderMoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout orderLly;

  private ActivityTmoneyOrderMoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout orderLly) {
    this.rootView = rootView;
    this.orderLly = orderLly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyOrderMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the layout root and not parent is what bind receives; a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityTmoneyOrderMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_order_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmoneyOrderMoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.order_lly;
      LinearLayout orderLly = ViewBindings.findChildViewById(rootView, id);
      if (orderLly == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after order_lly is found, so a root of another type
      // fails here with ClassCastException.
      return new ActivityTmoneyOrderMoreDetailBinding((ConstraintLayout) rootView, orderLly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
