/*
 * Connects the base_item_load_more layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up the end text view, the fail text view and the
 * loading animation view, and stores them with the FrameLayout root. The fields are final and are
 * filled once by the private constructor, so a binding can only be obtained through inflate or
 * bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class BaseItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView loadMoreLoadEndView;

  @NonNull
  public final TMUIPingFangRegularTextView loadMoreLoadFailView;

  @NonNull
  public final LottieAnimationView lottieLoadMoreLoadingView;

  private BaseItemLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIPingFangRegularTextView loadMoreLoadEndView,
      @NonNull TMUIPingFangRegularTextView loadMoreLoadFailView,
      @NonNull LottieAnimationView lottieLoadMoreLoadingView) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.lottieLoadMoreLoadingView = lottieLoadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no parent-derived
    // layout params and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for parent while leaving
    // attachment to the next step. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block while id still holds the id that was not found.
    // Control reaches the return inside the block only when all three views exist.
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BaseItemLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, lottieLoadMoreLoadingView);
    }
    // Reached only by a break. The int id is turned into its resource name, for example
    // package:id/load_more_load_fail_view when the second lookup failed, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
