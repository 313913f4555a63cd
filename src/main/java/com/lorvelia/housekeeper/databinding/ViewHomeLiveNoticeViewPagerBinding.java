/*
 * Binds a layout that is inflated straight into a caller's container, so the container serves as
 * the binding's root. The root type is a plain View, and only one inflate method exists, which
 * requires a parent. bind looks up one RecyclerView by id and throws with its resource name when
 * the RecyclerView is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ViewHomeLiveNoticeViewPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView viewHomeLiveNoticeViewPagerRv;

  private ViewHomeLiveNoticeViewPagerBinding(@NonNull View rootView,
      @NonNull RecyclerView viewHomeLiveNoticeViewPagerRv) {
    this.rootView = rootView;
    this.viewHomeLiveNoticeViewPagerRv = viewHomeLiveNoticeViewPagerRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLiveNoticeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, a parent is required, and null is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form of inflate attaches the inflated content to the parent, so no manual
    // addView is needed.
    inflater.inflate(R.layout.view_home_live_notice_view_pager, parent);
    // bind receives the parent, not the inflated view, so getRoot later returns the caller's
    // container and the RecyclerView is searched for below it.
    return bind(parent);
  }

  @NonNull
  public static ViewHomeLiveNoticeViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_home_live_notice_view_pager_rv;
      RecyclerView viewHomeLiveNoticeViewPagerRv = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeLiveNoticeViewPagerRv == null) {
        break missingId;
      }

      // No cast is needed, since any View is accepted as the root here.
      return new ViewHomeLiveNoticeViewPagerBinding(rootView, viewHomeLiveNoticeViewPagerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
