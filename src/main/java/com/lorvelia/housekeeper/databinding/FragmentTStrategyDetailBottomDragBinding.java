/*
 * Binds fragment_t_strategy_detail_bottom_drag, whose FrameLayout root contains a
 * ShadowLinearLayout, a divider View, a TFlexibleTabLayout, a ViewPager and an ImageView. Inflate
 * creates the tree, and bind resolves the five children by id in field order, treating the root
 * itself as the content wrapper. The finished binding exposes that root twice, through getRoot and
 * through fragmentStrategyBottomDropContentWrapper, so both refer to the same FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.view.ShadowLinearLayout;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

public final class FragmentTStrategyDetailBottomDragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLinearLayout fragmentStrategyBottomDropContent;

  /**
   * This is the same object as rootView, set in bind, so changes made through either reference
   * affect the one view.
   */
  @NonNull
  public final FrameLayout fragmentStrategyBottomDropContentWrapper;

  /**
   * The field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentStrategyBottomDropDividerLine;

  @NonNull
  public final TFlexibleTabLayout fragmentStrategyBottomDropTabLayout;

  @NonNull
  public final ViewPager fragmentStrategyBottomDropViewpager;

  @NonNull
  public final ImageView ivClose;

  private FragmentTStrategyDetailBottomDragBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLinearLayout fragmentStrategyBottomDropContent,
      @NonNull FrameLayout fragmentStrategyBottomDropContentWrapper,
      @NonNull View fragmentStrategyBottomDropDividerLine,
      @NonNull TFlexibleTabLayout fragmentStrategyBottomDropTabLayout,
      @NonNull ViewPager fragmentStrategyBottomDropViewpager, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragmentStrategyBottomDropContent = fragmentStrategyBottomDropContent;
    this.fragmentStrategyBottomDropContentWrapper = fragmentStrategyBottomDropContentWrapper;
    this.fragmentStrategyBottomDropDividerLine = fragmentStrategyBottomDropDividerLine;
    this.fragmentStrategyBottomDropTabLayout = fragmentStrategyBottomDropTabLayout;
    this.fragmentStrategyBottomDropViewpager = fragmentStrategyBottomDropViewpager;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTStrategyDetailBottomDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTStrategyDetailBottomDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. The parent, if any,
    // only supplies layout parameters, and attaching uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_t_strategy_detail_bottom_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTStrategyDetailBottomDragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The content view is checked before the root is cast. If the ShadowLinearLayout is absent,
      // a root that is not a FrameLayout is reported as missing content; otherwise the cast fails
      // with ClassCastException.
      id = R.id.fragment_strategy_bottom_drop_content;
      ShadowLinearLayout fragmentStrategyBottomDropContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyBottomDropContent == null) {
        break missingId;
      }

      // The root view itself is the content wrapper.
      FrameLayout fragmentStrategyBottomDropContentWrapper = (FrameLayout) rootView;

      id = R.id.fragment_strategy_bottom_drop_divider_line;
      // findChildViewById looks only below the root, which is why the wrapper, being the root, is
      // not looked up like the other views.
      View fragmentStrategyBottomDropDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyBottomDropDividerLine == null) {
        break missingId;
      }

      id = R.id.fragment_strategy_bottom_drop_tab_layout;
      TFlexibleTabLayout fragmentStrategyBottomDropTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyBottomDropTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_strategy_bottom_drop_viewpager;
      ViewPager fragmentStrategyBottomDropViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyBottomDropViewpager == null) {
        break missingId;
      }

      // This is the last of five lookups. For example, with every other view present and iv_close
      // absent, id ends as R.id.iv_close and the message names that view.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root first, then the six views. The wrapper is
      // passed in both the first and third positions.
      return new FragmentTStrategyDetailBottomDragBinding(fragmentStrategyBottomDropContentWrapper,
          fragmentStrategyBottomDropContent, fragmentStrategyBottomDropContentWrapper,
          fragmentStrategyBottomDropDividerLine, fragmentStrategyBottomDropTabLayout,
          fragmentStrategyBottomDropViewpager, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
