/*
 * Wraps the psp_item_head layout with typed references to its progress bar, an inner
 * RelativeLayout and a message TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id once, so callers read these fields instead of calling
 * findViewById again. bind can also be called on a view tree that was inflated elsewhere.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PspItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlStrategyItemHeadLoading;

  @NonNull
  public final TextView tvMsg;

  private PspItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlStrategyItemHeadLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rlStrategyItemHeadLoading = rlStrategyItemHeadLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against that parent's
    // LayoutParams. Attaching is left to the addView call below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.psp_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspItemHeadBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when a break leaves the block it names the first view that
    // was not found. Any later ids are not checked.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_strategy_item_head_loading;
      RelativeLayout rlStrategyItemHeadLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlStrategyItemHeadLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PspItemHeadBinding((RelativeLayout) rootView, pbLoading, rlStrategyItemHeadLoading,
          tvMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
