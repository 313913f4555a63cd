/*
 * Holds typed, final references to the seven named views of the designer info layout, whose root
 * is a NestedScrollView. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks each view up by id, stops at the first one missing, and otherwise
 * builds the instance through the private constructor. Callers read the public fields, three pairs
 * of medium and regular text views plus a content holder, and use getRoot as the view to display.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityDesignerInfoBinding implements ViewBinding {
  /**
   * Private root, typed as NestedScrollView because bind casts the inflated root to that class;
   * reached through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Content holder under the scroll root; bind requires it like every other field.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TCustomPingFangMediumTextView designerHonor;

  @NonNull
  public final TCustomPingFangRegularTextView designerHonorDescription;

  @NonNull
  public final TCustomPingFangMediumTextView designerIdea;

  @NonNull
  public final TCustomPingFangRegularTextView designerIdeaDescription;

  @NonNull
  public final TCustomPingFangMediumTextView designerIntroduce;

  @NonNull
  public final TCustomPingFangRegularTextView designerIntroduceDescription;

  /**
   * Reached only from bind after every argument has been checked for null, so each public field
   * stays non-null for the life of the binding.
   */
  private ActivityDesignerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout contentView, @NonNull TCustomPingFangMediumTextView designerHonor,
      @NonNull TCustomPingFangRegularTextView designerHonorDescription,
      @NonNull TCustomPingFangMediumTextView designerIdea,
      @NonNull TCustomPingFangRegularTextView designerIdeaDescription,
      @NonNull TCustomPingFangMediumTextView designerIntroduce,
      @NonNull TCustomPingFangRegularTextView designerIntroduceDescription) {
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
    return rootView;
  }

  @NonNull
  public static ActivityDesignerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; parent is used unchecked there,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_designer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block to the exception code with id naming the failed
    // lookup; the return inside is reached only when all seven views exist.
    missingId: {
      id = R.id.content_view;
      // Returns null if no view below rootView has this id.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.designer_honor;
      TCustomPingFangMediumTextView designerHonor = ViewBindings.findChildViewById(rootView, R.id.designer_honor);
      if (designerHonor == null) {
        break missingId;
      }

      id = R.id.designer_honor_description;
      TCustomPingFangRegularTextView designerHonorDescription = ViewBindings.findChildViewById(rootView, R.id.designer_honor_description);
      if (designerHonorDescription == null) {
        break missingId;
      }

      id = R.id.designer_idea;
      TCustomPingFangMediumTextView designerIdea = ViewBindings.findChildViewById(rootView, R.id.designer_idea);
      if (designerIdea == null) {
        break missingId;
      }

      id = R.id.designer_idea_description;
      TCustomPingFangRegularTextView designerIdeaDescription = ViewBindings.findChildViewById(rootView, R.id.designer_idea_description);
      if (designerIdeaDescription == null) {
        break missingId;
      }

      id = R.id.designer_introduce;
      TCustomPingFangMediumTextView designerIntroduce = ViewBindings.findChildViewById(rootView, R.id.designer_introduce);
      if (designerIntroduce == null) {
        break missingId;
      }

      id = R.id.designer_introduce_description;
      TCustomPingFangRegularTextView designerIntroduceDescription = ViewBindings.findChildViewById(rootView, R.id.designer_introduce_description);
      if (designerIntroduceDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityDesignerInfoBinding((NestedScrollView) rootView, contentView,
          designerHonor, designerHonorDescription, designerIdea, designerIdeaDescription,
          designerIntroduce, designerIntroduceDescription);
    }
    // Resolves the last assigned id to its name. If designer_idea is missing, for instance, the
    // earlier lookups succeeded, id equals R.id.designer_idea and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
