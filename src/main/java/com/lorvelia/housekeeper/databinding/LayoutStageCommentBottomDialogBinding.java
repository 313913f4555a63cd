/*
 * Wraps layout_stage_comment_bottom_dialog, a LinearLayout root holding a close image, a top
 * background image, a title text view and a RecyclerView. Callers get the binding from an inflate
 * overload or from bind on an existing view. Every path ends in bind, which must find all four
 * children before it builds the object. The binding keeps only view references and no state of its
 * own.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutStageCommentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final RecyclerView stageLlContent;

  @NonNull
  public final TextView txtTop1;

  private LayoutStageCommentBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgTopBg,
      @NonNull RecyclerView stageLlContent, @NonNull TextView txtTop1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.stageLlContent = stageLlContent;
    this.txtTop1 = txtTop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStageCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStageCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attachment and added to parent afterwards, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_stage_comment_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStageCommentBottomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run img_close, img_top_bg, stage_ll_content, txt_top_1. The first null stops the
      // block with id still set to that view, so if only txt_top_1 is missing the exception names
      // txt_top_1 and the three views already found are dropped.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.stage_ll_content;
      RecyclerView stageLlContent = ViewBindings.findChildViewById(rootView, id);
      if (stageLlContent == null) {
        break missingId;
      }

      id = R.id.txt_top_1;
      TextView txtTop1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTop1 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A tree with every id present but a
      // different root type therefore throws a ClassCastException rather than the missing-view
      // error.
      return new LayoutStageCommentBottomDialogBinding((LinearLayout) rootView, imgClose, imgTopBg,
          stageLlContent, txtTop1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
