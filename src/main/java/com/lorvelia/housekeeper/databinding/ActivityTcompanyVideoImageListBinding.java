/*
 * Binds the activity_tcompany_video_image_list layout: a LinearLayout root with a back icon, a
 * MagicIndicator tab strip and a ViewPager. Both inflate overloads end in bind, which looks up the
 * three views in that order. It returns a binding only when all three exist under the root;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTcompanyVideoImageListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityTcompanyVideoImageListBack;

  @NonNull
  public final MagicIndicator activityTcompanyVideoImageListTab;

  @NonNull
  public final ViewPager activityTcompanyVideoImageListViewpager;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityTcompanyVideoImageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTcompanyVideoImageListBack,
      @NonNull MagicIndicator activityTcompanyVideoImageListTab,
      @NonNull ViewPager activityTcompanyVideoImageListViewpager) {
    this.rootView = rootView;
    this.activityTcompanyVideoImageListBack = activityTcompanyVideoImageListBack;
    this.activityTcompanyVideoImageListTab = activityTcompanyVideoImageListTab;
    this.activityTcompanyVideoImageListViewpager = activityTcompanyVideoImageListViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcompanyVideoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcompanyVideoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is added at most once, through addView. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_tcompany_video_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcompanyVideoImageListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception below can name it.
    int id;
    // Each null lookup breaks to the exception; for example, a missing tab strip is reported even
    // if the pager is also absent.
    missingId: {
      id = R.id.activity_tcompany_video_image_list_back;
      ImageView activityTcompanyVideoImageListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyVideoImageListBack == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_video_image_list_tab;
      MagicIndicator activityTcompanyVideoImageListTab = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyVideoImageListTab == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_video_image_list_viewpager;
      ViewPager activityTcompanyVideoImageListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyVideoImageListViewpager == null) {
        break missingId;
      }

      // All three views were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityTcompanyVideoImageListBinding((LinearLayout) rootView,
          activityTcompanyVideoImageListBack, activityTcompanyVideoImageListTab,
          activityTcompanyVideoImageListViewpager);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
