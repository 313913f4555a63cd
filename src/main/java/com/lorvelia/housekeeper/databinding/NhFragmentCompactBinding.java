/*
 * Binds nh_fragment_compact: a LinearLayout root with a SwipeRefreshLayout, a ViewPager and a
 * MagicIndicator from the third-party MagicIndicator library. inflate creates the view tree and
 * hands it to bind, which resolves the three ids in turn and builds the instance through the
 * private constructor. A missing id aborts with NullPointerException, so callers never receive a
 * partly bound object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NhFragmentCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout compactRefresh;

  @NonNull
  public final ViewPager compactVp;

  /**
   * Named tabLayout but typed as MagicIndicator; the view with id tab_layout must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  private NhFragmentCompactBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout compactRefresh, @NonNull ViewPager compactVp,
      @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.compactRefresh = compactRefresh;
    this.compactVp = compactVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attach stays false so the returned view is this
    // layout's root, and addView attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nh_fragment_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentCompactBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.compact_refresh;
      SwipeRefreshLayout compactRefresh = ViewBindings.findChildViewById(rootView, id);
      if (compactRefresh == null) {
        break missingId;
      }

      id = R.id.compact_vp;
      ViewPager compactVp = ViewBindings.findChildViewById(rootView, id);
      if (compactVp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even after every child lookup
      // has passed.
      return new NhFragmentCompactBinding((LinearLayout) rootView, compactRefresh, compactVp,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
