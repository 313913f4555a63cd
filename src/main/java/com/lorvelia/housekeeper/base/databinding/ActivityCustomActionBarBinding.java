/*
 * Binds the activity_custom_action_bar layout, a LinearLayout root whose single required child is
 * a TBaseActionBar. inflate creates the tree and calls bind, which finds that child by id and
 * returns the binding, or throws naming my_action_bar when it is absent.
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
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCustomActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar myActionBar;

  private ActivityCustomActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar myActionBar) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument overload, false goes to the inflater, so the view handed to bind is
    // the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomActionBarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    missingId: {
      id = R.id.my_action_bar;
      // A view with this id that is not a TBaseActionBar fails here with ClassCastException
      // instead of reaching the missing-id message.
      TBaseActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException even though the child was found.
      return new ActivityCustomActionBarBinding((LinearLayout) rootView, myActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
