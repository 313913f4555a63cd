/*
 * Binds the pretty_pic_immersion_fragment_case layout: a ConstraintLayout root holding a rounded
 * image, a head view, two medium-weight text views, a line and a typeface text view. The inflate
 * overloads inflate the tree and delegate to bind. bind looks up six children by id in field order
 * and stops at the first absent one with a NullPointerException naming it. lyCase is not looked
 * up; it is the root cast to ConstraintLayout, so lyCase and getRoot share one object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class PrettyPicImmersionFragmentCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImgCaseBg;

  /**
   * Typed only as View, so callers get no subclass-specific methods through this field.
   */
  @NonNull
  public final View headRlCase;

  @NonNull
  public final TCustomPingFangMediumTextView headTxtCase;

  @NonNull
  public final TCustomPingFangMediumTextView headTxtCaseTitle;

  @NonNull
  public final View line;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout lyCase;

  @NonNull
  public final TCustomTypefaceTextView txt;

  private PrettyPicImmersionFragmentCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImgCaseBg, @NonNull View headRlCase,
      @NonNull TCustomPingFangMediumTextView headTxtCase,
      @NonNull TCustomPingFangMediumTextView headTxtCaseTitle, @NonNull View line,
      @NonNull ConstraintLayout lyCase, @NonNull TCustomTypefaceTextView txt) {
    this.rootView = rootView;
    this.headImgCaseBg = headImgCaseBg;
    this.headRlCase = headRlCase;
    this.headTxtCase = headTxtCase;
    this.headTxtCaseTitle = headTxtCaseTitle;
    this.line = line;
    this.lyCase = lyCase;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicImmersionFragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicImmersionFragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only shapes layout parameters; addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pretty_pic_immersion_fragment_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicImmersionFragmentCaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id. For
    // example, if head_txt_case is missing, the first two lookups pass and the message names
    // head_txt_case.
    missingId: {
      id = R.id.head_img_case_bg;
      RoundedImageView headImgCaseBg = ViewBindings.findChildViewById(rootView, id);
      if (headImgCaseBg == null) {
        break missingId;
      }

      id = R.id.head_rl_case;
      View headRlCase = ViewBindings.findChildViewById(rootView, id);
      if (headRlCase == null) {
        break missingId;
      }

      id = R.id.head_txt_case;
      TCustomPingFangMediumTextView headTxtCase = ViewBindings.findChildViewById(rootView, id);
      if (headTxtCase == null) {
        break missingId;
      }

      id = R.id.head_txt_case_title;
      TCustomPingFangMediumTextView headTxtCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTxtCaseTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Assigning the root between lookups leaves id unchanged, so this step never affects which
      // id is reported. It does require a ConstraintLayout root, or the cast throws
      // ClassCastException.
      ConstraintLayout lyCase = (ConstraintLayout) rootView;

      id = R.id.txt;
      TCustomTypefaceTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reaching this point means all six lookups found views.
      return new PrettyPicImmersionFragmentCaseBinding((ConstraintLayout) rootView, headImgCaseBg,
          headRlCase, headTxtCase, headTxtCaseTitle, line, lyCase, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
