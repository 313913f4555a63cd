/*
 * Binds the diary_activity_selectprogress layout, a LinearLayout root holding a TBaseActionBar, a
 * GridView and two TextViews, which it exposes as fields. The three-argument inflate creates the
 * tree, and bind resolves the children by id in order, throwing on the first absent one. The
 * one-argument inflate takes the same path with no parent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class DiaryActivitySelectprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  /**
   * Its resource id is spelled gridview, like the field, so a failure reads "Missing required view
   * with ID: gridview".
   */
  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView txtProgressDec;

  @NonNull
  public final TextView txtProgressName;

  private DiaryActivitySelectprogressBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull GridView gridview,
      @NonNull TextView txtProgressDec, @NonNull TextView txtProgressName) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.gridview = gridview;
    this.txtProgressDec = txtProgressDec;
    this.txtProgressName = txtProgressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivitySelectprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivitySelectprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_activity_selectprogress, parent, false);
    // Attaching requires a non-null parent, which receives the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivitySelectprogressBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, reported in the exception.
    String missingName;
    missingId: {
      missingName = "baseActionBar";
      // The assignment casts the found view to TBaseActionBar, so a view of another class under
      // base_action_bar throws ClassCastException.
      TBaseActionBar baseActionBar = rootView.findViewById(R.id.base_action_bar);
      if (baseActionBar == null) {
        break missingId;
      }

      missingName = "gridview";
      GridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingName = "txtProgressDec";
      TextView txtProgressDec = rootView.findViewById(R.id.txt_progress_dec);
      if (txtProgressDec == null) {
        break missingId;
      }

      missingName = "txtProgressName";
      TextView txtProgressName = rootView.findViewById(R.id.txt_progress_name);
      if (txtProgressName == null) {
        break missingId;
      }

      // Only reachable after all four lookups succeed; the root itself must be a LinearLayout.
      return new DiaryActivitySelectprogressBinding((LinearLayout) rootView, baseActionBar,
          gridview, txtProgressDec, txtProgressName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
