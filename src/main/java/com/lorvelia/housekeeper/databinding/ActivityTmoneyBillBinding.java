/*
 * Binds the activity_tmoney_bill layout, whose LinearLayout root must contain a ViewPager with ID
 * pager and a TPicSelectTab with ID pst_pic_tab. inflate hands the inflated root to bind, which
 * looks up both views in that order. If either is missing, bind throws a NullPointerException
 * naming the first one it cannot find; otherwise the private constructor stores both views.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.widget.TPicSelectTab;

public final class ActivityTmoneyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TPicSelectTab pstPicTab;

  private ActivityTmoneyBillBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TPicSelectTab pstPicTab) {
    this.rootView = rootView;
    this.pager = pager;
    this.pstPicTab = pstPicTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only two lookups, a missing pager stops bind before pst_pic_tab is checked, so the
   * message names pager even when both views are absent.
   */
  @NonNull
  public static ActivityTmoneyBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pst_pic_tab;
      TPicSelectTab pstPicTab = ViewBindings.findChildViewById(rootView, id);
      if (pstPicTab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTmoneyBillBinding((LinearLayout) rootView, pager, pstPicTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
