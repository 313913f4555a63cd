/*
 * Binds a layout with a LinearLayout root and one required TextView, gourpname. The inflate
 * overloads funnel into bind. bind finds gourpname among the root's children and throws
 * NullPointerException naming the id if it is absent.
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

public final class ActivitySelectcityItemheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gourpname;

  private ActivitySelectcityItemheaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gourpname) {
    this.rootView = rootView;
    this.gourpname = gourpname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcityItemheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcityItemheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so the returned view is
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_selectcity_itemheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcityItemheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can report this id.
      id = R.id.gourpname;
      TextView gourpname = ViewBindings.findChildViewById(rootView, id);
      if (gourpname == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelectcityItemheaderBinding((LinearLayout) rootView, gourpname);
    }
    // Only reached through break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
