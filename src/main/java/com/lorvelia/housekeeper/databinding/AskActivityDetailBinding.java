/*
 * Inflates and binds the ask_activity_detail layout: an action bar, a layout holding the answer
 * area, a list view, a progress bar and a refresh view. inflate builds the tree from the resource
 * and optionally adds it to a parent. bind resolves the five views by ID, so a binding exists only
 * when all of them are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.bar.TActionBarLayout;

/**
 * Each field is set once in the private constructor, which only bind calls after its null checks.
 * Callers can therefore use the views without their own null checks.
 */
public final class AskActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TActionBarLayout actionbarLayout;

  @NonNull
  public final LinearLayout layoutToanswer;

  @NonNull
  public final ListView listAskDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TRefreshView refreshAskDetail;

  private AskActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TActionBarLayout actionbarLayout, @NonNull LinearLayout layoutToanswer,
      @NonNull ListView listAskDetail, @NonNull ProgressBar progressBar,
      @NonNull TRefreshView refreshAskDetail) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.layoutToanswer = layoutToanswer;
    this.listAskDetail = listAskDetail;
    this.progressBar = progressBar;
    this.refreshAskDetail = refreshAskDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent. bind needs the
    // root, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.ask_activity_detail, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called directly on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records the ID and field name before the lookup. A break therefore leaves
    // missingName naming the first view not found, for example "progressBar" when the action bar,
    // answer layout and list exist but R.id.progress_bar does not.
    missingId: {
      id = R.id.actionbar_layout;
      missingName = "actionbarLayout";
      TActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.layout_toanswer;
      missingName = "layoutToanswer";
      LinearLayout layoutToanswer = rootView.findViewById(id);
      if (layoutToanswer == null) {
        break missingId;
      }

      id = R.id.list_ask_detail;
      missingName = "listAskDetail";
      ListView listAskDetail = rootView.findViewById(id);
      if (listAskDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_ask_detail;
      missingName = "refreshAskDetail";
      // The refresh view has a custom type, so a view with this ID of another class throws
      // ClassCastException at this assignment.
      TRefreshView refreshAskDetail = rootView.findViewById(id);
      if (refreshAskDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws even though every child view was
      // found.
      return new AskActivityDetailBinding((LinearLayout) rootView, actionbarLayout, layoutToanswer,
          listAskDetail, progressBar, refreshAskDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
