/*
 * Binds the subject_fragment_deail_list layout: a LinearLayout root with a TRefreshView and a
 * ListView. inflate inflates the layout detached and optionally adds it to parent. bind then
 * resolves both children by ID and builds the binding, or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class SubjectFragmentDeailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TRefreshView refreshView;

  @NonNull
  public final ListView subjectList;

  private SubjectFragmentDeailListBinding(@NonNull LinearLayout rootView,
      @NonNull TRefreshView refreshView, @NonNull ListView subjectList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.subjectList = subjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectFragmentDeailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectFragmentDeailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_fragment_deail_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectFragmentDeailListBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      // refresh_view is checked before subject_list, so if both are missing the message names
      // refreshView.
      missingId = "refreshView";
      TRefreshView refreshView = rootView.findViewById(R.id.refresh_view);
      if (refreshView == null) {
        break missingId;
      }

      missingId = "subjectList";
      ListView subjectList = rootView.findViewById(R.id.subject_list);
      if (subjectList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means only a view tree with that root type can be bound;
      // any other root throws ClassCastException.
      return new SubjectFragmentDeailListBinding((LinearLayout) rootView, refreshView,
          subjectList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
