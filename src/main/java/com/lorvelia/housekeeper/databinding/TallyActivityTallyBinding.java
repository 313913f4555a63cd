/*
 * Binds the tally_activity_tally layout, a RelativeLayout root holding a FrameLayout content area,
 * a record image, a ring chart view from the tally widget package and a NestedScrollView. inflate
 * creates the tree without attaching it, adds it to parent on request, and hands the root to bind.
 * bind finds the four children in order and returns the binding or throws naming the first one
 * missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.tally.widget.TRingChartView;

public final class TallyActivityTallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final TRingChartView ringChart;

  @NonNull
  public final NestedScrollView scrollView;

  private TallyActivityTallyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView imgRecord, @NonNull TRingChartView ringChart,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.imgRecord = imgRecord;
    this.ringChart = ringChart;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TallyActivityTallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TallyActivityTallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tally_activity_tally, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TallyActivityTallyBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "content";
      // R.id.content here is this app's own resource ID, so the lookup does not match the
      // platform's android.R.id.content container.
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "imgRecord";
      ImageView imgRecord = rootView.findViewById(R.id.img_record);
      if (imgRecord == null) {
        break missingId;
      }

      missingId = "ringChart";
      // The found view is cast to TRingChartView by the generic findViewById. A different view
      // type under ring_chart therefore throws ClassCastException rather than reaching the null
      // check.
      TRingChartView ringChart = rootView.findViewById(R.id.ring_chart);
      if (ringChart == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      return new TallyActivityTallyBinding((RelativeLayout) rootView, content, imgRecord, ringChart, scrollView);
    }
    // missingId always holds a value here because each break follows an assignment, e.g.
    // 'imgRecord' when content was found but img_record was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
