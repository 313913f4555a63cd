/*
 * View binding for the activity_ai_modify_house_type layout. inflate creates the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves four required child
 * views by id: an action bar, a text button, a RecyclerView and a Space. It returns them with the
 * ConstraintLayout root in a new immutable binding, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.assign.R;

public final class ActivityAiModifyHouseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TMUIActionBar comes from the tmui common library; like the other three views, it is guaranteed
   * non-null once bind returns.
   */
  @NonNull
  public final TMUIActionBar abTitle;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Space spaceStatusBar;

  private ActivityAiModifyHouseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar abTitle, @NonNull TextView btnModify,
      @NonNull RecyclerView rvOptions, @NonNull Space spaceStatusBar) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.btnModify = btnModify;
    this.rvOptions = rvOptions;
    this.spaceStatusBar = spaceStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiModifyHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiModifyHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_modify_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiModifyHouseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order ab_title, btn_modify, rv_options, space_status_bar; if
    // rv_options were missing, the exception would name rv_options and space_status_bar would
    // never be looked up.
    missingId: {
      id = R.id.ab_title;
      TMUIActionBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though all four children were found.
      return new ActivityAiModifyHouseTypeBinding((ConstraintLayout) rootView, abTitle, btnModify,
          rvOptions, spaceStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
