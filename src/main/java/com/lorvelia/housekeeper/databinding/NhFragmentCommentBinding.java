/*
 * Turns the comment fragment layout into one object whose public final fields hold its required
 * children, ready to use. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then hand the root to bind. bind looks up every child by id in
 * a fixed order and stops at the first absent one. When all are present, bind builds the binding
 * through the private constructor; otherwise it throws naming that id. The total_comment child is
 * not stored as a view but wrapped in its own nested binding during the same pass.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TMediaGridLayout;
import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;
import com.lorvelia.housekeeper.newhome.TNpsStar;
import com.lorvelia.housekeeper.newhome.TNpsTextLayout;

public final class NhFragmentCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, by the private constructor, to a view that bind has already
   * found non-null. So none is null on a constructed binding, and callers read them directly with
   * no getters.
   */
  @NonNull
  public final TMUIActionBar abCommentList;

  @NonNull
  public final EditTextWithScrollView commentEt;

  @NonNull
  public final RatingBar commentFirstRb;

  @NonNull
  public final TextView commentFirstTv;

  @NonNull
  public final TextView commentFirstWarnTv;

  @NonNull
  public final TextView commentNew1;

  @NonNull
  public final RatingBar commentNew1Rb;

  @NonNull
  public final TextView commentNew2;

  @NonNull
  public final RatingBar commentNew2Rb;

  @NonNull
  public final TextView commentNew3;

  @NonNull
  public final RatingBar commentNew3Rb;

  @NonNull
  public final TextView commentRestTv;

  @NonNull
  public final RatingBar commentSecondRb;

  @NonNull
  public final TextView commentSecondTv;

  @NonNull
  public final TextView commentSecondWarnTv;

  @NonNull
  public final Button commentSubmit;

  @NonNull
  public final RatingBar commentThirdRb;

  @NonNull
  public final TextView commentThirdTv;

  @NonNull
  public final TextView commentThirdWarnTv;

  @NonNull
  public final ConstraintLayout consRedPack;

  @NonNull
  public final TMediaGridLayout gridImage;

  /**
   * idBack, line1, line3 and line4 are typed as plain View, so callers get only the View API on
   * them without a cast.
   */
  @NonNull
  public final View idBack;

  @NonNull
  public final ConstraintLayout layoutNps;

  @NonNull
  public final ConstraintLayout layoutNpsContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llCommentTemp;

  @NonNull
  public final LinearLayout llFromPay;

  @NonNull
  public final LinearLayout llNewComment;

  @NonNull
  public final ConstraintLayout llOldComment;

  @NonNull
  public final LinearLayout nonymousCommentLl;

  @NonNull
  public final EditText npsInput;

  @NonNull
  public final TNpsTextLayout npsLayout;

  @NonNull
  public final TNpsStar starView;

  /**
   * Holds the nested binding that bind builds from the view found under total_comment. Children of
   * that sub-layout are reached through this object, not as fields of this class.
   */
  @NonNull
  public final NhFragmentCommentNewItemBinding totalComment;

  @NonNull
  public final TCustomPingFangMediumTextView tv1;

  @NonNull
  public final TMUIPingFangTextView tvSubmitHint;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txtNps;

  @NonNull
  public final TCustomPingFangMediumTextView txtNpsTitle;

  @NonNull
  public final TCustomPingFangMediumTextView txtNpsTitleServerTitle;

  @NonNull
  public final TextView txtTag1;

  /**
   * Private so that instances come only from bind, which passes views already checked for null.
   * Many arguments share a type, such as TextView or RatingBar, so a swapped argument would still
   * compile but wire fields to the wrong views. Keep this order matched to the call in bind.
   */
  private NhFragmentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar abCommentList, @NonNull EditTextWithScrollView commentEt,
      @NonNull RatingBar commentFirstRb, @NonNull TextView commentFirstTv,
      @NonNull TextView commentFirstWarnTv, @NonNull TextView commentNew1,
      @NonNull RatingBar commentNew1Rb, @NonNull TextView commentNew2,
      @NonNull RatingBar commentNew2Rb, @NonNull TextView commentNew3,
      @NonNull RatingBar commentNew3Rb, @NonNull TextView commentRestTv,
      @NonNull RatingBar commentSecondRb, @NonNull TextView commentSecondTv,
      @NonNull TextView commentSecondWarnTv, @NonNull Button commentSubmit,
      @NonNull RatingBar commentThirdRb, @NonNull TextView commentThirdTv,
      @NonNull TextView commentThirdWarnTv, @NonNull ConstraintLayout consRedPack,
      @NonNull TMediaGridLayout gridImage, @NonNull View idBack,
      @NonNull ConstraintLayout layoutNps, @NonNull ConstraintLayout layoutNpsContent,
      @NonNull View line1, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout llCommentTemp, @NonNull LinearLayout llFromPay,
      @NonNull LinearLayout llNewComment, @NonNull ConstraintLayout llOldComment,
      @NonNull LinearLayout nonymousCommentLl, @NonNull EditText npsInput,
      @NonNull TNpsTextLayout npsLayout, @NonNull TNpsStar starView,
      @NonNull NhFragmentCommentNewItemBinding totalComment, @NonNull TCustomPingFangMediumTextView tv1,
      @NonNull TMUIPingFangTextView tvSubmitHint, @NonNull TextView txt8, @NonNull TextView txtNps,
      @NonNull TCustomPingFangMediumTextView txtNpsTitle,
      @NonNull TCustomPingFangMediumTextView txtNpsTitleServerTitle, @NonNull TextView txtTag1) {
    this.rootView = rootView;
    this.abCommentList = abCommentList;
    this.commentEt = commentEt;
    this.commentFirstRb = commentFirstRb;
    this.commentFirstTv = commentFirstTv;
    this.commentFirstWarnTv = commentFirstWarnTv;
    this.commentNew1 = commentNew1;
    this.commentNew1Rb = commentNew1Rb;
    this.commentNew2 = commentNew2;
    this.commentNew2Rb = commentNew2Rb;
    this.commentNew3 = commentNew3;
    this.commentNew3Rb = commentNew3Rb;
    this.commentRestTv = commentRestTv;
    this.commentSecondRb = commentSecondRb;
    this.commentSecondTv = commentSecondTv;
    this.commentSecondWarnTv = commentSecondWarnTv;
    this.commentSubmit = commentSubmit;
    this.commentThirdRb = commentThirdRb;
    this.commentThirdTv = commentThirdTv;
    this.commentThirdWarnTv = commentThirdWarnTv;
    this.consRedPack = consRedPack;
    this.gridImage = gridImage;
    this.idBack = idBack;
    this.layoutNps = layoutNps;
    this.layoutNpsContent = layoutNpsContent;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.llCommentTemp = llCommentTemp;
    this.llFromPay = llFromPay;
    this.llNewComment = llNewComment;
    this.llOldComment = llOldComment;
    this.nonymousCommentLl = nonymousCommentLl;
    this.npsInput = npsInput;
    this.npsLayout = npsLayout;
    this.starView = starView;
    this.totalComment = totalComment;
    this.tv1 = tv1;
    this.tvSubmitHint = tvSubmitHint;
    this.txt8 = txt8;
    this.txtNps = txtNps;
    this.txtNpsTitle = txtNpsTitle;
    this.txtNpsTitleServerTitle = txtNpsTitleServerTitle;
    this.txtTag1 = txtTag1;
  }

  /**
   * Returns the same view that was inflated or passed to bind, typed as LinearLayout because bind
   * cast it to one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is never attached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static NhFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's own root, not
    // the parent, which keeps bind's root cast valid. parent must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.nh_fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 43 required children of rootView in a single pass and returns a binding only when
   * every one exists. It does not inflate anything, so it also works on a view hierarchy that was
   * inflated elsewhere.
   */
  @NonNull
  public static NhFragmentCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, from ab_comment_list to txt_tag1. When several
    // children are missing, the first in this order is the one reported; with both nps_input and
    // txt_8 absent, the message names nps_input.
    missingId: {
      id = R.id.ab_comment_list;
      // findChildViewById returns a generic type that is inferred from the local variable. A child
      // whose real class does not match the declared type therefore fails with ClassCastException
      // here rather than taking the null break.
      TMUIActionBar abCommentList = ViewBindings.findChildViewById(rootView, id);
      if (abCommentList == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditTextWithScrollView commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_first_rb;
      RatingBar commentFirstRb = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstRb == null) {
        break missingId;
      }

      id = R.id.comment_first_tv;
      TextView commentFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstTv == null) {
        break missingId;
      }

      id = R.id.comment_first_warn_tv;
      TextView commentFirstWarnTv = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstWarnTv == null) {
        break missingId;
      }

      id = R.id.comment_new_1;
      TextView commentNew1 = ViewBindings.findChildViewById(rootView, id);
      if (commentNew1 == null) {
        break missingId;
      }

      id = R.id.comment_new_1_rb;
      RatingBar commentNew1Rb = ViewBindings.findChildViewById(rootView, id);
      if (commentNew1Rb == null) {
        break missingId;
      }

      id = R.id.comment_new_2;
      TextView commentNew2 = ViewBindings.findChildViewById(rootView, id);
      if (commentNew2 == null) {
        break missingId;
      }

      id = R.id.comment_new_2_rb;
      RatingBar commentNew2Rb = ViewBindings.findChildViewById(rootView, id);
      if (commentNew2Rb == null) {
        break missingId;
      }

      id = R.id.comment_new_3;
      TextView commentNew3 = ViewBindings.findChildViewById(rootView, id);
      if (commentNew3 == null) {
        break missingId;
      }

      id = R.id.comment_new_3_rb;
      RatingBar commentNew3Rb = ViewBindings.findChildViewById(rootView, id);
      if (commentNew3Rb == null) {
        break missingId;
      }

      id = R.id.comment_rest_tv;
      TextView commentRestTv = ViewBindings.findChildViewById(rootView, id);
      if (commentRestTv == null) {
        break missingId;
      }

      id = R.id.comment_second_rb;
      RatingBar commentSecondRb = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondRb == null) {
        break missingId;
      }

      id = R.id.comment_second_tv;
      TextView commentSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondTv == null) {
        break missingId;
      }

      id = R.id.comment_second_warn_tv;
      TextView commentSecondWarnTv = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondWarnTv == null) {
        break missingId;
      }

      id = R.id.comment_submit;
      Button commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.comment_third_rb;
      RatingBar commentThirdRb = ViewBindings.findChildViewById(rootView, id);
      if (commentThirdRb == null) {
        break missingId;
      }

      id = R.id.comment_third_tv;
      TextView commentThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (commentThirdTv == null) {
        break missingId;
      }

      id = R.id.comment_third_warn_tv;
      TextView commentThirdWarnTv = ViewBindings.findChildViewById(rootView, id);
      if (commentThirdWarnTv == null) {
        break missingId;
      }

      id = R.id.cons_red_pack;
      ConstraintLayout consRedPack = ViewBindings.findChildViewById(rootView, id);
      if (consRedPack == null) {
        break missingId;
      }

      id = R.id.grid_image;
      TMediaGridLayout gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.id_back;
      View idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.layout_nps;
      ConstraintLayout layoutNps = ViewBindings.findChildViewById(rootView, id);
      if (layoutNps == null) {
        break missingId;
      }

      id = R.id.layout_nps_content;
      ConstraintLayout layoutNpsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNpsContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_comment_temp;
      LinearLayout llCommentTemp = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTemp == null) {
        break missingId;
      }

      id = R.id.ll_from_pay;
      LinearLayout llFromPay = ViewBindings.findChildViewById(rootView, id);
      if (llFromPay == null) {
        break missingId;
      }

      id = R.id.ll_new_comment;
      LinearLayout llNewComment = ViewBindings.findChildViewById(rootView, id);
      if (llNewComment == null) {
        break missingId;
      }

      id = R.id.ll_old_comment;
      ConstraintLayout llOldComment = ViewBindings.findChildViewById(rootView, id);
      if (llOldComment == null) {
        break missingId;
      }

      id = R.id.nonymous_comment_ll;
      LinearLayout nonymousCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (nonymousCommentLl == null) {
        break missingId;
      }

      id = R.id.nps_input;
      EditText npsInput = ViewBindings.findChildViewById(rootView, id);
      if (npsInput == null) {
        break missingId;
      }

      id = R.id.nps_layout;
      TNpsTextLayout npsLayout = ViewBindings.findChildViewById(rootView, id);
      if (npsLayout == null) {
        break missingId;
      }

      id = R.id.star_view;
      TNpsStar starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.total_comment;
      // Looked up as a plain View because it is only passed on to the nested binding's bind, which
      // resolves that sub-layout's own children.
      View totalComment = ViewBindings.findChildViewById(rootView, id);
      if (totalComment == null) {
        break missingId;
      }
      // id still holds total_comment here and the nested call does not use it. Anything the nested
      // bind throws leaves this method directly and never reaches the throw below. The nested bind
      // also runs before tv1 and the later ids are checked.
      NhFragmentCommentNewItemBinding bindingTotalComment = NhFragmentCommentNewItemBinding.bind(totalComment);

      id = R.id.tv1;
      TCustomPingFangMediumTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_submit_hint;
      TMUIPingFangTextView tvSubmitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHint == null) {
        break missingId;
      }

      id = R.id.txt_8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_nps;
      TextView txtNps = ViewBindings.findChildViewById(rootView, id);
      if (txtNps == null) {
        break missingId;
      }

      id = R.id.txt_nps_title;
      TCustomPingFangMediumTextView txtNpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNpsTitle == null) {
        break missingId;
      }

      id = R.id.txt_nps_title_server_title;
      TCustomPingFangMediumTextView txtNpsTitleServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNpsTitleServerTitle == null) {
        break missingId;
      }

      id = R.id.txt_tag1;
      TextView txtTag1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTag1 == null) {
        break missingId;
      }

      // The totalComment slot gets bindingTotalComment, not the raw view that was found. The root
      // cast makes a LinearLayout root a precondition: any other type fails with
      // ClassCastException, and only after every child was found.
      return new NhFragmentCommentBinding((LinearLayout) rootView, abCommentList, commentEt,
          commentFirstRb, commentFirstTv, commentFirstWarnTv, commentNew1, commentNew1Rb,
          commentNew2, commentNew2Rb, commentNew3, commentNew3Rb, commentRestTv, commentSecondRb,
          commentSecondTv, commentSecondWarnTv, commentSubmit, commentThirdRb, commentThirdTv,
          commentThirdWarnTv, consRedPack, gridImage, idBack, layoutNps, layoutNpsContent, line1,
          line3, line4, llCommentTemp, llFromPay, llNewComment, llOldComment, nonymousCommentLl,
          npsInput, npsLayout, starView, bindingTotalComment, tv1, tvSubmitHint, txt8, txtNps,
          txtNpsTitle, txtNpsTitleServerTitle, txtTag1);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName gives the full package:type/entry name, so a missing comment_submit produces
    // a message ending in id/comment_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
