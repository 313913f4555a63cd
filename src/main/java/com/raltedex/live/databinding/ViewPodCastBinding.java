/*
 * Wraps the view_pod_cast layout so callers get its root LinearLayout and four child views as
 * typed final fields instead of repeated findViewById calls. Either inflate overload leads to
 * bind, which resolves every child once and only then calls the private constructor, so a
 * constructed binding never holds a null field. A missing child stops binding with a
 * NullPointerException naming the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class ViewPodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final ListView listPodCast;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private ViewPodCastBinding(@NonNull LinearLayout rootView, @NonNull Button btnStore,
      @NonNull ListView listPodCast, @NonNull LinearLayout llNothing,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.listPodCast = listPodCast;
    this.llNothing = llNothing;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root is
    // returned detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // stays false here and is done by addView below, so root is the inflated layout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_pod_cast, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodCastBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "btnStore";
      Button btnStore = rootView.findViewById(R.id.btn_store);
      if (btnStore == null) {
        break missingId;
      }

      missingId = "listPodCast";
      ListView listPodCast = rootView.findViewById(R.id.list_pod_cast);
      if (listPodCast == null) {
        break missingId;
      }

      missingId = "llNothing";
      LinearLayout llNothing = rootView.findViewById(R.id.ll_nothing);
      if (llNothing == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when all four children were found.
      return new ViewPodCastBinding((LinearLayout) rootView, btnStore, listPodCast, llNothing,
          viewPullToRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
