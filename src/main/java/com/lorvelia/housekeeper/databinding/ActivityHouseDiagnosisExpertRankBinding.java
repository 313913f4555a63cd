/*
 * Binds the activity_house_diagnosis_expert_rank layout: an action bar, an app bar, a header, a
 * coordinator, a RecyclerView, a date text view, and an included section that gets its own
 * IncludeExpertMyrankBinding. Inflating feeds into bind, which resolves the seven children in
 * field order. bind stops at the first missing child and reports its resource name; otherwise it
 * builds a holder whose fields never change. The nested binding is created during the same pass,
 * so a successful bind yields this holder and the included section's holder in one step.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityHouseDiagnosisExpertRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBarHomePage;

  @NonNull
  public final AppBarLayout appbarLayoutHomePage;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holder for the included layout rather than a raw view; the included section's views are
   * reached through this object.
   */
  @NonNull
  public final IncludeExpertMyrankBinding layoutMyRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIPingFangTextView tvDate;

  private ActivityHouseDiagnosisExpertRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBarHomePage, @NonNull AppBarLayout appbarLayoutHomePage,
      @NonNull ConstraintLayout constraintHeader, @NonNull CoordinatorLayout coordinator,
      @NonNull IncludeExpertMyrankBinding layoutMyRank, @NonNull RecyclerView recyclerView,
      @NonNull TMUIPingFangTextView tvDate) {
    this.rootView = rootView;
    this.actionBarHomePage = actionBarHomePage;
    this.appbarLayoutHomePage = appbarLayoutHomePage;
    this.constraintHeader = constraintHeader;
    this.coordinator = coordinator;
    this.layoutMyRank = layoutMyRank;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDiagnosisExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDiagnosisExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house_diagnosis_expert_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDiagnosisExpertRankBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out so its resource name is reported.
    int id;
    // The lookups run top to bottom; e.g. if coordinator is missing, layout_my_rank, recycler_view
    // and tv_date are never searched and coordinator is the id reported.
    missingId: {
      id = R.id.action_bar_home_page;
      TBaseActionBar actionBarHomePage = (TBaseActionBar) ViewBindings.findChildViewById(rootView, id);
      if (actionBarHomePage == null) {
        break missingId;
      }

      id = R.id.appbar_layout_home_page;
      AppBarLayout appbarLayoutHomePage = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.layout_my_rank;
      // Fetched as a plain View with no cast, because the included layout's own binding takes over
      // from here.
      View layoutMyRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRank == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from IncludeExpertMyrankBinding.bind
      // leaves this method directly rather than through the missing-id message below.
      IncludeExpertMyrankBinding binding_layoutMyRank = IncludeExpertMyrankBinding.bind(layoutMyRank);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TMUIPingFangTextView tvDate = (TMUIPingFangTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Only reached once every lookup and the nested bind have succeeded; the root must be a
      // ConstraintLayout for this cast.
      return new ActivityHouseDiagnosisExpertRankBinding((ConstraintLayout) rootView,
          actionBarHomePage, appbarLayoutHomePage, constraintHeader, coordinator,
          binding_layoutMyRank, recyclerView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
