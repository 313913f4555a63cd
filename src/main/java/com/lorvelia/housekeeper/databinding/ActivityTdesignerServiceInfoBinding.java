/*
 * Holds the single typed child reference for the activity_tdesigner_service_info layout, whose
 * root is a FrameLayout. inflate inflates the layout and hands the root to bind, which looks up
 * the one RecyclerView and throws a NullPointerException naming its ID if it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * 设计师服务详情
 */
public final class ActivityTdesignerServiceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding resolves; bind fails unless it is present below the root.
   */
  @NonNull
  public final RecyclerView activityDesignerServiceInfoTabBarRecyclerView;

  private ActivityTdesignerServiceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityDesignerServiceInfoTabBarRecyclerView) {
    this.rootView = rootView;
    this.activityDesignerServiceInfoTabBarRecyclerView = activityDesignerServiceInfoTabBarRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdesignerServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdesignerServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tdesigner_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdesignerServiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Even with a single lookup, id is set first so the error path can name the view.
    missingId: {
      id = R.id.activity_designer_service_info_tab_bar_recycler_view;
      RecyclerView activityDesignerServiceInfoTabBarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityDesignerServiceInfoTabBarRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ActivityTdesignerServiceInfoBinding((FrameLayout) rootView,
          activityDesignerServiceInfoTabBarRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the RecyclerView lookup returned null, so no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
