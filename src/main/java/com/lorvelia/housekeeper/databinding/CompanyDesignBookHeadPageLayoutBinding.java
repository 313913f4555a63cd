/*
 * Wraps a layout whose root is a LinearLayout and holds four ImageViews and eight TextViews,
 * giving each a final public field. Either inflate overload turns the layout resource into a view
 * tree and passes it to bind. bind resolves the twelve children one id at a time in the order the
 * fields are declared. A holder is built only when every lookup succeeds; otherwise the first
 * missing id is reported by name in a NullPointerException. The holder keeps no state beyond these
 * references, so what the views show is set by whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookHeadPageLayoutBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the LinearLayout type, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoF;

  @NonNull
  public final ImageView imagReference;

  @NonNull
  public final ImageView imageViewFacePic;

  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewFeeRand;

  @NonNull
  public final TextView textViewGoodAppraise;

  @NonNull
  public final TextView textViewNick;

  @NonNull
  public final TextView textViewQiandanNum;

  @NonNull
  public final TextView textViewYuyueNum;

  @NonNull
  public final TextView tvFreeDesign;

  @NonNull
  public final TextView tvPayDesign;

  /**
   * Stores the twelve references as given and checks nothing itself; only bind calls it, and bind
   * has already rejected any null child.
   */
  private CompanyDesignBookHeadPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icoF, @NonNull ImageView imagReference,
      @NonNull ImageView imageViewFacePic, @NonNull ImageView ivRz, @NonNull TextView textViewCity,
      @NonNull TextView textViewFeeRand, @NonNull TextView textViewGoodAppraise,
      @NonNull TextView textViewNick, @NonNull TextView textViewQiandanNum,
      @NonNull TextView textViewYuyueNum, @NonNull TextView tvFreeDesign,
      @NonNull TextView tvPayDesign) {
    this.rootView = rootView;
    this.icoF = icoF;
    this.imagReference = imagReference;
    this.imageViewFacePic = imageViewFacePic;
    this.ivRz = ivRz;
    this.textViewCity = textViewCity;
    this.textViewFeeRand = textViewFeeRand;
    this.textViewGoodAppraise = textViewGoodAppraise;
    this.textViewNick = textViewNick;
    this.textViewQiandanNum = textViewQiandanNum;
    this.textViewYuyueNum = textViewYuyueNum;
    this.tvFreeDesign = tvFreeDesign;
    this.tvPayDesign = tvPayDesign;
  }

  /**
   * Returns the same root object on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static CompanyDesignBookHeadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false so parent only contributes layout parameters, then adds
   * the root by hand when attachToParent is true; a null parent with attachToParent true throws at
   * parent.addView.
   */
  @NonNull
  public static CompanyDesignBookHeadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_design_book_head_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookHeadPageLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so once a break leaves the labelled block it still
    // names the child that was not found.
    int id;
    missingId: {
      // With twelve lookups in sequence, only the first absent id is ever reported; if both ico_f
      // and tv_pay_design are missing, the message names ico_f.
      id = R.id.ico_f;
      ImageView icoF = ViewBindings.findChildViewById(rootView, id);
      if (icoF == null) {
        break missingId;
      }

      id = R.id.imag_reference;
      ImageView imagReference = ViewBindings.findChildViewById(rootView, id);
      if (imagReference == null) {
        break missingId;
      }

      id = R.id.imageView_facePic;
      ImageView imageViewFacePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacePic == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = ViewBindings.findChildViewById(rootView, id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.textView_city;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textView_feeRand;
      TextView textViewFeeRand = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeeRand == null) {
        break missingId;
      }

      id = R.id.textView_goodAppraise;
      TextView textViewGoodAppraise = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoodAppraise == null) {
        break missingId;
      }

      id = R.id.textView_nick;
      TextView textViewNick = ViewBindings.findChildViewById(rootView, id);
      if (textViewNick == null) {
        break missingId;
      }

      id = R.id.textView_qiandanNum;
      TextView textViewQiandanNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewQiandanNum == null) {
        break missingId;
      }

      id = R.id.textView_yuyueNum;
      TextView textViewYuyueNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewYuyueNum == null) {
        break missingId;
      }

      id = R.id.tv_free_design;
      TextView tvFreeDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDesign == null) {
        break missingId;
      }

      id = R.id.tv_pay_design;
      TextView tvPayDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesign == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type shows up as
      // ClassCastException after all twelve children have been found.
      return new CompanyDesignBookHeadPageLayoutBinding((LinearLayout) rootView, icoF, imagReference,
          imageViewFacePic, ivRz, textViewCity, textViewFeeRand, textViewGoodAppraise, textViewNick,
          textViewQiandanNum, textViewYuyueNum, tvFreeDesign, tvPayDesign);
    }
    // getResourceName gives the full name, such as com.lorvelia.housekeeper:id/textView_nick,
    // which is appended to the message before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
