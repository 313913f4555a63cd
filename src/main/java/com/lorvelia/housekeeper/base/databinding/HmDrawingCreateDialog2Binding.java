/*
 * Holds typed references to the views of the hm_drawing_create_dialog2 layout: a close button, a
 * rounded content container, and two ConstraintLayout entries whose ids end in pdf and pic. There
 * are two ways to get an instance. inflate builds the layout and passes its root to bind, or a
 * caller can use bind on a view already inflated from that layout. bind looks up each child by id
 * and throws if any is absent, so every public field is non-null once an instance exists.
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

public final class HmDrawingCreateDialog2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TMUIRoundConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout hmActivityDrawingPdf;

  @NonNull
  public final ConstraintLayout hmActivityDrawingPic;

  private HmDrawingCreateDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TMUIRoundConstraintLayout consContent,
      @NonNull ConstraintLayout hmActivityDrawingPdf,
      @NonNull ConstraintLayout hmActivityDrawingPic) {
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
  public static HmDrawingCreateDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmDrawingCreateDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for root.
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hm_drawing_create_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmDrawingCreateDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding the id of
    // the first absent view. For example, if btn_close is found but cons_content is not, the
    // message names cons_content.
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
      ConstraintLayout hmActivityDrawingPdf = ViewBindings.findChildViewById(rootView, id);
      if (hmActivityDrawingPdf == null) {
        break missingId;
      }

      id = R.id.hm_activity_drawing_pic;
      ConstraintLayout hmActivityDrawingPic = ViewBindings.findChildViewById(rootView, id);
      if (hmActivityDrawingPic == null) {
        break missingId;
      }

      return new HmDrawingCreateDialog2Binding((ConstraintLayout) rootView, btnClose, consContent,
          hmActivityDrawingPdf, hmActivityDrawingPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
