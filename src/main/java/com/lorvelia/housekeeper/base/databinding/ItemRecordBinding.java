/*
 * Binds one list row of six TextViews in a ConstraintLayout, showing a record's cache flag,
 * intercept count, start time, total consume, total count and url. inflate builds the row and
 * calls bind. bind checks ids in the order is_cache_on, record_intercept_count, record_start_time,
 * record_total_consume, record_total_count, record_url, throwing a NullPointerException at the
 * first missing one. The binding only holds view references; callers set the text.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isCacheOn;

  @NonNull
  public final TextView recordInterceptCount;

  @NonNull
  public final TextView recordStartTime;

  @NonNull
  public final TextView recordTotalConsume;

  @NonNull
  public final TextView recordTotalCount;

  @NonNull
  public final TextView recordUrl;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView isCacheOn,
      @NonNull TextView recordInterceptCount, @NonNull TextView recordStartTime,
      @NonNull TextView recordTotalConsume, @NonNull TextView recordTotalCount,
      @NonNull TextView recordUrl) {
    this.rootView = rootView;
    this.isCacheOn = isCacheOn;
    this.recordInterceptCount = recordInterceptCount;
    this.recordStartTime = recordStartTime;
    this.recordTotalConsume = recordTotalConsume;
    this.recordTotalCount = recordTotalCount;
    this.recordUrl = recordUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root for bind while using parent for
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if record_start_time is absent, the first two lookups succeed. id equals
    // R.id.record_start_time when the break runs, the remaining lookups are skipped, and the
    // exception names that id.
    missingId: {
      id = R.id.is_cache_on;
      // findChildViewById searches below the root, not the root itself, and casts to TextView on
      // assignment.
      TextView isCacheOn = ViewBindings.findChildViewById(rootView, id);
      if (isCacheOn == null) {
        break missingId;
      }

      id = R.id.record_intercept_count;
      TextView recordInterceptCount = ViewBindings.findChildViewById(rootView, id);
      if (recordInterceptCount == null) {
        break missingId;
      }

      id = R.id.record_start_time;
      TextView recordStartTime = ViewBindings.findChildViewById(rootView, id);
      if (recordStartTime == null) {
        break missingId;
      }

      id = R.id.record_total_consume;
      TextView recordTotalConsume = ViewBindings.findChildViewById(rootView, id);
      if (recordTotalConsume == null) {
        break missingId;
      }

      id = R.id.record_total_count;
      TextView recordTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (recordTotalCount == null) {
        break missingId;
      }

      id = R.id.record_url;
      TextView recordUrl = ViewBindings.findChildViewById(rootView, id);
      if (recordUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemRecordBinding((ConstraintLayout) rootView, isCacheOn, recordInterceptCount,
          recordStartTime, recordTotalConsume, recordTotalCount, recordUrl);
    }
    // id is the last assigned id, which is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
