/*
 * Wraps the item_live_user_home_tab_live layout, a row of title, begin time and watch count texts
 * plus a divider view, in typed fields. inflate builds the tree and bind resolves the four views
 * by ID under the root LinearLayout, throwing if any is absent, so the returned binding always
 * holds all four.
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

public final class ItemLiveUserHomeTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeginTimeFormat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNumberFormat;

  /**
   * Typed as a plain View, so any widget under view_line satisfies the lookup; only View methods
   * such as visibility are available on it.
   */
  @NonNull
  public final View viewLine;

  private ItemLiveUserHomeTabLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBeginTimeFormat, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNumberFormat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBeginTimeFormat = tvBeginTimeFormat;
    this.tvTitle = tvTitle;
    this.tvWatchNumberFormat = tvWatchNumberFormat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item itself; attaching, if asked, is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_user_home_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserHomeTabLiveBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups stop at the first miss, and missingName already holds that view's field: with
    // tv_title and view_line both absent the message names "tvTitle".
    missingId: {
      missingName = "tvBeginTimeFormat";
      TextView tvBeginTimeFormat = rootView.findViewById(R.id.tv_begin_time_format);
      if (tvBeginTimeFormat == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingName = "tvWatchNumberFormat";
      TextView tvWatchNumberFormat = rootView.findViewById(R.id.tv_watch_number_format);
      if (tvWatchNumberFormat == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ItemLiveUserHomeTabLiveBinding((LinearLayout) rootView, tvBeginTimeFormat,
          tvTitle, tvWatchNumberFormat, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
