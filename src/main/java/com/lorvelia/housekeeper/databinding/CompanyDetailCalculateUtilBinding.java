/*
 * Binds a LinearLayout-rooted form layout by looking up 22 required descendants and holding them
 * in public final fields. These are five TMUIRoundButtons, two ConstraintLayouts, an EditText, two
 * Guidelines, a RadioGroup, two RadioButtons, seven text views, a plain View and an ImageView.
 * inflate creates the tree, then bind resolves each id in field order. The first absent id stops
 * the search and throws, so a binding exists only when every view was found. Callers reach the
 * views through the fields and the LinearLayout through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * Instances never change: every field is final and set only by the private constructor. bind alone
 * calls that constructor, and only after all lookups succeed.
 */
public final class CompanyDetailCalculateUtilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnIm;

  @NonNull
  public final TMUIRoundButton btnImFlag;

  @NonNull
  public final TMUIRoundButton btnSubmit;

  @NonNull
  public final TMUIRoundButton btnSubmitFlag;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineBefore;

  /**
   * Held as a TMUIRoundButton like the four btn fields, not as a RadioButton like type1 and type2.
   */
  @NonNull
  public final TMUIRoundButton rbType;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle1;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle1Before;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle3;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  /**
   * Typed as plain View, so whatever widget the layout places under v_area_line is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vAreaLine;

  /**
   * If a widget class other than ImageView sits under v_title_2, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView vTitle2;

  /**
   * The constructor only stores references. Argument order must match the call in bind, where
   * neighbouring parameters often share a type, such as the four leading TMUIRoundButton
   * parameters. A swap there would still compile but put views in the wrong fields.
   */
  private CompanyDetailCalculateUtilBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnIm, @NonNull TMUIRoundButton btnImFlag,
      @NonNull TMUIRoundButton btnSubmit, @NonNull TMUIRoundButton btnSubmitFlag,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull EditText etArea,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineBefore,
      @NonNull TMUIRoundButton rbType, @NonNull RadioGroup rgType, @NonNull TextView tvArea,
      @NonNull TextView tvArea2, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TCustomPingFangMediumTextView tvTitle1,
      @NonNull TCustomPingFangMediumTextView tvTitle1Before,
      @NonNull TCustomPingFangMediumTextView tvTitle3, @NonNull RadioButton type1,
      @NonNull RadioButton type2, @NonNull View vAreaLine, @NonNull ImageView vTitle2) {
    this.rootView = rootView;
    this.btnIm = btnIm;
    this.btnImFlag = btnImFlag;
    this.btnSubmit = btnSubmit;
    this.btnSubmitFlag = btnSubmitFlag;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.etArea = etArea;
    this.guideLine = guideLine;
    this.guideLineBefore = guideLineBefore;
    this.rbType = rbType;
    this.rgType = rgType;
    this.tvArea = tvArea;
    this.tvArea2 = tvArea2;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Before = tvTitle1Before;
    this.tvTitle3 = tvTitle3;
    this.type1 = type1;
    this.type2 = type2;
    this.vAreaLine = vAreaLine;
    this.vTitle2 = vTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCalculateUtilBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCalculateUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_calculate_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCalculateUtilBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can read whichever id
    // was assigned last.
    int id;
    missingId: {
      // Lookups follow field declaration order, and the search stops at the first null. If btn_im
      // and et_area were both absent, the exception would name btn_im.
      id = R.id.btn_im;
      TMUIRoundButton btnIm = ViewBindings.findChildViewById(rootView, id);
      if (btnIm == null) {
        break missingId;
      }

      id = R.id.btn_im_flag;
      TMUIRoundButton btnImFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnImFlag == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_flag;
      TMUIRoundButton btnSubmitFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFlag == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.et_area;
      // The result is cast to EditText on assignment. A different widget class under et_area
      // throws ClassCastException instead of reaching the missing-id message.
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_before;
      Guideline guideLineBefore = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBefore == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TMUIRoundButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rg_type;
      // Found by its own id like every other view here. type1 and type2 are looked up separately,
      // and bind does not check how they relate to this group.
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_2;
      TextView tvArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TCustomPingFangMediumTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1_before;
      TCustomPingFangMediumTextView tvTitle1Before = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Before == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TCustomPingFangMediumTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.type_1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.v_area_line;
      // Because this lookup has plain View as its target type, only a missing view, never a class
      // mismatch, can stop the search at this step.
      View vAreaLine = ViewBindings.findChildViewById(rootView, id);
      if (vAreaLine == null) {
        break missingId;
      }

      id = R.id.v_title_2;
      ImageView vTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle2 == null) {
        break missingId;
      }

      // Reaching this return means all 22 lookups found a view. Only then is the root cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new CompanyDetailCalculateUtilBinding((LinearLayout) rootView, btnIm, btnImFlag,
          btnSubmit, btnSubmitFlag, cl1, cl2, etArea, guideLine, guideLineBefore, rbType, rgType,
          tvArea, tvArea2, tvDesc, tvDesc2, tvTitle1, tvTitle1Before, tvTitle3, type1, type2,
          vAreaLine, vTitle2);
    }
    // If only tv_desc_2 is missing, every earlier lookup succeeds and the break leaves id equal to
    // R.id.tv_desc_2. The message is then "Missing required view with ID: " followed by a resource
    // name ending in id/tv_desc_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
