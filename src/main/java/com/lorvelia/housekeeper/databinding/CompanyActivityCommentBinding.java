/*
 * Gives typed access to the views of the company_activity_comment layout: three rating bars, many
 * text views and edit texts, two TGridImageView views, three radio buttons and a radio group, a
 * scroll view, a submit button, and a ShadowLayout with a tip text. Either inflate overload builds
 * the view tree from that layout and passes its root to bind. bind finds every required child by
 * id in a fixed order. It either returns one binding holding all of them or throws naming the
 * first id it could not find, so no binding ever exists with some views absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TGridImageView;

/**
 * One instance ties a single inflated view tree to final references for its 37 child views plus
 * the root. The constructor is private, so instances come only from bind, called directly or
 * through inflate.
 */
public final class CompanyActivityCommentBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind fills it with the same view it
   * searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this holds the view found under the root by its id. It is never
   * null once the binding exists, because bind throws instead of constructing a binding with a
   * missing view.
   */
  @NonNull
  public final RadioButton allInclusive;

  @NonNull
  public final EditText commentAmount;

  @NonNull
  public final TMUIPingFangRegularTextView commentAmountText;

  @NonNull
  public final EditText commentArea;

  @NonNull
  public final TMUIPingFangRegularTextView commentAreaText;

  @NonNull
  public final TMUIPingFangRegularTextView commentConstructionEndText;

  @NonNull
  public final TMUIPingFangRegularTextView commentConstructionEndTime;

  @NonNull
  public final TMUIPingFangRegularTextView commentConstructionStartText;

  @NonNull
  public final TMUIPingFangRegularTextView commentConstructionStartTime;

  @NonNull
  public final EditText commentContentInput;

  @NonNull
  public final TMUIPingFangRegularTextView commentContractExample;

  @NonNull
  public final TMUIPingFangRegularTextView commentContractExampleDesc;

  /**
   * bind requires the view with id comment_contract_image to be a TGridImageView; a view of
   * another class there fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TGridImageView commentContractImage;

  @NonNull
  public final ConstraintLayout commentContractLayout;

  @NonNull
  public final TMUIPingFangRegularTextView commentContractText;

  @NonNull
  public final TMUIPingFangRegularTextView commentContractTextHint;

  @NonNull
  public final RatingBar commentDesignRating;

  @NonNull
  public final TMUIPingFangRegularTextView commentDesignRemark;

  @NonNull
  public final TMUIPingFangRegularTextView commentDesignText;

  /**
   * Typed only as View, so any widget class carrying id comment_divide_line satisfies bind.
   */
  @NonNull
  public final View commentDivideLine;

  @NonNull
  public final TGridImageView commentImage;

  @NonNull
  public final TMUIPingFangRegularTextView commentInputNumber;

  @NonNull
  public final RatingBar commentQualityRating;

  @NonNull
  public final TMUIPingFangRegularTextView commentQualityRemark;

  @NonNull
  public final TMUIPingFangRegularTextView commentQualityText;

  @NonNull
  public final TMUIPingFangMediumTextView commentRatingText;

  /**
   * Found by id below the root, so this ScrollView is a separate view from rootView, which bind
   * casts to ConstraintLayout.
   */
  @NonNull
  public final ScrollView commentRoot;

  @NonNull
  public final RatingBar commentServiceRating;

  @NonNull
  public final TMUIPingFangRegularTextView commentServiceRemark;

  @NonNull
  public final TMUIPingFangRegularTextView commentServiceText;

  @NonNull
  public final TMUIRoundButton commentSubmit;

  /**
   * The three RadioButton fields are looked up by their own ids, separately from this group.
   */
  @NonNull
  public final RadioGroup commentWayLayout;

  @NonNull
  public final TMUIPingFangRegularTextView commentWayText;

  /**
   * bind requires all three radio buttons (allInclusive, halfPack, noPackage) to be present.
   */
  @NonNull
  public final RadioButton halfPack;

  @NonNull
  public final RadioButton noPackage;

  /**
   * ShadowLayout from com.lihang, looked up by id sl_tip; tvTip is a separate lookup by its own
   * id.
   */
  @NonNull
  public final ShadowLayout slTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores each argument in the field of the same name without checks. The parameter order must
   * match the argument list in bind: swapping two parameters of the same type, such as two
   * TMUIPingFangRegularTextView ones, would still compile but bind the wrong views.
   */
  private CompanyActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allInclusive, @NonNull EditText commentAmount,
      @NonNull TMUIPingFangRegularTextView commentAmountText, @NonNull EditText commentArea,
      @NonNull TMUIPingFangRegularTextView commentAreaText,
      @NonNull TMUIPingFangRegularTextView commentConstructionEndText,
      @NonNull TMUIPingFangRegularTextView commentConstructionEndTime,
      @NonNull TMUIPingFangRegularTextView commentConstructionStartText,
      @NonNull TMUIPingFangRegularTextView commentConstructionStartTime,
      @NonNull EditText commentContentInput,
      @NonNull TMUIPingFangRegularTextView commentContractExample,
      @NonNull TMUIPingFangRegularTextView commentContractExampleDesc,
      @NonNull TGridImageView commentContractImage,
      @NonNull ConstraintLayout commentContractLayout,
      @NonNull TMUIPingFangRegularTextView commentContractText,
      @NonNull TMUIPingFangRegularTextView commentContractTextHint,
      @NonNull RatingBar commentDesignRating,
      @NonNull TMUIPingFangRegularTextView commentDesignRemark,
      @NonNull TMUIPingFangRegularTextView commentDesignText, @NonNull View commentDivideLine,
      @NonNull TGridImageView commentImage, @NonNull TMUIPingFangRegularTextView commentInputNumber,
      @NonNull RatingBar commentQualityRating,
      @NonNull TMUIPingFangRegularTextView commentQualityRemark,
      @NonNull TMUIPingFangRegularTextView commentQualityText,
      @NonNull TMUIPingFangMediumTextView commentRatingText, @NonNull ScrollView commentRoot,
      @NonNull RatingBar commentServiceRating,
      @NonNull TMUIPingFangRegularTextView commentServiceRemark,
      @NonNull TMUIPingFangRegularTextView commentServiceText,
      @NonNull TMUIRoundButton commentSubmit, @NonNull RadioGroup commentWayLayout,
      @NonNull TMUIPingFangRegularTextView commentWayText, @NonNull RadioButton halfPack,
      @NonNull RadioButton noPackage, @NonNull ShadowLayout slTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.allInclusive = allInclusive;
    this.commentAmount = commentAmount;
    this.commentAmountText = commentAmountText;
    this.commentArea = commentArea;
    this.commentAreaText = commentAreaText;
    this.commentConstructionEndText = commentConstructionEndText;
    this.commentConstructionEndTime = commentConstructionEndTime;
    this.commentConstructionStartText = commentConstructionStartText;
    this.commentConstructionStartTime = commentConstructionStartTime;
    this.commentContentInput = commentContentInput;
    this.commentContractExample = commentContractExample;
    this.commentContractExampleDesc = commentContractExampleDesc;
    this.commentContractImage = commentContractImage;
    this.commentContractLayout = commentContractLayout;
    this.commentContractText = commentContractText;
    this.commentContractTextHint = commentContractTextHint;
    this.commentDesignRating = commentDesignRating;
    this.commentDesignRemark = commentDesignRemark;
    this.commentDesignText = commentDesignText;
    this.commentDivideLine = commentDivideLine;
    this.commentImage = commentImage;
    this.commentInputNumber = commentInputNumber;
    this.commentQualityRating = commentQualityRating;
    this.commentQualityRemark = commentQualityRemark;
    this.commentQualityText = commentQualityText;
    this.commentRatingText = commentRatingText;
    this.commentRoot = commentRoot;
    this.commentServiceRating = commentServiceRating;
    this.commentServiceRemark = commentServiceRemark;
    this.commentServiceText = commentServiceText;
    this.commentSubmit = commentSubmit;
    this.commentWayLayout = commentWayLayout;
    this.commentWayText = commentWayText;
    this.halfPack = halfPack;
    this.noPackage = noPackage;
    this.slTip = slTip;
    this.tvTip = tvTip;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent. With a null parent, LayoutInflater builds no LayoutParams
   * from the root's layout_ attributes, and nothing is attached, so the caller must add getRoot to
   * a container itself.
   */
  @NonNull
  public static CompanyActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to that container, then adds it
   * only when attachToParent is true. parent may be null only when attachToParent is false; with
   * true and a null parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static CompanyActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. Attaching, when wanted, is done by the addView below.
    View root = inflater.inflate(R.layout.company_activity_comment, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing view, root is already a child of
      // parent.
      parent.addView(root);
    }
    // Every binding, from either overload, goes through bind's lookups.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout and contains all 37 ids.
   * Lookups run in field order, and the first null stops the search, so ids after it are not
   * checked. Example: if comment_area is absent, the first four lookups succeed, id is left at
   * R.id.comment_area, and the method throws with that name. A view that has the right id but
   * another class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static CompanyActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each break jumps past the return to the throw, while a normal pass ends in the return. So
    // the statements after the block run only when a view is missing, and the found views stay
    // scoped inside it.
    missingId: {
      // id is assigned before each lookup rather than passed inline, because after a break it must
      // still hold the id that failed.
      id = R.id.all_inclusive;
      // findChildViewById is generic in its return type, so the cast to RadioButton happens at
      // this assignment. A null result passes that cast and is caught by the check below.
      RadioButton allInclusive = ViewBindings.findChildViewById(rootView, id);
      // A missing view yields null rather than an exception, so each result needs this explicit
      // check.
      if (allInclusive == null) {
        break missingId;
      }

      id = R.id.comment_amount;
      EditText commentAmount = ViewBindings.findChildViewById(rootView, id);
      if (commentAmount == null) {
        break missingId;
      }

      id = R.id.comment_amount_text;
      TMUIPingFangRegularTextView commentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (commentAmountText == null) {
        break missingId;
      }

      id = R.id.comment_area;
      EditText commentArea = ViewBindings.findChildViewById(rootView, id);
      if (commentArea == null) {
        break missingId;
      }

      id = R.id.comment_area_text;
      TMUIPingFangRegularTextView commentAreaText = ViewBindings.findChildViewById(rootView, id);
      if (commentAreaText == null) {
        break missingId;
      }

      id = R.id.comment_construction_end_text;
      TMUIPingFangRegularTextView commentConstructionEndText = ViewBindings.findChildViewById(rootView, id);
      if (commentConstructionEndText == null) {
        break missingId;
      }

      id = R.id.comment_construction_end_time;
      TMUIPingFangRegularTextView commentConstructionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (commentConstructionEndTime == null) {
        break missingId;
      }

      id = R.id.comment_construction_start_text;
      TMUIPingFangRegularTextView commentConstructionStartText = ViewBindings.findChildViewById(rootView, id);
      if (commentConstructionStartText == null) {
        break missingId;
      }

      id = R.id.comment_construction_start_time;
      TMUIPingFangRegularTextView commentConstructionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (commentConstructionStartTime == null) {
        break missingId;
      }

      id = R.id.comment_content_input;
      EditText commentContentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentContentInput == null) {
        break missingId;
      }

      id = R.id.comment_contract_example;
      TMUIPingFangRegularTextView commentContractExample = ViewBindings.findChildViewById(rootView, id);
      if (commentContractExample == null) {
        break missingId;
      }

      id = R.id.comment_contract_example_desc;
      TMUIPingFangRegularTextView commentContractExampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (commentContractExampleDesc == null) {
        break missingId;
      }

      id = R.id.comment_contract_image;
      TGridImageView commentContractImage = ViewBindings.findChildViewById(rootView, id);
      if (commentContractImage == null) {
        break missingId;
      }

      id = R.id.comment_contract_layout;
      ConstraintLayout commentContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentContractLayout == null) {
        break missingId;
      }

      id = R.id.comment_contract_text;
      TMUIPingFangRegularTextView commentContractText = ViewBindings.findChildViewById(rootView, id);
      if (commentContractText == null) {
        break missingId;
      }

      id = R.id.comment_contract_text_hint;
      TMUIPingFangRegularTextView commentContractTextHint = ViewBindings.findChildViewById(rootView, id);
      if (commentContractTextHint == null) {
        break missingId;
      }

      id = R.id.comment_design_rating;
      RatingBar commentDesignRating = ViewBindings.findChildViewById(rootView, id);
      if (commentDesignRating == null) {
        break missingId;
      }

      id = R.id.comment_design_remark;
      TMUIPingFangRegularTextView commentDesignRemark = ViewBindings.findChildViewById(rootView, id);
      if (commentDesignRemark == null) {
        break missingId;
      }

      id = R.id.comment_design_text;
      TMUIPingFangRegularTextView commentDesignText = ViewBindings.findChildViewById(rootView, id);
      if (commentDesignText == null) {
        break missingId;
      }

      id = R.id.comment_divide_line;
      View commentDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (commentDivideLine == null) {
        break missingId;
      }

      id = R.id.comment_image;
      TGridImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_input_number;
      TMUIPingFangRegularTextView commentInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentInputNumber == null) {
        break missingId;
      }

      id = R.id.comment_quality_rating;
      RatingBar commentQualityRating = ViewBindings.findChildViewById(rootView, id);
      if (commentQualityRating == null) {
        break missingId;
      }

      id = R.id.comment_quality_remark;
      TMUIPingFangRegularTextView commentQualityRemark = ViewBindings.findChildViewById(rootView, id);
      if (commentQualityRemark == null) {
        break missingId;
      }

      id = R.id.comment_quality_text;
      TMUIPingFangRegularTextView commentQualityText = ViewBindings.findChildViewById(rootView, id);
      if (commentQualityText == null) {
        break missingId;
      }

      id = R.id.comment_rating_text;
      TMUIPingFangMediumTextView commentRatingText = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingText == null) {
        break missingId;
      }

      id = R.id.comment_root;
      ScrollView commentRoot = ViewBindings.findChildViewById(rootView, id);
      if (commentRoot == null) {
        break missingId;
      }

      id = R.id.comment_service_rating;
      RatingBar commentServiceRating = ViewBindings.findChildViewById(rootView, id);
      if (commentServiceRating == null) {
        break missingId;
      }

      id = R.id.comment_service_remark;
      TMUIPingFangRegularTextView commentServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (commentServiceRemark == null) {
        break missingId;
      }

      id = R.id.comment_service_text;
      TMUIPingFangRegularTextView commentServiceText = ViewBindings.findChildViewById(rootView, id);
      if (commentServiceText == null) {
        break missingId;
      }

      id = R.id.comment_submit;
      TMUIRoundButton commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.comment_way_layout;
      RadioGroup commentWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentWayLayout == null) {
        break missingId;
      }

      id = R.id.comment_way_text;
      TMUIPingFangRegularTextView commentWayText = ViewBindings.findChildViewById(rootView, id);
      if (commentWayText == null) {
        break missingId;
      }

      id = R.id.half_pack;
      RadioButton halfPack = ViewBindings.findChildViewById(rootView, id);
      if (halfPack == null) {
        break missingId;
      }

      id = R.id.no_package;
      RadioButton noPackage = ViewBindings.findChildViewById(rootView, id);
      if (noPackage == null) {
        break missingId;
      }

      id = R.id.sl_tip;
      ShadowLayout slTip = ViewBindings.findChildViewById(rootView, id);
      if (slTip == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 ids were found with the expected
      // classes.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children are found. A tree
      // with a different root class therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new CompanyActivityCommentBinding((ConstraintLayout) rootView, allInclusive,
          commentAmount, commentAmountText, commentArea, commentAreaText,
          commentConstructionEndText, commentConstructionEndTime, commentConstructionStartText,
          commentConstructionStartTime, commentContentInput, commentContractExample,
          commentContractExampleDesc, commentContractImage, commentContractLayout,
          commentContractText, commentContractTextHint, commentDesignRating, commentDesignRemark,
          commentDesignText, commentDivideLine, commentImage, commentInputNumber,
          commentQualityRating, commentQualityRemark, commentQualityText, commentRatingText,
          commentRoot, commentServiceRating, commentServiceRemark, commentServiceText,
          commentSubmit, commentWayLayout, commentWayText, halfPack, noPackage, slTip, tvTip);
    }
    // Turns the integer id left by the break into its full resource name, of the form
    // package:id/entry; in the comment_area example it ends in id/comment_area.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaches callers of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
