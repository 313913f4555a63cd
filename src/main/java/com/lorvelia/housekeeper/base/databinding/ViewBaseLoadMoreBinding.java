/*
 * Binds four views of view_base_load_more: two TMUIPingFangRegularTextView views, a
 * LottieAnimationView and a RelativeLayout. Unlike the other bindings, it has no root of its own.
 * inflate adds the layout's views straight into the required parent and binds against that parent.
 * bind then looks up the four ids in a fixed order under whatever view it is given, and throws
 * naming the first one missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class ViewBaseLoadMoreBinding implements ViewBinding {
  /**
   * A plain View with no cast, since the root is whatever was passed to bind. After inflate it is
   * the parent, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TMUIPingFangRegularTextView loadMoreLoadEndView;

  @NonNull
  public final TMUIPingFangRegularTextView loadMoreLoadFailView;

  @NonNull
  public final LottieAnimationView lottieLoadMoreLoadingView;

  @NonNull
  public final RelativeLayout viewBaseLoadMoreWrapper;

  private ViewBaseLoadMoreBinding(@NonNull View rootView,
      @NonNull TMUIPingFangRegularTextView loadMoreLoadEndView,
      @NonNull TMUIPingFangRegularTextView loadMoreLoadFailView,
      @NonNull LottieAnimationView lottieLoadMoreLoadingView,
      @NonNull RelativeLayout viewBaseLoadMoreWrapper) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.lottieLoadMoreLoadingView = lottieLoadMoreLoadingView;
    this.viewBaseLoadMoreWrapper = viewBaseLoadMoreWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail at once with the message parent, because the
    // NonNull annotation is not enforced by the compiler.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not kept,
    // and bind searches parent directly. For that reason there is no overload without a parent.
    inflater.inflate(R.layout.view_base_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBaseLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_more_load_end_view;
      TMUIPingFangRegularTextView loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      TMUIPingFangRegularTextView loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.lottie_load_more_loading_view;
      LottieAnimationView lottieLoadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.view_base_load_more_wrapper;
      RelativeLayout viewBaseLoadMoreWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLoadMoreWrapper == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works here, provided all four ids are found among
      // its descendants.
      return new ViewBaseLoadMoreBinding(rootView, loadMoreLoadEndView, loadMoreLoadFailView,
          lottieLoadMoreLoadingView, viewBaseLoadMoreWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
