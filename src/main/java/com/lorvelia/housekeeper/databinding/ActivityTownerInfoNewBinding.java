/*
 * Binds the activity_towner_info_new layout: a LinearLayout root with a TMUIActionBar, a
 * RelativeLayout error area and a RecyclerView. inflate inflates and delegates to bind, which
 * resolves the three ids in order and builds the holder or throws with the missing resource name.
 * The holder sets no adapter or visibility, so callers configure the views themselves.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class ActivityTownerInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final RelativeLayout activityOwnerInfoError;

  @NonNull
  public final RecyclerView activityOwnerInfoRecycler;

  private ActivityTownerInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar actionbar, @NonNull RelativeLayout activityOwnerInfoError,
      @NonNull RecyclerView activityOwnerInfoRecycler) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.activityOwnerInfoError = activityOwnerInfoError;
    this.activityOwnerInfoRecycler = activityOwnerInfoRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTownerInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTownerInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_towner_info_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTownerInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run actionbar, activity_owner_info_error, then activity_owner_info_recycler; a
    // missing recycler is reported only after the first two are found.
    missingId: {
      id = R.id.actionbar;
      TMUIActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.activity_owner_info_error;
      RelativeLayout activityOwnerInfoError = ViewBindings.findChildViewById(rootView, id);
      if (activityOwnerInfoError == null) {
        break missingId;
      }

      id = R.id.activity_owner_info_recycler;
      RecyclerView activityOwnerInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityOwnerInfoRecycler == null) {
        break missingId;
      }

      // All three children were found when this runs; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityTownerInfoNewBinding((LinearLayout) rootView, actionbar,
          activityOwnerInfoError, activityOwnerInfoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
