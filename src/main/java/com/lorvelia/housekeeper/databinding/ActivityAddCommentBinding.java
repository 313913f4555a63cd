/*
 * Binds the activity_add_comment layout: text inputs, a rating bar, five radio buttons, a radio
 * group, an image list, a back icon, a submit button and a warning text, all under a
 * ConstraintLayout root. bind looks up 32 child views by id in a fixed order and stops at the
 * first that is null, turning its id into a NullPointerException message. Only when every lookup
 * succeeds is the private constructor called. The inflate overloads just produce the root view and
 * delegate to bind, so all checking lives there.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ActivityAddCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast rather than looked up by id, so no
   * null check in bind covers it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentBrandOther;

  @NonNull
  public final TCustomPingFangMediumTextView commentBrandTitle;

  @NonNull
  public final TMUIPingFangRegularTextView commentBrandTxt;

  @NonNull
  public final EditText commentContentInput;

  @NonNull
  public final ConstraintLayout commentGoodsLayout;

  @NonNull
  public final TCustomPingFangMediumTextView commentGoodsText;

  /**
   * The binding sets nothing on this RecyclerView; any adapter has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView commentImage;

  @NonNull
  public final EditText commentInfo;

  @NonNull
  public final ImageView commentInfoImg;

  @NonNull
  public final TCustomPingFangMediumTextView commentInfoText;

  @NonNull
  public final EditText commentPrice;

  @NonNull
  public final ImageView commentPriceImg;

  @NonNull
  public final TMUIPingFangRegularTextView commentPriceRemark;

  @NonNull
  public final EditText commentPriceSub;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references, so these views can be shown or hidden in one call.
   */
  @NonNull
  public final Group commentPriceSubGroup;

  @NonNull
  public final TMUIPingFangRegularTextView commentPriceSubRemark;

  @NonNull
  public final TCustomPingFangMediumTextView commentPriceText;

  @NonNull
  public final RatingBar commentRatingBar;

  @NonNull
  public final TMUIPingFangRegularTextView commentRatingRemark;

  @NonNull
  public final TCustomPingFangMediumTextView commentRatingText;

  /**
   * Despite its name, this ScrollView is found by id under the root and is a different object from
   * rootView.
   */
  @NonNull
  public final ScrollView commentRoot;

  @NonNull
  public final HorizontalScrollView commentWayHs;

  /**
   * rb1 to rb5 are separate fields, and the binding records no link between them and this group. A
   * checked choice is read through the group's getCheckedRadioButtonId or each button's isChecked.
   */
  @NonNull
  public final RadioGroup commentWayLayout;

  @NonNull
  public final TCustomPingFangMediumTextView commentWayText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final TMUIRoundButton submit;

  @NonNull
  public final TextView txtWarn;

  /**
   * Only stores the references passed in. Being private, it is reached only from bind, after all
   * 32 views have been checked non-null.
   */
  private ActivityAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentBrandOther,
      @NonNull TCustomPingFangMediumTextView commentBrandTitle,
      @NonNull TMUIPingFangRegularTextView commentBrandTxt,
      @NonNull EditText commentContentInput, @NonNull ConstraintLayout commentGoodsLayout,
      @NonNull TCustomPingFangMediumTextView commentGoodsText,
      @NonNull RecyclerView commentImage, @NonNull EditText commentInfo,
      @NonNull ImageView commentInfoImg,
      @NonNull TCustomPingFangMediumTextView commentInfoText, @NonNull EditText commentPrice,
      @NonNull ImageView commentPriceImg,
      @NonNull TMUIPingFangRegularTextView commentPriceRemark, @NonNull EditText commentPriceSub,
      @NonNull Group commentPriceSubGroup,
      @NonNull TMUIPingFangRegularTextView commentPriceSubRemark,
      @NonNull TCustomPingFangMediumTextView commentPriceText,
      @NonNull RatingBar commentRatingBar,
      @NonNull TMUIPingFangRegularTextView commentRatingRemark,
      @NonNull TCustomPingFangMediumTextView commentRatingText,
      @NonNull ScrollView commentRoot, @NonNull HorizontalScrollView commentWayHs,
      @NonNull RadioGroup commentWayLayout,
      @NonNull TCustomPingFangMediumTextView commentWayText, @NonNull ImageView ivBack,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull TMUIRoundButton submit,
      @NonNull TextView txtWarn) {
    this.rootView = rootView;
    this.commentBrandOther = commentBrandOther;
    this.commentBrandTitle = commentBrandTitle;
    this.commentBrandTxt = commentBrandTxt;
    this.commentContentInput = commentContentInput;
    this.commentGoodsLayout = commentGoodsLayout;
    this.commentGoodsText = commentGoodsText;
    this.commentImage = commentImage;
    this.commentInfo = commentInfo;
    this.commentInfoImg = commentInfoImg;
    this.commentInfoText = commentInfoText;
    this.commentPrice = commentPrice;
    this.commentPriceImg = commentPriceImg;
    this.commentPriceRemark = commentPriceRemark;
    this.commentPriceSub = commentPriceSub;
    this.commentPriceSubGroup = commentPriceSubGroup;
    this.commentPriceSubRemark = commentPriceSubRemark;
    this.commentPriceText = commentPriceText;
    this.commentRatingBar = commentRatingBar;
    this.commentRatingRemark = commentRatingRemark;
    this.commentRatingText = commentRatingText;
    this.commentRoot = commentRoot;
    this.commentWayHs = commentWayHs;
    this.commentWayLayout = commentWayLayout;
    this.commentWayText = commentWayText;
    this.ivBack = ivBack;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.submit = submit;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the lines below handle it, so with it true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Every lookup assigns id before searching. That is what lets the code after the block name
    // the missing view; a lookup that skipped the assignment would report the previous id instead.
    missingId: {
      id = R.id.comment_brand_other;
      // findChildViewById is generic, so the declared type on the left decides the cast. A view
      // with this id but the wrong class fails with ClassCastException, not with the missing-id
      // message.
      EditText commentBrandOther = ViewBindings.findChildViewById(rootView, id);
      if (commentBrandOther == null) {
        break missingId;
      }

      id = R.id.comment_brand_title;
      TCustomPingFangMediumTextView commentBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentBrandTitle == null) {
        break missingId;
      }

      id = R.id.comment_brand_txt;
      TMUIPingFangRegularTextView commentBrandTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentBrandTxt == null) {
        break missingId;
      }

      id = R.id.comment_content_input;
      EditText commentContentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentContentInput == null) {
        break missingId;
      }

      // This is a nested ConstraintLayout found by id, distinct from rootView although both share
      // the type.
      id = R.id.comment_goods_layout;
      ConstraintLayout commentGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsLayout == null) {
        break missingId;
      }

      id = R.id.comment_goods_text;
      TCustomPingFangMediumTextView commentGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsText == null) {
        break missingId;
      }

      id = R.id.comment_image;
      RecyclerView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_info;
      EditText commentInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.comment_info_img;
      ImageView commentInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoImg == null) {
        break missingId;
      }

      id = R.id.comment_info_text;
      TCustomPingFangMediumTextView commentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoText == null) {
        break missingId;
      }

      id = R.id.comment_price;
      EditText commentPrice = ViewBindings.findChildViewById(rootView, id);
      if (commentPrice == null) {
        break missingId;
      }

      id = R.id.comment_price_img;
      ImageView commentPriceImg = ViewBindings.findChildViewById(rootView, id);
      if (commentPriceImg == null) {
        break missingId;
      }

      id = R.id.comment_price_remark;
      TMUIPingFangRegularTextView commentPriceRemark = ViewBindings.findChildViewById(rootView, id);
      if (commentPriceRemark == null) {
        break missingId;
      }

      id = R.id.comment_price_sub;
      EditText commentPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (commentPriceSub == null) {
        break missingId;
      }

      id = R.id.comment_price_sub_group;
      // Group is looked up like any other view; if the layout omits comment_price_sub_group, bind
      // fails here even though the EditText before it was found.
      Group commentPriceSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentPriceSubGroup == null) {
        break missingId;
      }

      id = R.id.comment_price_sub_remark;
      TMUIPingFangRegularTextView commentPriceSubRemark = ViewBindings.findChildViewById(rootView, id);
      if (commentPriceSubRemark == null) {
        break missingId;
      }

      id = R.id.comment_price_text;
      TCustomPingFangMediumTextView commentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (commentPriceText == null) {
        break missingId;
      }

      id = R.id.comment_rating_bar;
      RatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.comment_rating_remark;
      TMUIPingFangRegularTextView commentRatingRemark = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingRemark == null) {
        break missingId;
      }

      id = R.id.comment_rating_text;
      TCustomPingFangMediumTextView commentRatingText = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingText == null) {
        break missingId;
      }

      id = R.id.comment_root;
      ScrollView commentRoot = ViewBindings.findChildViewById(rootView, id);
      if (commentRoot == null) {
        break missingId;
      }

      id = R.id.comment_way_hs;
      HorizontalScrollView commentWayHs = ViewBindings.findChildViewById(rootView, id);
      if (commentWayHs == null) {
        break missingId;
      }

      id = R.id.comment_way_layout;
      RadioGroup commentWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentWayLayout == null) {
        break missingId;
      }

      id = R.id.comment_way_text;
      TCustomPingFangMediumTextView commentWayText = ViewBindings.findChildViewById(rootView, id);
      if (commentWayText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rb_1 to rb_5 are checked one after another. A layout lacking only rb_3 passes rb_1 and
      // rb_2, then breaks out with id set to rb_3, and rb_4 and rb_5 are never searched.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.submit;
      TMUIRoundButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // txt_warn is the last of the 32 lookups, so reaching the constructor below means none of
      // them returned null.
      id = R.id.txt_warn;
      TextView txtWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtWarn == null) {
        break missingId;
      }

      // The root is cast without any id check. A root that is not a ConstraintLayout passes all 32
      // lookups and then fails here with ClassCastException.
      return new ActivityAddCommentBinding((ConstraintLayout) rootView, commentBrandOther,
          commentBrandTitle, commentBrandTxt, commentContentInput, commentGoodsLayout,
          commentGoodsText, commentImage, commentInfo, commentInfoImg, commentInfoText, commentPrice,
          commentPriceImg, commentPriceRemark, commentPriceSub, commentPriceSubGroup,
          commentPriceSubRemark, commentPriceText, commentRatingBar, commentRatingRemark,
          commentRatingText, commentRoot, commentWayHs, commentWayLayout, commentWayText, ivBack,
          rb1, rb2, rb3, rb4, rb5, submit, txtWarn);
    }
    // When several views are missing, only the first in lookup order is named; for example, a
    // layout lacking both submit and txt_warn reports something like Missing required view with
    // ID: com.lorvelia.housekeeper:id/submit. Restoring submit would then surface txt_warn on the
    // next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
