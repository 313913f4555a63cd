/*
 * Wraps the view tree of the ask_item_diagnosis layout, a LinearLayout root with nine required
 * descendants, in an object whose final fields give typed access to them. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an existing
 * root straight to bind. bind looks up each child once, in a fixed order, and constructs the
 * object only when every lookup succeeds. As a result, every public field is non-null for the life
 * of an instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskItemDiagnosisBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as LinearLayout, so callers can place the root in
   * a parent or adapter without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adkHeadLl;

  @NonNull
  public final ConstraintLayout answerRoot;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final ImageView askDiaHeadAva;

  @NonNull
  public final ImageView askDiaHeadIc;

  @NonNull
  public final ImageView askDiaHeadId;

  @NonNull
  public final ImageView askOnePic;

  @NonNull
  public final LinearLayout askRoot;

  @NonNull
  public final TextView qSub;

  /**
   * Private so the only way to get an instance is through bind, which has already null-checked
   * every argument it passes in.
   */
  private AskItemDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adkHeadLl,
      @NonNull ConstraintLayout answerRoot, @NonNull TextView askContent,
      @NonNull ImageView askDiaHeadAva, @NonNull ImageView askDiaHeadIc,
      @NonNull ImageView askDiaHeadId, @NonNull ImageView askOnePic, @NonNull LinearLayout askRoot,
      @NonNull TextView qSub) {
    this.rootView = rootView;
    this.adkHeadLl = adkHeadLl;
    this.answerRoot = answerRoot;
    this.askContent = askContent;
    this.askDiaHeadAva = askDiaHeadAva;
    this.askDiaHeadIc = askDiaHeadIc;
    this.askDiaHeadId = askDiaHeadId;
    this.askOnePic = askOnePic;
    this.askRoot = askRoot;
    this.qSub = qSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still lets it build layout params for the root matching that parent's type. Attaching is
    // then done by hand just below.
    View root = inflater.inflate(R.layout.ask_item_diagnosis, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemDiagnosisBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below with its ID.
    int id;
    // id always holds the ID of the lookup last tried, so a break carries exactly that ID out. If
    // several views are absent, only the first in this order is reported, starting with
    // adk_head_ll and ending with q_sub.
    missingId: {
      id = R.id.adk_head_ll;
      // findChildViewById searches rootView's descendants rather than rootView itself, so the
      // root's own ID never satisfies a lookup.
      LinearLayout adkHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (adkHeadLl == null) {
        break missingId;
      }

      id = R.id.answer_root;
      ConstraintLayout answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.ask_content;
      TextView askContent = ViewBindings.findChildViewById(rootView, id);
      if (askContent == null) {
        break missingId;
      }

      id = R.id.ask_dia_head_ava;
      ImageView askDiaHeadAva = ViewBindings.findChildViewById(rootView, id);
      if (askDiaHeadAva == null) {
        break missingId;
      }

      id = R.id.ask_dia_head_ic;
      ImageView askDiaHeadIc = ViewBindings.findChildViewById(rootView, id);
      if (askDiaHeadIc == null) {
        break missingId;
      }

      id = R.id.ask_dia_head_id;
      ImageView askDiaHeadId = ViewBindings.findChildViewById(rootView, id);
      if (askDiaHeadId == null) {
        break missingId;
      }

      id = R.id.ask_one_pic;
      ImageView askOnePic = ViewBindings.findChildViewById(rootView, id);
      if (askOnePic == null) {
        break missingId;
      }

      id = R.id.ask_root;
      LinearLayout askRoot = ViewBindings.findChildViewById(rootView, id);
      if (askRoot == null) {
        break missingId;
      }

      id = R.id.q_sub;
      TextView qSub = ViewBindings.findChildViewById(rootView, id);
      if (qSub == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new AskItemDiagnosisBinding((LinearLayout) rootView, adkHeadLl, answerRoot,
          askContent, askDiaHeadAva, askDiaHeadIc, askDiaHeadId, askOnePic, askRoot, qSub);
    }
    // Example: if answer_root is absent, id still holds R.id.answer_root. getResourceName turns
    // that into a name of the form package:id/answer_root, and the exception message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
