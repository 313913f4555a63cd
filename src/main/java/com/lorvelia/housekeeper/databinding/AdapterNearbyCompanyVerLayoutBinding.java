/*
 * Binds the views of the adapter_nearby_company_ver_layout layout to eleven typed fields. inflate
 * produces the view tree and hands it to bind, or bind can be called on an existing tree. bind
 * finds ten children by id in a fixed order and throws, naming the first missing id, if any is
 * absent. relRoot is not looked up: it is the root view itself, cast to ConstraintLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterNearbyCompanyVerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFloatLayout floatLabel;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivCompanyActiveTag;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout relRoot;

  @NonNull
  public final TMUIRatingBar starCompany;

  @NonNull
  public final TCustomPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangRegularTextView tvPriceAvg;

  @NonNull
  public final TMUIPingFangRegularTextView tvScore;

  @NonNull
  public final TMUIPingFangRegularTextView tvService;

  @NonNull
  public final TMUIPingFangRegularTextView tvTraffic;

  @NonNull
  public final TMUIPingFangRegularTextView tvViewCount;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private AdapterNearbyCompanyVerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFloatLayout floatLabel, @NonNull ImageView ivCompany,
      @NonNull ImageView ivCompanyActiveTag, @NonNull ConstraintLayout relRoot,
      @NonNull TMUIRatingBar starCompany, @NonNull TCustomPingFangMediumTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvPriceAvg, @NonNull TMUIPingFangRegularTextView tvScore,
      @NonNull TMUIPingFangRegularTextView tvService,
      @NonNull TMUIPingFangRegularTextView tvTraffic,
      @NonNull TMUIPingFangRegularTextView tvViewCount) {
    this.rootView = rootView;
    this.floatLabel = floatLabel;
    this.ivCompany = ivCompany;
    this.ivCompanyActiveTag = ivCompanyActiveTag;
    this.relRoot = relRoot;
    this.starCompany = starCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvPriceAvg = tvPriceAvg;
    this.tvScore = tvScore;
    this.tvService = tvService;
    this.tvTraffic = tvTraffic;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyCompanyVerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyCompanyVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what gets bound. The parent, if any, only
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.adapter_nearby_company_ver_layout, parent, false);
    if (attachToParent) {
      // Adding happens here instead of inside the inflater. With attachToParent true and a null
      // parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyCompanyVerLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path can report which id was being searched when
    // the block was left.
    int id;
    // Any failed lookup breaks out to the throw below. Only a run where all ten lookups succeed
    // reaches the return.
    missingId: {
      id = R.id.float_label;
      TMUIFloatLayout floatLabel = ViewBindings.findChildViewById(rootView, id);
      if (floatLabel == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_company_active_tag;
      ImageView ivCompanyActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyActiveTag == null) {
        break missingId;
      }

      // No id is assigned and no null check is made for this field. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout relRoot = (ConstraintLayout) rootView;

      id = R.id.star_company;
      TMUIRatingBar starCompany = ViewBindings.findChildViewById(rootView, id);
      if (starCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_price_avg;
      TMUIPingFangRegularTextView tvPriceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAvg == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TMUIPingFangRegularTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TMUIPingFangRegularTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TMUIPingFangRegularTextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TMUIPingFangRegularTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The same cast as for relRoot, so getRoot() and relRoot return one object.
      return new AdapterNearbyCompanyVerLayoutBinding((ConstraintLayout) rootView, floatLabel,
          ivCompany, ivCompanyActiveTag, relRoot, starCompany, tvCompanyName, tvPriceAvg, tvScore,
          tvService, tvTraffic, tvViewCount);
    }
    // Resolves the failed id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
