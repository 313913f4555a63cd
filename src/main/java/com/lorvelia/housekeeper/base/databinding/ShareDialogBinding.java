/*
 * Binds the views of the share_dialog resource: a RecyclerView, a cancel text view, and the
 * RelativeLayout root, which is also exposed as shareLayout. The inflate methods create the layout
 * and pass its root to bind. bind searches for recycler_share, casts the root, then searches for
 * tv_cancel, and builds the binding only when all three steps succeed.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerShare;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TMUIPingFangRegularTextView tvCancel;

  private ShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerShare, @NonNull RelativeLayout shareLayout,
      @NonNull TMUIPingFangRegularTextView tvCancel) {
    this.rootView = rootView;
    this.recyclerShare = recyclerShare;
    this.shareLayout = shareLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView below,
    // since the parent is only used for layout params here.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed.
      id = R.id.recycler_share;
      RecyclerView recyclerShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      RelativeLayout shareLayout = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TMUIPingFangRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ShareDialogBinding((RelativeLayout) rootView, recyclerShare, shareLayout, tvCancel
          );
    }
    // Example: with recycler_share present and tv_cancel absent, id is R.id.tv_cancel here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
