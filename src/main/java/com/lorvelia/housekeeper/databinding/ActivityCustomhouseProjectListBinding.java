/*
 * Binds activity_customhouse_project_list, a LinearLayout root holding a TabLayout and a
 * ViewPager, into an object with a typed field for each. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvelia.housekeeper.R;

/**
 * Instances come only from bind, and all three fields are final and fixed at construction.
 */
public final class ActivityCustomhouseProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabProjectList;

  @NonNull
  public final ViewPager vpProjectList;

  private ActivityCustomhouseProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabProjectList, @NonNull ViewPager vpProjectList) {
    this.rootView = rootView;
    this.tabProjectList = tabProjectList;
    this.vpProjectList = vpProjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomhouseProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is inflated detached, using
   * layout params taken from parent, and then added with parent.addView.
   */
  @NonNull
  public static ActivityCustomhouseProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customhouse_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomhouseProjectListBinding bind(@NonNull View rootView) {
    // id is set before each lookup. So if tab_project_list is found but vp_project_list is not,
    // the break leaves id on vp_project_list and the exception names it.
    int id;
    missingId: {
      id = R.id.tab_project_list;
      TabLayout tabProjectList = ViewBindings.findChildViewById(rootView, id);
      if (tabProjectList == null) {
        break missingId;
      }

      id = R.id.vp_project_list;
      ViewPager vpProjectList = ViewBindings.findChildViewById(rootView, id);
      if (vpProjectList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups. A tree whose root is
      // another type passes the lookups and then throws ClassCastException.
      return new ActivityCustomhouseProjectListBinding((LinearLayout) rootView, tabProjectList,
          vpProjectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
