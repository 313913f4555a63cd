/*
 * Binds the home_item_infomation_decorator layout. Its ConstraintLayout root holds a FrameLayout
 * content container and a ConstraintLayout feedback area with three TMUIRoundButtons whose ids end
 * in boring, low and sick. Obtain it through inflate, which creates the view tree and forwards the
 * root to bind. Alternatively call bind on an existing root from that layout. bind requires all
 * five ids to resolve and throws otherwise, so each field is non-null on any instance that exists.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class HomeItemInfomationDecoratorBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind, cast to ConstraintLayout only
   * after all five lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from the root: found by its own id under it. The other four fields are the same.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout itemDecoratorFeedback;

  @NonNull
  public final TMUIRoundButton itemDecoratorFeedbackBoring;

  @NonNull
  public final TMUIRoundButton itemDecoratorFeedbackLow;

  @NonNull
  public final TMUIRoundButton itemDecoratorFeedbackSick;

  private HomeItemInfomationDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout itemDecoratorFeedback,
      @NonNull TMUIRoundButton itemDecoratorFeedbackBoring,
      @NonNull TMUIRoundButton itemDecoratorFeedbackLow,
      @NonNull TMUIRoundButton itemDecoratorFeedbackSick) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.itemDecoratorFeedback = itemDecoratorFeedback;
    this.itemDecoratorFeedbackBoring = itemDecoratorFeedbackBoring;
    this.itemDecoratorFeedbackLow = itemDecoratorFeedbackLow;
    this.itemDecoratorFeedbackSick = itemDecoratorFeedbackSick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemInfomationDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInfomationDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that, when a parent is present, only its layout params are applied.
    // addView then attaches on request, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.home_item_infomation_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemInfomationDecoratorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content container, feedback area, then the boring, low and sick buttons. On the
    // first null, control breaks to the throw with id naming that view. For example, a root
    // lacking only item_decorator_feedback_low reports that id even though the sick button is
    // never checked.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.item_decorator_feedback;
      ConstraintLayout itemDecoratorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoratorFeedback == null) {
        break missingId;
      }

      id = R.id.item_decorator_feedback_boring;
      TMUIRoundButton itemDecoratorFeedbackBoring = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoratorFeedbackBoring == null) {
        break missingId;
      }

      id = R.id.item_decorator_feedback_low;
      TMUIRoundButton itemDecoratorFeedbackLow = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoratorFeedbackLow == null) {
        break missingId;
      }

      id = R.id.item_decorator_feedback_sick;
      TMUIRoundButton itemDecoratorFeedbackSick = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoratorFeedbackSick == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new HomeItemInfomationDecoratorBinding((ConstraintLayout) rootView, contentContainer,
          itemDecoratorFeedback, itemDecoratorFeedbackBoring, itemDecoratorFeedbackLow,
          itemDecoratorFeedbackSick);
    }
    // Resolves the id to its resource name so the exception identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
