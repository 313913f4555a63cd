/*
 * Binds the company_designer_list_item_plana layout: a RelativeLayout root and seven required
 * children, among them a TMUINineGridView, resolved by ID. inflate creates the tree and defers to
 * bind. bind checks each child in a fixed order and throws a NullPointerException with the first
 * missing ID's name, so a returned holder never has a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyDesignerListItemPlanaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView designerHeadImage;

  /**
   * Declared as plain View, so the layout can use any view class at this ID without breaking the
   * binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAwardsFlag;

  @NonNull
  public final ImageView ivIdentifiedDesigner;

  /**
   * Its resource ID is nineGridView, in camel case, unlike the snake-case IDs around it; renaming
   * it in the layout changes the R.id.nineGridView used in bind.
   */
  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerName;

  /**
   * The same ID, tv_designer_title, is bound as a TMUIRoundButton in
   * CompanyDesignerListItemBinding, so the two holders are not interchangeable for this field.
   */
  @NonNull
  public final TCustomTypefaceTextView tvDesignerTitle;

  private CompanyDesignerListItemPlanaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView designerHeadImage, @NonNull View divider,
      @NonNull ImageView ivAwardsFlag, @NonNull ImageView ivIdentifiedDesigner,
      @NonNull TMUINineGridView nineGridView,
      @NonNull TCustomPingFangMediumTextView tvDesignerName,
      @NonNull TCustomTypefaceTextView tvDesignerTitle) {
    this.rootView = rootView;
    this.designerHeadImage = designerHeadImage;
    this.divider = divider;
    this.ivAwardsFlag = ivAwardsFlag;
    this.ivIdentifiedDesigner = ivIdentifiedDesigner;
    this.nineGridView = nineGridView;
    this.tvDesignerName = tvDesignerName;
    this.tvDesignerTitle = tvDesignerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignerListItemPlanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignerListItemPlanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root, while parent, if present,
    // still shapes its layout params. The explicit addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.company_designer_list_item_plana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignerListItemPlanaBinding bind(@NonNull View rootView) {
    int id;
    // If, say, iv_awards_flag is missing, id holds that value when break runs.
    // iv_identified_designer and the rest are skipped, and the exception message names
    // iv_awards_flag.
    missingId: {
      id = R.id.designer_head_image;
      ImageView designerHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (designerHeadImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_awards_flag;
      ImageView ivAwardsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardsFlag == null) {
        break missingId;
      }

      id = R.id.iv_identified_designer;
      ImageView ivIdentifiedDesigner = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifiedDesigner == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TCustomPingFangMediumTextView tvDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_designer_title;
      TCustomTypefaceTextView tvDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a root of another type throws
      // ClassCastException only after all seven children were found.
      return new CompanyDesignerListItemPlanaBinding((RelativeLayout) rootView, designerHeadImage,
          divider, ivAwardsFlag, ivIdentifiedDesigner, nineGridView, tvDesignerName,
          tvDesignerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
