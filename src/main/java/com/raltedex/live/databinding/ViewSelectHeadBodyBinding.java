/*
 * Maps the six child views of the view_select_head_body layout, rooted in a LinearLayout, onto
 * typed final fields. Both inflate overloads end in bind, which looks each child up by ID in a
 * fixed order and builds the instance only when all six are found. Otherwise it throws, so a held
 * instance never has an unset field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewSelectHeadBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final IndexBar viewIndex;

  @NonNull
  public final View viewLine;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewState;

  private ViewSelectHeadBodyBinding(@NonNull LinearLayout rootView, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvHint, @NonNull IndexBar viewIndex, @NonNull View viewLine,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FStateLayout viewState) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvHint = tvHint;
    this.viewIndex = viewIndex;
    this.viewLine = viewLine;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectHeadBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectHeadBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and adding is done by
    // hand below. So attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_select_head_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectHeadBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // Lookups stop at the first null. For example, if tv_hint is absent, rvContent is found, then
    // missingName becomes "tvHint", the break skips the later lookups, and the message ends in
    // tvHint.
    missingId: {
      id = R.id.rv_content;
      missingName = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingName = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_index;
      missingName = "viewIndex";
      IndexBar viewIndex = rootView.findViewById(id);
      if (viewIndex == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pull_to_refresh;
      missingName = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_state;
      missingName = "viewState";
      FStateLayout viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ViewSelectHeadBodyBinding((LinearLayout) rootView, rvContent, tvHint, viewIndex,
          viewLine, viewPullToRefresh, viewState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
