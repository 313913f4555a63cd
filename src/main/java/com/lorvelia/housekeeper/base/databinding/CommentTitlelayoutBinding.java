/*
 * Binds comment_titlelayout, a RelativeLayout with a close icon, a count text view and an included
 * sub-layout. bind finds the close icon first. It then finds the include's root view and binds it
 * through IncludeComentDialogTitleBinding.bind, so the included children are reached through
 * shoplayout. Last, it finds the count text. The first missing id ends the search and is named in
 * the thrown exception. The root is also exposed as dialogBottomsheetRlTitle.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommentTitlelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  /**
   * The same RelativeLayout as rootView, obtained by casting the root.
   */
  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  /**
   * A nested binding for the included layout rather than a View; its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeComentDialogTitleBinding shoplayout;

  @NonNull
  public final TCustomPingFangMediumTextView tvCommentsize;

  private CommentTitlelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle,
      @NonNull IncludeComentDialogTitleBinding shoplayout,
      @NonNull TCustomPingFangMediumTextView tvCommentsize) {
    this.rootView = rootView;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.shoplayout = shoplayout;
    this.tvCommentsize = tvCommentsize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTitlelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTitlelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_titlelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTitlelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      RelativeLayout dialogBottomsheetRlTitle = (RelativeLayout) rootView;

      id = R.id.shoplayout;
      // Only the include's root is found here; any work on the include's children happens inside
      // the nested bind call, before tv_commentsize is looked up.
      View shoplayout = ViewBindings.findChildViewById(rootView, id);
      if (shoplayout == null) {
        break missingId;
      }
      IncludeComentDialogTitleBinding binding_shoplayout = IncludeComentDialogTitleBinding.bind(shoplayout);

      id = R.id.tv_commentsize;
      // The generic lookup result is cast to the custom text view on assignment, so a view with
      // this id but of another type throws ClassCastException.
      TCustomPingFangMediumTextView tvCommentsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsize == null) {
        break missingId;
      }

      return new CommentTitlelayoutBinding((RelativeLayout) rootView, dialogBottomsheetIvClose,
          dialogBottomsheetRlTitle, binding_shoplayout, tvCommentsize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
