/*
 * Binds the base dialog layout: a LinearLayout root holding a close button, a FrameLayout content
 * area, a title view and two ViewStubs. inflate builds the tree and defers to bind, which looks up
 * each child by ID in a fixed order and stops at the first one absent. The stubs are returned as
 * ViewStub objects, not inflated. Inflating a stub puts its content in its place and removes the
 * stub from the tree, so bind must run while the stubs are still present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UcenterDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btClose;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final ViewStub vbCollectLike;

  @NonNull
  public final ViewStub vbContent;

  private UcenterDialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btClose, @NonNull FrameLayout llContent,
      @NonNull TCustomPingFangMediumTextView tvTitle, @NonNull ViewStub vbCollectLike,
      @NonNull ViewStub vbContent) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.vbCollectLike = vbCollectLike;
    this.vbContent = vbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and parent only for layout params; attachment is the addView step
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogBaseBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Labeled block: each miss runs break missingId while id holds that child's resource ID, so
    // the code after the block names exactly that child. Example: if bt_close, ll_content and
    // tv_title exist but vb_collect_like does not, lookup stops there and vb_content is never
    // checked. Finding all five children returns from inside the block.
    missingId: {
      id = R.id.bt_close;
      TMUIRoundButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vb_collect_like;
      // A ViewStub is found by this ID only while it has not been inflated, since inflating
      // replaces it in the tree.
      ViewStub vbCollectLike = ViewBindings.findChildViewById(rootView, id);
      if (vbCollectLike == null) {
        break missingId;
      }

      id = R.id.vb_content;
      ViewStub vbContent = ViewBindings.findChildViewById(rootView, id);
      if (vbContent == null) {
        break missingId;
      }

      return new UcenterDialogBaseBinding((LinearLayout) rootView, btClose, llContent, tvTitle,
          vbCollectLike, vbContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
