/*
 * Binds the designer-works item layout: a RelativeLayout root with two text views, two images and
 * an inner RelativeLayout, each held in a final public field. inflate reads the item layout and
 * hands the result to bind. bind looks up the five children one at a time and either builds the
 * binding from all of them or throws naming the first id not found. The fields are filled only on
 * success, so a returned binding never holds a null view.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyFragmentDesignerWorksItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView designerWorkDescription;

  @NonNull
  public final ImageView designerWorks3d;

  @NonNull
  public final ImageView designerWorksImg;

  @NonNull
  public final RelativeLayout designerWorksLayout;

  @NonNull
  public final TCustomPingFangMediumTextView designerWorksName;

  private CompanyFragmentDesignerWorksItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TCustomTypefaceTextView designerWorkDescription, @NonNull ImageView designerWorks3d,
      @NonNull ImageView designerWorksImg, @NonNull RelativeLayout designerWorksLayout,
      @NonNull TCustomPingFangMediumTextView designerWorksName) {
    this.rootView = rootView;
    this.designerWorkDescription = designerWorkDescription;
    this.designerWorks3d = designerWorks3d;
    this.designerWorksImg = designerWorksImg;
    this.designerWorksLayout = designerWorksLayout;
    this.designerWorksName = designerWorksName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentDesignerWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentDesignerWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_fragment_designer_works_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. The single-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentDesignerWorksItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id in id first, so a break leaves the id of the failing view. Lookups
    // run in the order listed: if both designer_works_img and designer_works_name are absent, the
    // message names designer_works_img.
    missingId: {
      id = R.id.designer_work_description;
      TCustomTypefaceTextView designerWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (designerWorkDescription == null) {
        break missingId;
      }

      id = R.id.designer_works_3d;
      ImageView designerWorks3d = ViewBindings.findChildViewById(rootView, id);
      if (designerWorks3d == null) {
        break missingId;
      }

      id = R.id.designer_works_img;
      ImageView designerWorksImg = ViewBindings.findChildViewById(rootView, id);
      if (designerWorksImg == null) {
        break missingId;
      }

      id = R.id.designer_works_layout;
      RelativeLayout designerWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (designerWorksLayout == null) {
        break missingId;
      }

      id = R.id.designer_works_name;
      TCustomPingFangMediumTextView designerWorksName = ViewBindings.findChildViewById(rootView, id);
      if (designerWorksName == null) {
        break missingId;
      }

      return new CompanyFragmentDesignerWorksItemBinding((RelativeLayout) rootView,
          designerWorkDescription, designerWorks3d, designerWorksImg, designerWorksLayout,
          designerWorksName);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the exception
    // text ends in something like id/designer_works_3d rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
