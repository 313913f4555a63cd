/*
 * Gives typed access to a layout whose frame-layout root holds five children found by id: two text
 * views, a linear layout, a relative layout and a progress bar. The inflate overloads inflate the
 * resource and pass the root to bind. bind looks the children up in a fixed order and throws with
 * the resource name of the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class WelnoVikItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMsg;

  private WelnoVikItemLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyTxt,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutLoading,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.pbLoading = pbLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.house_case_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikItemLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, empty_txt first and tv_msg last. Each id is stored before its
      // lookup so the break reports the view that failed.
      id = R.id.empty_txt;
      // findChildViewById searches the root's descendants, not the root itself, so how deeply a
      // view is nested inside the frame layout does not matter.
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a frame layout throws
      // ClassCastException.
      return new WelnoVikItemLoadMoreBinding((FrameLayout) rootView, emptyTxt, layoutEmpty,
          layoutLoading, pbLoading, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
