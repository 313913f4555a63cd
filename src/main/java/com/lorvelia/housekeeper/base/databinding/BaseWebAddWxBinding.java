/*
 * Holds typed references for a layout built from two ConstraintLayouts, a LinearLayout content
 * area, a button row, two ShadowLayouts, two text buttons, close and content images, and title
 * texts. inflate creates the view tree and passes its root to bind. bind looks up fourteen child
 * ids in a fixed order and either returns a fully filled, immutable binding or throws naming the
 * first id not found. The root view must be a ConstraintLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lihang.ShadowLayout;
import com.lorvelia.housekeeper.base.R;

public final class BaseWebAddWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ConstraintLayout consCase;

  @NonNull
  public final ConstraintLayout consCase2;

  @NonNull
  public final LinearLayout consContent;

  /**
   * idButton and idClose are bound as plain View, so only View methods are available on them
   * without a further cast, whatever type the layout gives them.
   */
  @NonNull
  public final View idButton;

  @NonNull
  public final View idClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * The ShadowLayouts are bound separately from btn1 and btn2, so callers can reach both the
   * ShadowLayout and the TextView for each button.
   */
  @NonNull
  public final ShadowLayout sdlBtn1;

  @NonNull
  public final ShadowLayout sdlBtn2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private BaseWebAddWxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ConstraintLayout consCase,
      @NonNull ConstraintLayout consCase2, @NonNull LinearLayout consContent,
      @NonNull View idButton, @NonNull View idClose, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull LinearLayout llButtons,
      @NonNull ShadowLayout sdlBtn1, @NonNull ShadowLayout sdlBtn2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.consCase = consCase;
    this.consCase2 = consCase2;
    this.consContent = consContent;
    this.idButton = idButton;
    this.idClose = idClose;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.llButtons = llButtons;
    this.sdlBtn1 = sdlBtn1;
    this.sdlBtn2 = sdlBtn2;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the root;
    // the explicit addView below then attaches it only on request, and a parent must be given in
    // that case.
    View root = inflater.inflate(R.layout.base_web_add_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebAddWxBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a break leaves the labelled block, id
    // identifies the view that was not found; for example, if btn_1 and btn_2 resolve but
    // cons_case does not, the message names cons_case.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cons_case;
      ConstraintLayout consCase = ViewBindings.findChildViewById(rootView, id);
      if (consCase == null) {
        break missingId;
      }

      id = R.id.cons_case2;
      ConstraintLayout consCase2 = ViewBindings.findChildViewById(rootView, id);
      if (consCase2 == null) {
        break missingId;
      }

      id = R.id.cons_content;
      LinearLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.id_button;
      View idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.id_close;
      View idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.sdl_btn_1;
      ShadowLayout sdlBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (sdlBtn1 == null) {
        break missingId;
      }

      id = R.id.sdl_btn_2;
      ShadowLayout sdlBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sdlBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BaseWebAddWxBinding((ConstraintLayout) rootView, btn1, btn2, consCase, consCase2,
          consContent, idButton, idClose, ivClose, ivContent, llButtons, sdlBtn1, sdlBtn2, tvTitle,
          tvTitleSub);
    }
    // The numeric id is turned into its resource name, so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
