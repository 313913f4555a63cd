/*
 * Collects the views of the include_video_goods_card layout into one object, with a typed field
 * for each view. inflate adds the layout's views straight into the given parent and then hands
 * that same parent to bind, so the parent becomes the binding's root. bind looks up seven child
 * IDs in a fixed order and builds the binding only when every one is found. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

/**
 * The only way to create an instance is through the static bind, because the constructor is
 * private. Every field is final and is set once.
 */
public final class IncludeVideoGoodsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView includeDyBtnGoodsClose;

  @NonNull
  public final TMUIRoundButton includeDyBtnGoodsGo;

  @NonNull
  public final View includeDyGroupGoodsBg;

  @NonNull
  public final ImageView includeDyIvGoods;

  @NonNull
  public final TextView includeDyTvGoods;

  @NonNull
  public final TextView includeDyTvGoodsDes;

  /**
   * A ConstraintLayout Group draws no children of its own. It applies its visibility to the views
   * it references, so one call can show or hide several views.
   */
  @NonNull
  public final Group videoDyGroupGoods;

  private IncludeVideoGoodsCardBinding(@NonNull View rootView,
      @NonNull ImageView includeDyBtnGoodsClose, @NonNull TMUIRoundButton includeDyBtnGoodsGo,
      @NonNull View includeDyGroupGoodsBg, @NonNull ImageView includeDyIvGoods,
      @NonNull TextView includeDyTvGoods, @NonNull TextView includeDyTvGoodsDes,
      @NonNull Group videoDyGroupGoods) {
    this.rootView = rootView;
    this.includeDyBtnGoodsClose = includeDyBtnGoodsClose;
    this.includeDyBtnGoodsGo = includeDyBtnGoodsGo;
    this.includeDyGroupGoodsBg = includeDyGroupGoodsBg;
    this.includeDyIvGoods = includeDyIvGoods;
    this.includeDyTvGoods = includeDyTvGoods;
    this.includeDyTvGoodsDes = includeDyTvGoodsDes;
    this.videoDyGroupGoods = videoDyGroupGoods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This enforces the @NonNull contract at run time. Without a parent there is nowhere to add
    // the views and nothing to search, so it fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. Its return
    // value is therefore ignored, and parent itself is searched for the IDs.
    inflater.inflate(R.layout.include_video_goods_card, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeVideoGoodsCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Each step assigns id before searching, so after a break id still names the lookup that
    // failed. For example, if both the close view and the go button are absent, the search stops
    // at the first one and only include_dy_btn_goods_close is reported.
    missingId: {
      id = R.id.include_dy_btn_goods_close;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the declared type, so a view of
      // another type with this ID throws ClassCastException here.
      ImageView includeDyBtnGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (includeDyBtnGoodsClose == null) {
        break missingId;
      }

      id = R.id.include_dy_btn_goods_go;
      TMUIRoundButton includeDyBtnGoodsGo = ViewBindings.findChildViewById(rootView, id);
      if (includeDyBtnGoodsGo == null) {
        break missingId;
      }

      id = R.id.include_dy_group_goods_bg;
      View includeDyGroupGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (includeDyGroupGoodsBg == null) {
        break missingId;
      }

      id = R.id.include_dy_iv_goods;
      ImageView includeDyIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeDyIvGoods == null) {
        break missingId;
      }

      id = R.id.include_dy_tv_goods;
      TextView includeDyTvGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeDyTvGoods == null) {
        break missingId;
      }

      id = R.id.include_dy_tv_goods_des;
      TextView includeDyTvGoodsDes = ViewBindings.findChildViewById(rootView, id);
      if (includeDyTvGoodsDes == null) {
        break missingId;
      }

      id = R.id.video_dy_group_goods;
      Group videoDyGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (videoDyGroupGoods == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views, so every field of the new binding is
      // non-null.
      return new IncludeVideoGoodsCardBinding(rootView, includeDyBtnGoodsClose, includeDyBtnGoodsGo,
          includeDyGroupGoodsBg, includeDyIvGoods, includeDyTvGoods, includeDyTvGoodsDes,
          videoDyGroupGoods);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
