/*
 * Wraps the ucenter_activity_collect_new layout in one object that holds its root and five
 * children: an empty-state ConstraintLayout, a divider View, a MagicIndicator, a title text view
 * and a ViewPager. Each object comes from bind, which the inflate overloads call on a freshly
 * built root. bind checks for all five children, in field order, before it builds the object. The
 * first one it does not find aborts the whole bind with an exception, so no object ever has a null
 * field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterActivityCollectNewBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View line2;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private UcenterActivityCollectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull View line2, @NonNull MagicIndicator tabLayout,
      @NonNull TCustomPingFangMediumTextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.line2 = line2;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent at inflation time, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; when attachToParent
    // is true the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.ucenter_activity_collect_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCollectNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Five lookups in order empty_layout, line2, tab_layout, txt_title, viewPager; if only
    // tab_layout is absent, the first two succeed and id ends as tab_layout for the message.
    missingId: {
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // line2 is typed as plain View, so a view of any class under that id passes this check.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all ids resolve.
      return new UcenterActivityCollectNewBinding((ConstraintLayout) rootView, emptyLayout, line2,
          tabLayout, txtTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
