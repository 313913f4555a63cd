/*
 * Binds the activity_record_info layout, whose CoordinatorLayout root holds a clear Button, an
 * empty-state TextView and a RecyclerView. inflate creates the tree detached, adds it to parent
 * only when attachToParent is true, and then calls bind. bind finds the three required children in
 * order and passes them with the cast root to the constructor, or throws a NullPointerException
 * naming the first one absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityRecordInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button activityRecordClear;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRecordInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button activityRecordClear, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityRecordClear = activityRecordClear;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and no parent is needed.
   */
  @NonNull
  public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run activity_record_clear, then empty_view, then recyclerView. id is set before
    // each, so it names the first view missing.
    missingId: {
      id = R.id.activity_record_clear;
      Button activityRecordClear = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordClear == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A non-CoordinatorLayout root
      // therefore throws ClassCastException only when every child was found.
      return new ActivityRecordInfoBinding((CoordinatorLayout) rootView, activityRecordClear,
          emptyView, recyclerView);
    }
    // Example: if only empty_view is absent, id stays R.id.empty_view, and getResourceName
    // supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
