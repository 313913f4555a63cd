/*
 * Binds the views of the adapter_calc_input_area layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * checks thirteen child ids in a fixed order and builds the binding only when all of them are
 * found. The first absent id stops the search and is named in a NullPointerException. The instance
 * keeps its views in final fields and does not change after construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.calc.DragProgressView;

/**
 * Holds the root layout and its thirteen looked-up children; getRoot and constraintRoot give back
 * the same object.
 */
public final class AdapterCalcInputAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout instance as rootView, because bind passes its one cast root for both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText etSquare;

  @NonNull
  public final TMUIRoundLinearLayout linArea;

  @NonNull
  public final LinearLayout linPercent;

  @NonNull
  public final ConstraintLayout linWhite;

  @NonNull
  public final View line;

  @NonNull
  public final DragProgressView progress;

  @NonNull
  public final RecyclerView recyclerViewProgress;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCircle;

  private AdapterCalcInputAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull EditText etSquare,
      @NonNull TMUIRoundLinearLayout linArea, @NonNull LinearLayout linPercent,
      @NonNull ConstraintLayout linWhite, @NonNull View line, @NonNull DragProgressView progress,
      @NonNull RecyclerView recyclerViewProgress, @NonNull TextView tvPercent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTitle, @NonNull View viewCircle) {
    // Private, and only bind calls it, after every lookup has returned a non-null view, so on that
    // path no field is assigned null.
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.etSquare = etSquare;
    this.linArea = linArea;
    this.linPercent = linPercent;
    this.linWhite = linWhite;
    this.line = line;
    this.progress = progress;
    this.recyclerViewProgress = recyclerViewProgress;
    this.tvPercent = tvPercent;
    this.tvSubTitle = tvSubTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalcInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_calc_input_area, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcInputAreaBinding bind(@NonNull View rootView) {
    // If the passed view is not a ConstraintLayout, this throws ClassCastException before any
    // child lookup runs.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Holds the id being looked up, so that after a break the error message names exactly the one
    // that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // return. Lookups run in the written order, so if both et_square and tv_title are absent, the
    // message names et_square.
    missingId: {
      id = R.id.et_square;
      // findChildViewById searches the views below rootView, not rootView itself; null means no
      // such id exists there.
      EditText etSquare = ViewBindings.findChildViewById(rootView, id);
      if (etSquare == null) {
        break missingId;
      }

      id = R.id.lin_area;
      TMUIRoundLinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      id = R.id.lin_percent;
      LinearLayout linPercent = ViewBindings.findChildViewById(rootView, id);
      if (linPercent == null) {
        break missingId;
      }

      id = R.id.lin_white;
      ConstraintLayout linWhite = ViewBindings.findChildViewById(rootView, id);
      if (linWhite == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      DragProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_progress;
      RecyclerView recyclerViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgress == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root goes in twice, as rootView and
      // as constraintRoot.
      return new AdapterCalcInputAreaBinding((ConstraintLayout) rootView, root, etSquare, linArea,
          linPercent, linWhite, line, progress, recyclerViewProgress, tvPercent, tvSubTitle,
          tvTips1, tvTips2, tvTitle, viewCircle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message, so a missing lin_white shows up by that name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause and the failure surfaces at runtime
    // on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
