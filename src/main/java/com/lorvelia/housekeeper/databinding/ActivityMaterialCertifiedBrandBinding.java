/*
 * Binds the activity_material_certified_brand layout, rooted at a LinearLayout, to typed fields
 * for its action bar, a ConstraintLayout content area, a MagicIndicator and a ViewPager. inflate
 * creates the tree and hands its root to bind. bind looks up the four children in a fixed order
 * and either builds the binding or throws, naming the first ID it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaterialCertifiedBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * Indicator widget from the MagicIndicator library. This binding only holds it and does not
   * connect it to viewPager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMaterialCertifiedBrandBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull ConstraintLayout constraintContent,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.constraintContent = constraintContent;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialCertifiedBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialCertifiedBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off and added by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_material_certified_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialCertifiedBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break leaves the failing ID. For example, with
    // indicator missing, base_action_bar and constraint_content were found, view_pager is never
    // searched, and the exception names indicator.
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found. It throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMaterialCertifiedBrandBinding((LinearLayout) rootView, baseActionBar,
          constraintContent, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
