/*
 * Holds typed references to the views of the designer detail item layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, which resolves the eight children in
 * order and passes them, together with the root, to the private constructor. The first missing
 * child stops bind with an exception naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class WelnoVikDetailItemDesignerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnFreeDesign;

  @NonNull
  public final TMUIFloatLayout floatDesignerDesc;

  /**
   * Refers to the same object as rootView, because bind fills it with the root cast to
   * LinearLayout, not with a child lookup.
   */
  @NonNull
  public final LinearLayout welnoVikDetailNewItemDesigner;

  @NonNull
  public final THeadView ivDesignerAvatar;

  @NonNull
  public final LinearLayout linDescription;

  @NonNull
  public final TCustomPingFangRegularTextView tvAddress;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerName;

  @NonNull
  public final TextView tvDiscription;

  @NonNull
  public final TextView tvTopText;

  /**
   * Private, so instances come only from bind after every reference has passed its null check.
   */
  private WelnoVikDetailItemDesignerBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnFreeDesign, @NonNull TMUIFloatLayout floatDesignerDesc,
      @NonNull LinearLayout welnoVikDetailNewItemDesigner, @NonNull THeadView ivDesignerAvatar,
      @NonNull LinearLayout linDescription, @NonNull TCustomPingFangRegularTextView tvAddress,
      @NonNull TCustomPingFangMediumTextView tvDesignerName, @NonNull TextView tvDiscription,
      @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.btnFreeDesign = btnFreeDesign;
    this.floatDesignerDesc = floatDesignerDesc;
    this.welnoVikDetailNewItemDesigner = welnoVikDetailNewItemDesigner;
    this.ivDesignerAvatar = ivDesignerAvatar;
    this.linDescription = linDescription;
    this.tvAddress = tvAddress;
    this.tvDesignerName = tvDesignerName;
    this.tvDiscription = tvDiscription;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.house_case_detail_item_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemDesignerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block to the throw at its end, with id naming that child.
    missingId: {
      id = R.id.btn_free_design;
      TMUIRoundButton btnFreeDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeDesign == null) {
        break missingId;
      }

      id = R.id.float_designer_desc;
      TMUIFloatLayout floatDesignerDesc = ViewBindings.findChildViewById(rootView, id);
      if (floatDesignerDesc == null) {
        break missingId;
      }

      // The root stands in for this field, and id keeps the previous lookup's value, so a root
      // that is not a LinearLayout fails here with ClassCastException, not the missing-view error.
      LinearLayout welnoVikDetailNewItemDesigner = (LinearLayout) rootView;

      id = R.id.iv_designer_avatar;
      THeadView ivDesignerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignerAvatar == null) {
        break missingId;
      }

      id = R.id.lin_description;
      LinearLayout linDescription = ViewBindings.findChildViewById(rootView, id);
      if (linDescription == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TCustomPingFangRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TCustomPingFangMediumTextView tvDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      // tvDiscription and tvTopText are typed as plain TextView, so a view of any TextView
      // subclass under these ids passes the cast.
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // Reached only after all eight child lookups return a view.
      return new WelnoVikDetailItemDesignerBinding((LinearLayout) rootView, btnFreeDesign,
          floatDesignerDesc, welnoVikDetailNewItemDesigner, ivDesignerAvatar, linDescription,
          tvAddress, tvDesignerName, tvDiscription, tvTopText);
    }
    // The resource name of the last id tried goes into the message, so the error identifies the
    // exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
