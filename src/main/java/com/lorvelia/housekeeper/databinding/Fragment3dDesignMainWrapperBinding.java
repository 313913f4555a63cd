/*
 * Gives typed access to the fragment_3d_design_main_wrapper layout, whose LinearLayout root holds
 * a MagicIndicator and a ViewPager. The inflate overloads build the view tree and hand it to bind.
 * bind resolves both children by id and returns a binding whose fields are final and non-null, or
 * throws naming the first id it did not find.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class Fragment3dDesignMainWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator fragment3dDesignMainIndicator;

  @NonNull
  public final ViewPager fragment3dDesignMainViewPager;

  private Fragment3dDesignMainWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator fragment3dDesignMainIndicator,
      @NonNull ViewPager fragment3dDesignMainViewPager) {
    this.rootView = rootView;
    this.fragment3dDesignMainIndicator = fragment3dDesignMainIndicator;
    this.fragment3dDesignMainViewPager = fragment3dDesignMainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dDesignMainWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so its XML layout
    // attributes stay unapplied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dDesignMainWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_3d_design_main_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dDesignMainWrapperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_3d_design_main_indicator;
      MagicIndicator fragment3dDesignMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragment3dDesignMainIndicator == null) {
        break missingId;
      }

      // Reached only after the indicator was found, so if both views are missing the exception
      // names the indicator's id.
      id = R.id.fragment_3d_design_main_view_pager;
      ViewPager fragment3dDesignMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragment3dDesignMainViewPager == null) {
        break missingId;
      }

      return new Fragment3dDesignMainWrapperBinding((LinearLayout) rootView,
          fragment3dDesignMainIndicator, fragment3dDesignMainViewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing pager reports something
    // ending in :id/fragment_3d_design_main_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
