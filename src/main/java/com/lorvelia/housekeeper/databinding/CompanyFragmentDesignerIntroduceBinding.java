/*
 * Binds company_fragment_designer_introduce, whose root is a NestedScrollView, so getRoot and the
 * final cast use that type instead of ConstraintLayout. The layout holds a RelativeLayout
 * container and three heading and description pairs. Each heading is a
 * TCustomPingFangMediumTextView and each description a TCustomTypefaceTextView. bind looks up the
 * seven children in field order and throws, naming the first absent id, while inflate builds the
 * tree and can attach it first.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyFragmentDesignerIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This container is found by id like the text views. findChildViewById searches at any depth
   * below the scroll view, so contentView need not be a direct child.
   */
  @NonNull
  public final RelativeLayout contentView;

  /**
   * This heading is the first of three heading and description pairs. Changing either view type in
   * the layout breaks the matching assignment in bind with ClassCastException.
   */
  @NonNull
  public final TCustomPingFangMediumTextView designerHonor;

  @NonNull
  public final TCustomTypefaceTextView designerHonorDescription;

  @NonNull
  public final TCustomPingFangMediumTextView designerIdea;

  @NonNull
  public final TCustomTypefaceTextView designerIdeaDescription;

  @NonNull
  public final TCustomPingFangMediumTextView designerIntroduce;

  @NonNull
  public final TCustomTypefaceTextView designerIntroduceDescription;

  private CompanyFragmentDesignerIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout contentView,
      @NonNull TCustomPingFangMediumTextView designerHonor,
      @NonNull TCustomTypefaceTextView designerHonorDescription,
      @NonNull TCustomPingFangMediumTextView designerIdea,
      @NonNull TCustomTypefaceTextView designerIdeaDescription,
      @NonNull TCustomPingFangMediumTextView designerIntroduce,
      @NonNull TCustomTypefaceTextView designerIntroduceDescription) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.designerHonor = designerHonor;
    this.designerHonorDescription = designerHonorDescription;
    this.designerIdea = designerIdea;
    this.designerIdeaDescription = designerIdeaDescription;
    this.designerIntroduce = designerIntroduce;
    this.designerIntroduceDescription = designerIntroduceDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This returns the scroll view itself, so a caller that adds the root to a parent adds the
    // scroll container, with contentView somewhere inside it.
    return rootView;
  }

  @NonNull
  public static CompanyFragmentDesignerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentDesignerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-derived layout params. addView
    // attaches the view only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.company_fragment_designer_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentDesignerIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still holding the id just tried, so the
    // later lookups and the return are skipped.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.designer_honor;
      TCustomPingFangMediumTextView designerHonor = ViewBindings.findChildViewById(rootView, id);
      if (designerHonor == null) {
        break missingId;
      }

      id = R.id.designer_honor_description;
      TCustomTypefaceTextView designerHonorDescription = ViewBindings.findChildViewById(rootView, id);
      if (designerHonorDescription == null) {
        break missingId;
      }

      id = R.id.designer_idea;
      TCustomPingFangMediumTextView designerIdea = ViewBindings.findChildViewById(rootView, id);
      if (designerIdea == null) {
        break missingId;
      }

      id = R.id.designer_idea_description;
      TCustomTypefaceTextView designerIdeaDescription = ViewBindings.findChildViewById(rootView, id);
      if (designerIdeaDescription == null) {
        break missingId;
      }

      id = R.id.designer_introduce;
      TCustomPingFangMediumTextView designerIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (designerIntroduce == null) {
        break missingId;
      }

      id = R.id.designer_introduce_description;
      TCustomTypefaceTextView designerIntroduceDescription = ViewBindings.findChildViewById(rootView, id);
      if (designerIntroduceDescription == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView, so a ConstraintLayout root here
      // would throw ClassCastException.
      return new CompanyFragmentDesignerIntroduceBinding((NestedScrollView) rootView, contentView,
          designerHonor, designerHonorDescription, designerIdea, designerIdeaDescription,
          designerIntroduce, designerIntroduceDescription);
    }
    // The message ends with the full name of the missing id, for example one ending in
    // id/designer_idea when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
