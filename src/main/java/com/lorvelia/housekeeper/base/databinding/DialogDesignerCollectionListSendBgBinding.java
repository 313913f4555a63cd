/*
 * Binds the dialog_designer_collection_list_send_bg layout: a ConstraintLayout root holding a
 * cover ImageView and three TCustomPingFangMediumTextView children. Callers get an instance from
 * either inflate overload, or by calling bind on a root they already hold. Each inflate overload
 * inflates without attaching, optionally adds the root to the parent and then calls bind. bind
 * resolves the four children by id in a fixed order and returns a binding only when every one is
 * present; otherwise it throws, naming the first missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DialogDesignerCollectionListSendBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up before the three text views, so its id is the one reported when the
   * layout is missing several children including this one.
   */
  @NonNull
  public final ImageView dialogDesignerCollectionListSendCoverIv;

  @NonNull
  public final TCustomPingFangMediumTextView dialogDesignerCollectionListSendNegativeTv;

  @NonNull
  public final TCustomPingFangMediumTextView dialogDesignerCollectionListSendPositiveTv;

  @NonNull
  public final TCustomPingFangMediumTextView dialogDesignerCollectionListSendTitleTv;

  private DialogDesignerCollectionListSendBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogDesignerCollectionListSendCoverIv,
      @NonNull TCustomPingFangMediumTextView dialogDesignerCollectionListSendNegativeTv,
      @NonNull TCustomPingFangMediumTextView dialogDesignerCollectionListSendPositiveTv,
      @NonNull TCustomPingFangMediumTextView dialogDesignerCollectionListSendTitleTv) {
    this.rootView = rootView;
    this.dialogDesignerCollectionListSendCoverIv = dialogDesignerCollectionListSendCoverIv;
    this.dialogDesignerCollectionListSendNegativeTv = dialogDesignerCollectionListSendNegativeTv;
    this.dialogDesignerCollectionListSendPositiveTv = dialogDesignerCollectionListSendPositiveTv;
    this.dialogDesignerCollectionListSendTitleTv = dialogDesignerCollectionListSendTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignerCollectionListSendBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignerCollectionListSendBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_designer_collection_list_send_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignerCollectionListSendBgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_designer_collection_list_send_cover_iv;
      ImageView dialogDesignerCollectionListSendCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesignerCollectionListSendCoverIv == null) {
        break missingId;
      }

      id = R.id.dialog_designer_collection_list_send_negative_tv;
      // findChildViewById takes its type from the assignment target. A child with this id that is
      // not a TCustomPingFangMediumTextView throws ClassCastException rather than the missing-view
      // error.
      TCustomPingFangMediumTextView dialogDesignerCollectionListSendNegativeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesignerCollectionListSendNegativeTv == null) {
        break missingId;
      }

      id = R.id.dialog_designer_collection_list_send_positive_tv;
      TCustomPingFangMediumTextView dialogDesignerCollectionListSendPositiveTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesignerCollectionListSendPositiveTv == null) {
        break missingId;
      }

      id = R.id.dialog_designer_collection_list_send_title_tv;
      TCustomPingFangMediumTextView dialogDesignerCollectionListSendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesignerCollectionListSendTitleTv == null) {
        break missingId;
      }

      return new DialogDesignerCollectionListSendBgBinding((ConstraintLayout) rootView,
          dialogDesignerCollectionListSendCoverIv, dialogDesignerCollectionListSendNegativeTv,
          dialogDesignerCollectionListSendPositiveTv, dialogDesignerCollectionListSendTitleTv);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, with the cover and negative views present but the positive one absent, the message
    // names dialog_designer_collection_list_send_positive_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
