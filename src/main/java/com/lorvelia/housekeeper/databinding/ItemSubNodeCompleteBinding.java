/*
 * Gives typed access to item_sub_node_complete: a ConstraintLayout root with bt_tag,
 * container_blocks, container_loading, loading_progress and tv_title. inflate creates the tree and
 * passes it to bind. bind resolves the five children by id in declaration order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Fields are final and assigned once, so a binding always reflects the view tree it
 * was built from, and binding a different view takes a new call to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemSubNodeCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btTag;

  @NonNull
  public final LinearLayoutCompat containerBlocks;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle;

  private ItemSubNodeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btTag, @NonNull LinearLayoutCompat containerBlocks,
      @NonNull FrameLayout containerLoading, @NonNull ProgressBar loadingProgress,
      @NonNull TCustomPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.btTag = btTag;
    this.containerBlocks = containerBlocks;
    this.containerLoading = containerLoading;
    this.loadingProgress = loadingProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubNodeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNodeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the return value as this layout's root. The add to parent happens
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_node_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNodeCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error: with bt_tag present but container_loading and tv_title
      // missing, the container_loading lookup fails first and its name is reported.
      id = R.id.bt_tag;
      TMUIRoundButton btTag = ViewBindings.findChildViewById(rootView, id);
      if (btTag == null) {
        break missingId;
      }

      id = R.id.container_blocks;
      LinearLayoutCompat containerBlocks = ViewBindings.findChildViewById(rootView, id);
      if (containerBlocks == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // loading_progress is looked up from rootView like the others, so it is found wherever it
      // sits in the tree, not only inside container_loading.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubNodeCompleteBinding((ConstraintLayout) rootView, btTag, containerBlocks,
          containerLoading, loadingProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
