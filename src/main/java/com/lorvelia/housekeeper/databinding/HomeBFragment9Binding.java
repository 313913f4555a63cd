/*
 * Binds the home_b_fragment9 layout: a ConstraintLayout root holding a login button, two
 * ConstraintLayout groups, FrameLayout and RelativeLayout containers, a TSwipeRefreshLayout around
 * a RecyclerView, three images, a plain view and a title text. The inflate overloads create the
 * layout and delegate to bind. bind searches for twelve children by ID in a fixed order and stops
 * at the first one missing. The thirteenth public field, idRoot, is the root itself. The returned
 * holder keeps every reference for the life of the binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;

public final class HomeBFragment9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnLogin;

  @NonNull
  public final ConstraintLayout consPlanB;

  @NonNull
  public final ConstraintLayout consWeixin;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View idClose;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout idRoot;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final ImageView imgWeixinHide;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  /**
   * Here the refresh layout is a child found by its own ID, not the root as in the other home_b
   * fragment bindings.
   */
  @NonNull
  public final TSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtWeixinTitle;

  private HomeBFragment9Binding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnLogin, @NonNull ConstraintLayout consPlanB,
      @NonNull ConstraintLayout consWeixin, @NonNull FrameLayout flContent,
      @NonNull View idClose, @NonNull ConstraintLayout idRoot, @NonNull ImageView imgClose,
      @NonNull ImageView imgWeixin, @NonNull ImageView imgWeixinHide,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvHomeRecommend,
      @NonNull TSwipeRefreshLayout swipeRefresh, @NonNull TextView txtWeixinTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.consPlanB = consPlanB;
    this.consWeixin = consWeixin;
    this.flContent = flContent;
    this.idClose = idClose;
    this.idRoot = idRoot;
    this.imgClose = imgClose;
    this.imgWeixin = imgWeixin;
    this.imgWeixinHide = imgWeixinHide;
    this.rlContent = rlContent;
    this.rvHomeRecommend = rvHomeRecommend;
    this.swipeRefresh = swipeRefresh;
    this.txtWeixinTitle = txtWeixinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBFragment9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBFragment9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params. Attachment
    // happens only through the addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_b_fragment9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBFragment9Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the code after the block can name the first view
    // that was not found.
    int id;
    // Lookups run in the order of the fields and each failure breaks out at once. For example, if
    // cons_weixin is missing, fl_content and every later view are never searched, and the
    // exception names cons_weixin.
    missingId: {
      id = R.id.btn_login;
      TMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cons_plan_b;
      ConstraintLayout consPlanB = ViewBindings.findChildViewById(rootView, id);
      if (consPlanB == null) {
        break missingId;
      }

      id = R.id.cons_weixin;
      ConstraintLayout consWeixin = ViewBindings.findChildViewById(rootView, id);
      if (consWeixin == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.id_close;
      View idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      // The root is bound by cast instead of a lookup, so id is left at R.id.id_close, which was
      // already found. A root of the wrong type surfaces as ClassCastException, not as a
      // missing-ID error.
      ConstraintLayout idRoot = (ConstraintLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_weixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      id = R.id.img_weixin_hide;
      ImageView imgWeixinHide = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixinHide == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the refresh layout must be a descendant; a
      // wrong view type with this ID throws ClassCastException on assignment.
      id = R.id.swipeRefresh;
      TSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt_weixin_title;
      TextView txtWeixinTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWeixinTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded and the root cast held; the root is passed
      // twice, as rootView and as idRoot.
      return new HomeBFragment9Binding((ConstraintLayout) rootView, btnLogin, consPlanB, consWeixin,
          flContent, idClose, idRoot, imgClose, imgWeixin, imgWeixinHide, rlContent, rvHomeRecommend,
          swipeRefresh, txtWeixinTitle);
    }
    // Converts the failing numeric ID into its resource name so the message shows which layout
    // entry is absent, for example one ending in id/rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
