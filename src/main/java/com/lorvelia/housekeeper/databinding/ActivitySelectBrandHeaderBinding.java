/*
 * Binds activity_select_brand_header, a LinearLayout root holding one TMUIRoundButton with id
 * gourpname, into a single typed field. The inflate overloads inflate and hand the root to bind,
 * which does the one lookup. If the button is absent, bind throws with its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class ActivitySelectBrandHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton gourpname;

  private ActivitySelectBrandHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton gourpname) {
    this.rootView = rootView;
    this.gourpname = gourpname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_select_brand_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBrandHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, gourpname is the only id this method can ever report as missing.
    missingId: {
      id = R.id.gourpname;
      TMUIRoundButton gourpname = ViewBindings.findChildViewById(rootView, id);
      if (gourpname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectBrandHeaderBinding((LinearLayout) rootView, gourpname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
