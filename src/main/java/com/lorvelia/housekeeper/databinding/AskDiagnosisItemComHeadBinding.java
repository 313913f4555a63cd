/*
 * Wraps the ask_diagnosis_item_com_head layout, whose root is a ConstraintLayout, and holds typed
 * references to six child views: three ImageViews, a TextView, a TMUIRoundButton and a
 * LinearLayout. Callers either inflate the layout, optionally adding it to a parent, or hand an
 * existing view to bind. Both routes share the same lookup and failure path, and instances exist
 * only through bind because the constructor is private.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskDiagnosisItemComHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView askDiaHeadAva;

  @NonNull
  public final ImageView askDiaHeadIc;

  @NonNull
  public final TextView askDiaHeadName;

  @NonNull
  public final TMUIRoundButton btnOther;

  @NonNull
  public final ImageView identify;

  @NonNull
  public final LinearLayout llName;

  private AskDiagnosisItemComHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView askDiaHeadAva, @NonNull ImageView askDiaHeadIc,
      @NonNull TextView askDiaHeadName, @NonNull TMUIRoundButton btnOther,
      @NonNull ImageView identify, @NonNull LinearLayout llName) {
    this.rootView = rootView;
    this.askDiaHeadAva = askDiaHeadAva;
    this.askDiaHeadIc = askDiaHeadIc;
    this.askDiaHeadName = askDiaHeadName;
    this.btnOther = btnOther;
    this.identify = identify;
    this.llName = llName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload produces a detached view with no parent, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static AskDiagnosisItemComHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDiagnosisItemComHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping the attach argument false lets the inflater build layout
    // parameters for the root from that parent without adding it yet.
    View root = inflater.inflate(R.layout.ask_diagnosis_item_com_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDiagnosisItemComHeadBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first null, with id left on the failing view.
    // If btn_other is missing, identify and ll_name are never searched and the error names
    // btn_other.
    int id;
    missingId: {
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

      id = R.id.ask_dia_head_name;
      TextView askDiaHeadName = ViewBindings.findChildViewById(rootView, id);
      if (askDiaHeadName == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TMUIRoundButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.identify;
      ImageView identify = ViewBindings.findChildViewById(rootView, id);
      if (identify == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      return new AskDiagnosisItemComHeadBinding((ConstraintLayout) rootView, askDiaHeadAva,
          askDiaHeadIc, askDiaHeadName, btnOther, identify, llName);
    }
    // Resolving the numeric id to its resource name puts a readable name, rather than a raw
    // integer, into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
