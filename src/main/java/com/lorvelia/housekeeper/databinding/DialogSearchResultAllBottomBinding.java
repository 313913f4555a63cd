/*
 * Binds the dialog_search_result_all_bottom layout to typed fields: a ConstraintLayout root, a
 * close image and a content image. inflate creates the layout and passes its root to bind. bind
 * looks up each image by id and builds the holder only when both are found; otherwise it throws
 * with the missing id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DialogSearchResultAllBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogSearchResultAllBottomIvClose;

  @NonNull
  public final ImageView dialogSearchResultAllBottomIvContent;

  private DialogSearchResultAllBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogSearchResultAllBottomIvClose,
      @NonNull ImageView dialogSearchResultAllBottomIvContent) {
    this.rootView = rootView;
    this.dialogSearchResultAllBottomIvClose = dialogSearchResultAllBottomIvClose;
    this.dialogSearchResultAllBottomIvContent = dialogSearchResultAllBottomIvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchResultAllBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchResultAllBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_search_result_all_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchResultAllBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.dialog_search_result_all_bottom_iv_close;
      ImageView dialogSearchResultAllBottomIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchResultAllBottomIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_search_result_all_bottom_iv_content;
      ImageView dialogSearchResultAllBottomIvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchResultAllBottomIvContent == null) {
        break missingId;
      }

      return new DialogSearchResultAllBottomBinding((ConstraintLayout) rootView,
          dialogSearchResultAllBottomIvClose, dialogSearchResultAllBottomIvContent);
    }
    // For example, if the close image exists but the content image does not, id still holds
    // R.id.dialog_search_result_all_bottom_iv_content, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
