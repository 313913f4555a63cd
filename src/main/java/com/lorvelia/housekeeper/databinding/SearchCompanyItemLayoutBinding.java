/*
 * Wraps one inflated search_company_item_layout view tree and exposes its required child views as
 * final fields, so callers can reach them without repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind; bind can also be called directly on an existing
 * root. bind looks up each child by ID in a fixed order and calls the private constructor only
 * after all seventeen are found, so a binding object never holds a null view. A missing child
 * aborts with a NullPointerException naming it, and a root that is not a ConstraintLayout fails
 * the cast.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Holds view references and no other state, so one instance stays usable for as long as its root
 * view is.
 */
public final class SearchCompanyItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView decorationCompanyAd;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so changing this field shows or hides several views at once.
   */
  @NonNull
  public final Group decorationCompanyAdTag;

  @NonNull
  public final TMUIRoundButton decorationCompanyAdTagImg;

  @NonNull
  public final TMUIRoundButton decorationCompanyAdTagTxt;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final TMUIFloatLayout decorationCompanyBrand;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyCaseNum;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDiaryNumber;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistanceBottom;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistanceTop;

  @NonNull
  public final TCustomPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyPriceSign;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyStarNumber;

  @NonNull
  public final TMUIFloatLayout decorationCompanyTipsLayout;

  @NonNull
  public final TMUIFloatLayout decorationCompanyTipsTop;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private SearchCompanyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView decorationCompanyAd, @NonNull Group decorationCompanyAdTag,
      @NonNull TMUIRoundButton decorationCompanyAdTagImg,
      @NonNull TMUIRoundButton decorationCompanyAdTagTxt,
      @NonNull ImageView decorationCompanyAvatar, @NonNull TMUIFloatLayout decorationCompanyBrand,
      @NonNull TCustomPingFangRegularTextView decorationCompanyCaseNum,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDiaryNumber,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistanceBottom,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistanceTop,
      @NonNull TCustomPingFangMediumTextView decorationCompanyName,
      @NonNull TCustomPingFangRegularTextView decorationCompanyPriceSign,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyStarNumber,
      @NonNull TMUIFloatLayout decorationCompanyTipsLayout,
      @NonNull TMUIFloatLayout decorationCompanyTipsTop) {
    this.rootView = rootView;
    this.decorationCompanyAd = decorationCompanyAd;
    this.decorationCompanyAdTag = decorationCompanyAdTag;
    this.decorationCompanyAdTagImg = decorationCompanyAdTagImg;
    this.decorationCompanyAdTagTxt = decorationCompanyAdTagTxt;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyBrand = decorationCompanyBrand;
    this.decorationCompanyCaseNum = decorationCompanyCaseNum;
    this.decorationCompanyDiaryNumber = decorationCompanyDiaryNumber;
    this.decorationCompanyDistanceBottom = decorationCompanyDistanceBottom;
    this.decorationCompanyDistanceTop = decorationCompanyDistanceTop;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyPriceSign = decorationCompanyPriceSign;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyStarNumber = decorationCompanyStarNumber;
    this.decorationCompanyTipsLayout = decorationCompanyTipsLayout;
    this.decorationCompanyTipsTop = decorationCompanyTipsTop;
  }

  /**
   * Returns the same root object on every call; that view, not the binding, is what gets added to
   * or removed from a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a parent; the caller
   * must supply them if the view is added somewhere later.
   */
  @NonNull
  public static SearchCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent, not the inflated
    // view, when it attaches; bind needs the inflated root itself. Passing parent still lets the
    // inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.search_company_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here; with
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and then its descendants and returns the first match, so
   * each ID must be unique within this tree for the right view to be picked.
   */
  @NonNull
  public static SearchCompanyItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // landing on the throw while missingId still holds the name set before that lookup. For
    // example, if the layout lacks decoration_company_avatar, the first four lookups succeed,
    // missingId becomes "decorationCompanyAvatar", and the message reads "Missing required view
    // with ID: decorationCompanyAvatar".
    missingId: {
      // The name is assigned before the lookup so that a break reports this view; when several
      // views are absent, the order of these checks means only the first is named.
      missingId = "decorationCompanyAd";
      TextView decorationCompanyAd = rootView.findViewById(R.id.decoration_company_ad);
      if (decorationCompanyAd == null) {
        break missingId;
      }

      missingId = "decorationCompanyAdTag";
      Group decorationCompanyAdTag = rootView.findViewById(R.id.decoration_company_ad_tag);
      if (decorationCompanyAdTag == null) {
        break missingId;
      }

      missingId = "decorationCompanyAdTagImg";
      TMUIRoundButton decorationCompanyAdTagImg = rootView.findViewById(R.id.decoration_company_ad_tag_img);
      if (decorationCompanyAdTagImg == null) {
        break missingId;
      }

      missingId = "decorationCompanyAdTagTxt";
      TMUIRoundButton decorationCompanyAdTagTxt = rootView.findViewById(R.id.decoration_company_ad_tag_txt);
      if (decorationCompanyAdTagTxt == null) {
        break missingId;
      }

      missingId = "decorationCompanyAvatar";
      ImageView decorationCompanyAvatar = rootView.findViewById(R.id.decoration_company_avatar);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      missingId = "decorationCompanyBrand";
      TMUIFloatLayout decorationCompanyBrand = rootView.findViewById(R.id.decoration_company_brand);
      if (decorationCompanyBrand == null) {
        break missingId;
      }

      missingId = "decorationCompanyCaseNum";
      TCustomPingFangRegularTextView decorationCompanyCaseNum = rootView.findViewById(R.id.decoration_company_case_num);
      if (decorationCompanyCaseNum == null) {
        break missingId;
      }

      missingId = "decorationCompanyDiaryNumber";
      TCustomPingFangRegularTextView decorationCompanyDiaryNumber = rootView.findViewById(R.id.decoration_company_diary_number);
      if (decorationCompanyDiaryNumber == null) {
        break missingId;
      }

      missingId = "decorationCompanyDistanceBottom";
      TCustomPingFangRegularTextView decorationCompanyDistanceBottom = rootView.findViewById(R.id.decoration_company_distance_bottom);
      if (decorationCompanyDistanceBottom == null) {
        break missingId;
      }

      missingId = "decorationCompanyDistanceTop";
      TCustomPingFangRegularTextView decorationCompanyDistanceTop = rootView.findViewById(R.id.decoration_company_distance_top);
      if (decorationCompanyDistanceTop == null) {
        break missingId;
      }

      missingId = "decorationCompanyName";
      TCustomPingFangMediumTextView decorationCompanyName = rootView.findViewById(R.id.decoration_company_name);
      if (decorationCompanyName == null) {
        break missingId;
      }

      missingId = "decorationCompanyPriceSign";
      TCustomPingFangRegularTextView decorationCompanyPriceSign = rootView.findViewById(R.id.decoration_company_price_sign);
      if (decorationCompanyPriceSign == null) {
        break missingId;
      }

      missingId = "decorationCompanyServicesLayout";
      TMUIFloatLayout decorationCompanyServicesLayout = rootView.findViewById(R.id.decoration_company_services_layout);
      if (decorationCompanyServicesLayout == null) {
        break missingId;
      }

      missingId = "decorationCompanyStar";
      TMUIRatingBar decorationCompanyStar = rootView.findViewById(R.id.decoration_company_star);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      missingId = "decorationCompanyStarNumber";
      TCustomPingFangRegularTextView decorationCompanyStarNumber = rootView.findViewById(R.id.decoration_company_star_number);
      if (decorationCompanyStarNumber == null) {
        break missingId;
      }

      missingId = "decorationCompanyTipsLayout";
      TMUIFloatLayout decorationCompanyTipsLayout = rootView.findViewById(R.id.decoration_company_tips_layout);
      if (decorationCompanyTipsLayout == null) {
        break missingId;
      }

      missingId = "decorationCompanyTipsTop";
      TMUIFloatLayout decorationCompanyTipsTop = rootView.findViewById(R.id.decoration_company_tips_top);
      if (decorationCompanyTipsTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new SearchCompanyItemLayoutBinding((ConstraintLayout) rootView, decorationCompanyAd,
          decorationCompanyAdTag, decorationCompanyAdTagImg, decorationCompanyAdTagTxt,
          decorationCompanyAvatar, decorationCompanyBrand, decorationCompanyCaseNum,
          decorationCompanyDiaryNumber, decorationCompanyDistanceBottom,
          decorationCompanyDistanceTop, decorationCompanyName, decorationCompanyPriceSign,
          decorationCompanyServicesLayout, decorationCompanyStar, decorationCompanyStarNumber,
          decorationCompanyTipsLayout, decorationCompanyTipsTop);
    }
    // Reachable only through a break, so missingId is always assigned here; NullPointerException
    // is unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
