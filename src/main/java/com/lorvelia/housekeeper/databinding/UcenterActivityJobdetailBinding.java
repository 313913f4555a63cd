/*
 * Holds typed references to the root LinearLayout and the four TextViews (email, title, zhize,
 * zige) of the ucenter_activity_jobdetail layout. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or they call bind directly on a view already
 * inflated from that layout. The constructor is private, so bind is the only place an instance is
 * built. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityJobdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zhize;

  @NonNull
  public final TextView zige;

  private UcenterActivityJobdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView title, @NonNull TextView zhize, @NonNull TextView zige) {
    this.rootView = rootView;
    this.email = email;
    this.title = title;
    this.zhize = zhize;
    this.zige = zige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // that parent while leaving it detached; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.ucenter_activity_jobdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityJobdetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    // For example, if email and title are found but zhize is not, id still holds R.id.zhize at the
    // break, so the exception message ends with that id's resource name and zige is never looked
    // up.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zhize;
      TextView zhize = ViewBindings.findChildViewById(rootView, id);
      if (zhize == null) {
        break missingId;
      }

      id = R.id.zige;
      TextView zige = ViewBindings.findChildViewById(rootView, id);
      if (zige == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type;
      // any other root type makes this throw ClassCastException.
      return new UcenterActivityJobdetailBinding((LinearLayout) rootView, email, title, zhize,
          zige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
