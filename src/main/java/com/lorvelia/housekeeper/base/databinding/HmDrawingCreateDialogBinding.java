/*
 * Binds the hm_drawing_create_dialog layout to typed fields: a close ImageView plus three rounded
 * containers for the content, pdf and pic areas. The only difference from the dialog2 binding is
 * that these pdf and pic entries are TMUIRoundConstraintLayout instead of plain ConstraintLayout.
 * The layout is produced by inflate and the views are resolved by bind. Construction succeeds only
 * when every id is found under the root, and otherwise it throws.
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

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.base.R;

public final class HmDrawingCreateDialogBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout handed back by getRoot. The cast in bind happens only after all
   * four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TMUIRoundConstraintLayout consContent;

  @NonNull
  public final TMUIRoundConstraintLayout hmActivityDrawingPdf;

  @NonNull
  public final TMUIRoundConstraintLayout hmActivityDrawingPic;

  private HmDrawingCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TMUIRoundConstraintLayout consContent,
      @NonNull TMUIRoundConstraintLayout hmActivityDrawingPdf,
      @NonNull TMUIRoundConstraintLayout hmActivityDrawingPic) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.consContent = consContent;
    this.hmActivityDrawingPdf = hmActivityDrawingPdf;
    this.hmActivityDrawingPic = hmActivityDrawingPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmDrawingCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmDrawingCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent only supplying layout params. addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hm_drawing_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmDrawingCreateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: close button, content, pdf, pic. Which missing view gets
    // reported depends on this order, because the first null exits the block with id left at that
    // view's id.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cons_content;
      TMUIRoundConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.hm_activity_drawing_pdf;
      TMUIRoundConstraintLayout hmActivityDrawingPdf = ViewBindings.findChildViewById(rootView, id);
      if (hmActivityDrawingPdf == null) {
        break missingId;
      }

      id = R.id.hm_activity_drawing_pic;
      TMUIRoundConstraintLayout hmActivityDrawingPic = ViewBindings.findChildViewById(rootView, id);
      if (hmActivityDrawingPic == null) {
        break missingId;
      }

      return new HmDrawingCreateDialogBinding((ConstraintLayout) rootView, btnClose, consContent,
          hmActivityDrawingPdf, hmActivityDrawingPic);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
