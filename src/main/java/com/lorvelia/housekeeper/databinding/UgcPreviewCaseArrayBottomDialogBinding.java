/*
 * Binds the ugc_preview_case_array_bottom_dialog layout, whose TMUIRoundConstraintLayout root
 * holds a close icon, a RecyclerView, title and subtitle text views, and an included sub-layout.
 * The included part is exposed as its own UgcCommonPageMultiStatusBgcolorBinding rather than as a
 * plain view, so bind checks this layout's IDs and also hands the included view to that class's
 * bind. When any of this layout's IDs is missing, construction stops with a NullPointerException
 * naming it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPreviewCaseArrayBottomDialogBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UgcCommonPageMultiStatusBgcolorBinding layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TMUIPingFangMediumTextView tvSubTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private UgcPreviewCaseArrayBottomDialogBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull UgcCommonPageMultiStatusBgcolorBinding layoutEmpty,
      @NonNull RecyclerView recycler, @NonNull TMUIPingFangMediumTextView tvSubTitle,
      @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPreviewCaseArrayBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPreviewCaseArrayBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_preview_case_array_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPreviewCaseArrayBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View first, since only its presence is checked here; its children are
      // bound in the next step.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after layout_empty was found, so the nested bind never receives null; if it
      // throws, that exception leaves this method directly and does not go through the missing-ID
      // message below.
      UgcCommonPageMultiStatusBgcolorBinding binding_layoutEmpty = UgcCommonPageMultiStatusBgcolorBinding.bind(layoutEmpty);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TMUIPingFangMediumTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UgcPreviewCaseArrayBottomDialogBinding((TMUIRoundConstraintLayout) rootView, ivClose,
          binding_layoutEmpty, recycler, tvSubTitle, tvTitle);
    }
    // id holds the lookup that failed; for example, it is R.id.recycler when the close icon and
    // empty layout were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
