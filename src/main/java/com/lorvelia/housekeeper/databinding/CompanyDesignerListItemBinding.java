/*
 * Holds typed references to the thirteen required child views of the company_designer_list_item
 * layout, plus its ConstraintLayout root. Callers get an instance from inflate, which builds the
 * tree from the resource, or from bind on an existing root; both paths end in bind. bind resolves
 * each ID in turn and either returns a fully filled holder or throws a NullPointerException naming
 * the first ID it could not find. Fields are final and set once, so a holder stays tied to the one
 * view tree it was built from.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyDesignerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView designerExperience;

  @NonNull
  public final ImageView designerHeadImage;

  @NonNull
  public final ImageView ivAwardsFlag;

  /**
   * Typed as a TMUIRoundButton, as is tvDesignerTitle below, despite the tv prefix; the layout's
   * view at this ID must be of that class.
   */
  @NonNull
  public final TMUIRoundButton tvDesignerIm;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerName;

  @NonNull
  public final TMUIRoundButton tvDesignerTitle;

  @NonNull
  public final ImageView workImageOne;

  @NonNull
  public final ImageView workImageThree;

  @NonNull
  public final ImageView workImageTwo;

  @NonNull
  public final ImageView workOne3d;

  @NonNull
  public final ImageView workThree3d;

  @NonNull
  public final ImageView workTwo3d;

  @NonNull
  public final TCustomTypefaceTextView worksNum;

  /**
   * Takes the views in the same order bind finds them. It is private, so only bind, after its null
   * checks, can create a holder.
   */
  private CompanyDesignerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomTypefaceTextView designerExperience, @NonNull ImageView designerHeadImage,
      @NonNull ImageView ivAwardsFlag, @NonNull TMUIRoundButton tvDesignerIm,
      @NonNull TCustomPingFangMediumTextView tvDesignerName,
      @NonNull TMUIRoundButton tvDesignerTitle, @NonNull ImageView workImageOne,
      @NonNull ImageView workImageThree, @NonNull ImageView workImageTwo,
      @NonNull ImageView workOne3d, @NonNull ImageView workThree3d, @NonNull ImageView workTwo3d,
      @NonNull TCustomTypefaceTextView worksNum) {
    this.rootView = rootView;
    this.designerExperience = designerExperience;
    this.designerHeadImage = designerHeadImage;
    this.ivAwardsFlag = ivAwardsFlag;
    this.tvDesignerIm = tvDesignerIm;
    this.tvDesignerName = tvDesignerName;
    this.tvDesignerTitle = tvDesignerTitle;
    this.workImageOne = workImageOne;
    this.workImageThree = workImageThree;
    this.workImageTwo = workImageTwo;
    this.workOne3d = workOne3d;
    this.workThree3d = workThree3d;
    this.workTwo3d = workTwo3d;
    this.worksNum = worksNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for the root's layout params. Because the root is
    // added separately below, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.company_designer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing ID there for the
    // message after the block. Checks run in the order written, not the layout's visual order: if
    // work_image_three and work_image_two are both absent, work_image_three is reported and the
    // later lookups never run.
    missingId: {
      id = R.id.designer_experience;
      // findChildViewById returns whatever view type the assignment asks for. A layout view of
      // another class therefore throws ClassCastException at this assignment rather than taking
      // the NullPointerException path.
      TCustomTypefaceTextView designerExperience = ViewBindings.findChildViewById(rootView, id);
      if (designerExperience == null) {
        break missingId;
      }

      id = R.id.designer_head_image;
      ImageView designerHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (designerHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_awards_flag;
      ImageView ivAwardsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardsFlag == null) {
        break missingId;
      }

      id = R.id.tv_designer_im;
      TMUIRoundButton tvDesignerIm = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerIm == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TCustomPingFangMediumTextView tvDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_designer_title;
      TMUIRoundButton tvDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerTitle == null) {
        break missingId;
      }

      id = R.id.work_image_one;
      ImageView workImageOne = ViewBindings.findChildViewById(rootView, id);
      if (workImageOne == null) {
        break missingId;
      }

      id = R.id.work_image_three;
      ImageView workImageThree = ViewBindings.findChildViewById(rootView, id);
      if (workImageThree == null) {
        break missingId;
      }

      id = R.id.work_image_two;
      ImageView workImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (workImageTwo == null) {
        break missingId;
      }

      id = R.id.work_one_3d;
      ImageView workOne3d = ViewBindings.findChildViewById(rootView, id);
      if (workOne3d == null) {
        break missingId;
      }

      id = R.id.work_three_3d;
      ImageView workThree3d = ViewBindings.findChildViewById(rootView, id);
      if (workThree3d == null) {
        break missingId;
      }

      id = R.id.work_two_3d;
      ImageView workTwo3d = ViewBindings.findChildViewById(rootView, id);
      if (workTwo3d == null) {
        break missingId;
      }

      id = R.id.works_num;
      TCustomTypefaceTextView worksNum = ViewBindings.findChildViewById(rootView, id);
      if (worksNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new CompanyDesignerListItemBinding((ConstraintLayout) rootView, designerExperience,
          designerHeadImage, ivAwardsFlag, tvDesignerIm, tvDesignerName, tvDesignerTitle,
          workImageOne, workImageThree, workImageTwo, workOne3d, workThree3d, workTwo3d, worksNum);
    }
    // getResourceName maps the int ID back to its full resource name for the message. It throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
