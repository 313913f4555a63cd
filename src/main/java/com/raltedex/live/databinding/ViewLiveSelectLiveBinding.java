/*
 * Binds the views of layout view_live_select_live to typed fields. inflate builds the hierarchy
 * and hands its root to bind. bind looks up seven required children by id in a fixed order and
 * builds the binding only when all are found. Otherwise it throws NullPointerException naming the
 * first one absent. A caller either inflates through this class or passes an already inflated view
 * to bind. In both cases the root must be a LinearLayout, because bind casts it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveSelectSexView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ViewLiveSelectLiveBinding implements ViewBinding {
  /**
   * Root of the hierarchy, held privately and handed out only by getRoot, typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final LiveSelectSexView viewSexAll;

  @NonNull
  public final LiveSelectSexView viewSexFemale;

  @NonNull
  public final LiveSelectSexView viewSexMale;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is assigned once
   * and is never null.
   */
  private ViewLiveSelectLiveBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCity,
      @NonNull TextView tvComplete, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull LiveSelectSexView viewSexAll, @NonNull LiveSelectSexView viewSexFemale,
      @NonNull LiveSelectSexView viewSexMale, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvCity = lvCity;
    this.tvComplete = tvComplete;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewSexAll = viewSexAll;
    this.viewSexFemale = viewSexFemale;
    this.viewSexMale = viewSexMale;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSelectLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root, and the add happens separately below.
    View root = inflater.inflate(R.layout.view_live_select_live, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectLiveBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // Each step sets missingId before searching, so a break leaves the name of the first view not
    // found; when several are absent, this order decides which one is reported.
    missingId: {
      missingId = "lvCity";
      ListView lvCity = rootView.findViewById(R.id.lv_city);
      if (lvCity == null) {
        break missingId;
      }

      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewSexAll";
      LiveSelectSexView viewSexAll = rootView.findViewById(R.id.view_sex_all);
      if (viewSexAll == null) {
        break missingId;
      }

      missingId = "viewSexFemale";
      LiveSelectSexView viewSexFemale = rootView.findViewById(R.id.view_sex_female);
      if (viewSexFemale == null) {
        break missingId;
      }

      missingId = "viewSexMale";
      LiveSelectSexView viewSexMale = rootView.findViewById(R.id.view_sex_male);
      if (viewSexMale == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // Even with every child found, this cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ViewLiveSelectLiveBinding((LinearLayout) rootView, lvCity, tvComplete,
          viewPullToRefresh, viewSexAll, viewSexFemale, viewSexMale, viewStateLayout);
    }
    // Reached only through a break; the message uses the field name, not the id name, so a missing
    // view_pull_to_refresh yields "Missing required view with ID: viewPullToRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
