/*
 * Wraps the view tree of the activity_selectcity_header layout and exposes its one required view,
 * a TCustomTypefaceTextView, as a typed field. inflate builds the tree and passes its root to
 * bind, which throws if that view is absent and otherwise builds the instance; bind also works on
 * an existing tree.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ActivitySelectcityHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with ID cityname here must be a TCustomTypefaceTextView, while
   * ActivitySelectcityItemBinding reads the same ID as a plain TextView from its own tree.
   */
  @NonNull
  public final TCustomTypefaceTextView cityname;

  private ActivitySelectcityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView cityname) {
    this.rootView = rootView;
    this.cityname = cityname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters while false leaves the root unattached; the addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selectcity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break always leaves id set to cityname, the only ID this method can
      // report.
      id = R.id.cityname;
      TCustomTypefaceTextView cityname = ViewBindings.findChildViewById(rootView, id);
      if (cityname == null) {
        break missingId;
      }

      return new ActivitySelectcityHeaderBinding((LinearLayout) rootView, cityname);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
