/*
 * Binds the ask_activity_diagnosis layout, whose root is a ConstraintLayout, to typed fields for
 * its two round buttons, bottom ConstraintLayout, RecyclerView, bar LinearLayout and status-bar
 * View. inflate creates the tree from the layout and passes its root to bind. bind resolves the
 * six children in a fixed order and either returns a full holder or throws a NullPointerException
 * naming the first absent ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskActivityDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnPush;

  @NonNull
  public final TMUIRoundButton btnReadyPush;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final View viewStatusBar;

  private AskActivityDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnPush, @NonNull TMUIRoundButton btnReadyPush,
      @NonNull ConstraintLayout constraintBottom, @NonNull RecyclerView idRecycler,
      @NonNull LinearLayout llBar, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.btnReadyPush = btnReadyPush;
    this.constraintBottom = constraintBottom;
    this.idRecycler = idRecycler;
    this.llBar = llBar;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes the root's layout
    // parameters, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ask_activity_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and id is updated before each lookup. If btn_ready_push and
    // ll_bar are both missing, the block is left at btn_ready_push, so only that ID appears in the
    // exception.
    missingId: {
      id = R.id.btn_push;
      TMUIRoundButton btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btn_ready_push;
      TMUIRoundButton btnReadyPush = ViewBindings.findChildViewById(rootView, id);
      if (btnReadyPush == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Typed as a plain View, so any kind of view carrying view_status_bar satisfies this lookup.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout passes every lookup above but throws
      // ClassCastException here.
      return new AskActivityDiagnosisBinding((ConstraintLayout) rootView, btnPush, btnReadyPush,
          constraintBottom, idRecycler, llBar, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
