/*
 * Binds the expert comment screen, which has a back image, a commit button, a text input with a
 * counter label, a float layout, a rating bar and a title, and exposes each as a typed field.
 * inflate builds the view tree and hands it to bind, which looks up all eight children in a fixed
 * order and fails on the first one missing. The resulting holder is immutable and keeps the root
 * RelativeLayout for getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyActivityExpertCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expertOnlineBack;

  @NonNull
  public final TMUIRoundButton expertOnlineCommit;

  @NonNull
  public final EditText expertOnlineInput;

  @NonNull
  public final TextView expertOnlineInputNumber;

  @NonNull
  public final TMUIFloatLayout expertOnlineLabel;

  @NonNull
  public final View expertOnlineLayoutRoot;

  @NonNull
  public final RatingBar expertOnlineRating;

  @NonNull
  public final TextView expertOnlineTitle;

  private CompanyActivityExpertCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expertOnlineBack, @NonNull TMUIRoundButton expertOnlineCommit,
      @NonNull EditText expertOnlineInput, @NonNull TextView expertOnlineInputNumber,
      @NonNull TMUIFloatLayout expertOnlineLabel, @NonNull View expertOnlineLayoutRoot,
      @NonNull RatingBar expertOnlineRating, @NonNull TextView expertOnlineTitle) {
    this.rootView = rootView;
    this.expertOnlineBack = expertOnlineBack;
    this.expertOnlineCommit = expertOnlineCommit;
    this.expertOnlineInput = expertOnlineInput;
    this.expertOnlineInputNumber = expertOnlineInputNumber;
    this.expertOnlineLabel = expertOnlineLabel;
    this.expertOnlineLayoutRoot = expertOnlineLayoutRoot;
    this.expertOnlineRating = expertOnlineRating;
    this.expertOnlineTitle = expertOnlineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityExpertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityExpertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_expert_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityExpertCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one, so only the first absent
    // child is reported; if both expert_online_input and expert_online_rating were missing, the
    // message would name expert_online_input.
    missingId: {
      id = R.id.expert_online_back;
      ImageView expertOnlineBack = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineBack == null) {
        break missingId;
      }

      id = R.id.expert_online_commit;
      // The lookup's return type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException here, not with the missing-id exception.
      TMUIRoundButton expertOnlineCommit = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineCommit == null) {
        break missingId;
      }

      id = R.id.expert_online_input;
      EditText expertOnlineInput = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineInput == null) {
        break missingId;
      }

      id = R.id.expert_online_input_number;
      TextView expertOnlineInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineInputNumber == null) {
        break missingId;
      }

      id = R.id.expert_online_label;
      TMUIFloatLayout expertOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineLabel == null) {
        break missingId;
      }

      id = R.id.expert_online_layout_root;
      // Declared as plain View, so any view class carrying this id is accepted.
      View expertOnlineLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineLayoutRoot == null) {
        break missingId;
      }

      id = R.id.expert_online_rating;
      RatingBar expertOnlineRating = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineRating == null) {
        break missingId;
      }

      id = R.id.expert_online_title;
      TextView expertOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertOnlineTitle == null) {
        break missingId;
      }

      // Returning inside the block skips the error path; the root must be a RelativeLayout or the
      // cast throws.
      return new CompanyActivityExpertCommentBinding((RelativeLayout) rootView, expertOnlineBack,
          expertOnlineCommit, expertOnlineInput, expertOnlineInputNumber, expertOnlineLabel,
          expertOnlineLayoutRoot, expertOnlineRating, expertOnlineTitle);
    }
    // getResourceName turns the leftover numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
