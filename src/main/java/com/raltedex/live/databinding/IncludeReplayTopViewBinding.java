/*
 * Binds include_replay_top_view, giving typed access to two sort tabs, a count text and a divider
 * view under a LinearLayout root. Callers either use inflate, which inflates detached and
 * optionally attaches to the parent, or call bind on an existing tree. Both routes end with the
 * same lookups and the same failure rule.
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

public final class IncludeReplayTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabSortHot;

  @NonNull
  public final TextView tabSortNew;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as plain View, so a widget of any class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private IncludeReplayTopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tabSortHot,
      @NonNull TextView tabSortNew, @NonNull TextView tvCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tabSortHot = tabSortHot;
    this.tabSortNew = tabSortNew;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReplayTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReplayTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root, while
    // attachToRoot false keeps root as the returned view.
    View root = inflater.inflate(R.layout.include_replay_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReplayTopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    String name;
    missingId: {
      // Lookups go tabSortHot, tabSortNew, tvCount, viewLine; if both tvCount and viewLine are
      // absent, the message reads "Missing required view with ID: tvCount".
      id = R.id.tab_sort_hot;
      name = "tabSortHot";
      TextView tabSortHot = rootView.findViewById(id);
      if (tabSortHot == null) {
        break missingId;
      }

      id = R.id.tab_sort_new;
      name = "tabSortNew";
      TextView tabSortNew = rootView.findViewById(id);
      if (tabSortNew == null) {
        break missingId;
      }

      id = R.id.tv_count;
      name = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      name = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new IncludeReplayTopViewBinding((LinearLayout) rootView, tabSortHot, tabSortNew,
          tvCount, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
