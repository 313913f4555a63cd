/*
 * Binds the second company dialog layout: a ConstraintLayout holding a content background view,
 * close, head and top-background images, a content LinearLayout, and four TextViews for button,
 * subtitle, title and top text. Instances come only from bind, called directly or through an
 * inflate overload. bind returns an instance only after all nine children are found by id, so
 * every public field is non-null. The root stays private and is read through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type at content_bg is accepted without a specific cast.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTop;

  private CompanyDialog2Binding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ImageView imgClose, @NonNull ImageView imgHead, @NonNull ImageView imgTopBg,
      @NonNull LinearLayout llContentGroup, @NonNull TextView txtButton,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.imgTopBg = imgTopBg;
    this.llContentGroup = llContentGroup;
    this.txtButton = txtButton;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-resolved layout params;
   * the caller must add it to a container or use the three-argument overload.
   */
  @NonNull
  public static CompanyDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog root rather than parent, and
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.company_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialog2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in field order and stop at the first null, with id left pointing at it. For
    // example, a missing txt_title means seven views were already found, and the exception names
    // txt_title.
    missingId: {
      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      LinearLayout llContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.txt_button;
      TextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CompanyDialog2Binding((ConstraintLayout) rootView, contentBg, imgClose, imgHead,
          imgTopBg, llContentGroup, txtButton, txtSubTitle, txtTitle, txtTop);
    }
    // Builds the message from the id's resource name rather than its number, so the stack trace
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
