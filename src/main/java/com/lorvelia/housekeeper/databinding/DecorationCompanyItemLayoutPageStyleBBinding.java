/*
 * Wraps a decoration company item layout in style B, holding typed references to its root and to
 * each required child view so callers can fill the card without repeated lookups. Callers get an
 * instance through inflate, which inflates the layout resource and hands its root to bind. They
 * can also call bind directly on a view that is already inflated. bind resolves every child id
 * once, in a fixed order, and either builds the binding with all references or throws on the first
 * id it cannot find. Two children are wrapped in nested bindings rather than held as plain views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyDefaultHeadView;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor, so the only way to get one is through bind, either directly or via inflate.
 */
public final class DecorationCompanyItemLayoutPageStyleBBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to this type, so the layout's top
   * element must be a RoundConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView decorationCompanyActivity;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAd;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final ImageView decorationCompanyAvatarTopLeftTag;

  @NonNull
  public final TCompanyDefaultHeadView decorationCompanyDefaultAvatar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistance;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here instead of
   * looking up a child, so styling through either reference affects the same view.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TMUIPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  /**
   * Nested binding over an included sub-layout; its own child references come from
   * DecorationCompanySignItemYouhuiBinding.bind, called on the view found under
   * decoration_company_sign.
   */
  @NonNull
  public final DecorationCompanySignItemYouhuiBinding decorationCompanySign;

  @NonNull
  public final TMUIPingFangMediumTextView decorationCompanyStar;

  @NonNull
  public final TMUIRoundButton decorationCompanyTagText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final ConstraintLayout starLayout;

  /**
   * Nested binding built by DecorationCompanySignItemZxbBinding.bind from the view found under
   * tv_assurance_company_sign, so its children are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final DecorationCompanySignItemZxbBinding tvAssuranceCompanySign;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandTitleCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvCount1;

  @NonNull
  public final TMUIPingFangRegularTextView tvCount2;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle2;

  @NonNull
  public final ImageView tvZxb;

  /**
   * Private so that only bind can create instances, which means every argument has already passed
   * its null check before it arrives; values are stored as given with no further checks.
   */
  private DecorationCompanyItemLayoutPageStyleBBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView decorationCompanyActivity,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAd,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull ImageView decorationCompanyAvatarTopLeftTag,
      @NonNull TCompanyDefaultHeadView decorationCompanyDefaultAvatar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TMUIPingFangMediumTextView decorationCompanyName,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull DecorationCompanySignItemYouhuiBinding decorationCompanySign,
      @NonNull TMUIPingFangMediumTextView decorationCompanyStar,
      @NonNull TMUIRoundButton decorationCompanyTagText, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llSign,
      @NonNull ConstraintLayout starLayout,
      @NonNull DecorationCompanySignItemZxbBinding tvAssuranceCompanySign,
      @NonNull TMUIPingFangRegularTextView tvBrandTitleCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvCount1, @NonNull TMUIPingFangRegularTextView tvCount2,
      @NonNull TCustomPingFangRegularTextView tvTitle2, @NonNull ImageView tvZxb) {
    this.rootView = rootView;
    this.decorationCompanyActivity = decorationCompanyActivity;
    this.decorationCompanyAd = decorationCompanyAd;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyAvatarTopLeftTag = decorationCompanyAvatarTopLeftTag;
    this.decorationCompanyDefaultAvatar = decorationCompanyDefaultAvatar;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.decorationCompanySign = decorationCompanySign;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyTagText = decorationCompanyTagText;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llSign = llSign;
    this.starLayout = starLayout;
    this.tvAssuranceCompanySign = tvAssuranceCompanySign;
    this.tvBrandTitleCompanyHead = tvBrandTitleCompanyHead;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvTitle2 = tvTitle2;
    this.tvZxb = tvZxb;
  }

  /**
   * Returns the top view that callers add to a parent; it is the same view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * attach it and size it itself.
   */
  @NonNull
  public static DecorationCompanyItemLayoutPageStyleBBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; when attachToParent is false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static DecorationCompanyItemLayoutPageStyleBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which is the view bind needs; attaching is then done separately below.
    View root = inflater.inflate(R.layout.decoration_company_item_layout_page_style_b, parent, false);
    // Adding the view here gives the same end result as letting the inflater attach it, while root
    // keeps pointing at the item view rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, for example a root inflated earlier
   * and reused. Lookups run in field order and stop at the first missing id, so a layout lacking
   * both decoration_company_name and tv_zxb reports only decoration_company_name.
   */
  @NonNull
  public static DecorationCompanyItemLayoutPageStyleBBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // while id still holds the id that failed; control cannot fall off the end of the block
    // because it ends in a return.
    missingId: {
      id = R.id.decoration_company_activity;
      ImageView decorationCompanyActivity = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyActivity == null) {
        break missingId;
      }

      id = R.id.decoration_company_ad;
      TMUIPingFangRegularTextView decorationCompanyAd = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAd == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar;
      ImageView decorationCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar_top_left_tag;
      ImageView decorationCompanyAvatarTopLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatarTopLeftTag == null) {
        break missingId;
      }

      id = R.id.decoration_company_default_avatar;
      TCompanyDefaultHeadView decorationCompanyDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_distance;
      TCustomPingFangRegularTextView decorationCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDistance == null) {
        break missingId;
      }

      // This field needs no lookup: the root view itself is the item root, so the cast cannot
      // yield null and no null check follows.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

      id = R.id.decoration_company_name;
      TMUIPingFangMediumTextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_services_layout;
      TMUIFloatLayout decorationCompanyServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyServicesLayout == null) {
        break missingId;
      }

      id = R.id.decoration_company_sign;
      // Only the included view's root is checked for null here; the nested bind on the next step
      // then resolves that sub-layout's own children.
      View decorationCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanySign == null) {
        break missingId;
      }
      DecorationCompanySignItemYouhuiBinding binddecorationCompanySign = DecorationCompanySignItemYouhuiBinding.bind(decorationCompanySign);

      id = R.id.decoration_company_star;
      TMUIPingFangMediumTextView decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      id = R.id.decoration_company_tag_text;
      TMUIRoundButton decorationCompanyTagText = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTagText == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.star_layout;
      ConstraintLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tv_assurance_company_sign;
      // Same two-step pattern as decoration_company_sign: the included root is found and checked
      // first, then handed to its own binding class.
      View tvAssuranceCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssuranceCompanySign == null) {
        break missingId;
      }
      DecorationCompanySignItemZxbBinding binddtvAssuranceCompanySign = DecorationCompanySignItemZxbBinding.bind(tvAssuranceCompanySign);

      id = R.id.tv_brand_title_company_head;
      TMUIPingFangRegularTextView tvBrandTitleCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitleCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TMUIPingFangRegularTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TMUIPingFangRegularTextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TCustomPingFangRegularTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_zxb;
      ImageView tvZxb = ViewBindings.findChildViewById(rootView, id);
      if (tvZxb == null) {
        break missingId;
      }

      // Every local that reaches this call is non-null, so the constructor's @NonNull contract
      // holds; the root view goes in twice, once as rootView and once as
      // decorationCompanyItemRoot.
      return new DecorationCompanyItemLayoutPageStyleBBinding((RoundConstraintLayout) rootView,
          decorationCompanyActivity, decorationCompanyAd, decorationCompanyAvatar,
          decorationCompanyAvatarTopLeftTag, decorationCompanyDefaultAvatar,
          decorationCompanyDistance, decorationCompanyItemRoot, decorationCompanyName,
          decorationCompanyServicesLayout, binddecorationCompanySign, decorationCompanyStar,
          decorationCompanyTagText, llContent, llInfo, llSign, starLayout,
          binddtvAssuranceCompanySign, tvBrandTitleCompanyHead, tvCount1, tvCount2, tvTitle2,
          tvZxb);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive an instance with only
    // some views bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
