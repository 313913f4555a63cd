/*
 * Gives typed access to the views of the hm_fragment_home_info layout: a ConstraintLayout root
 * holding two TMUIActionBar views, a background ImageView, a submit TextView, a bottom
 * LinearLayout and a RecyclerView. inflate inflates the layout and passes the root to bind. bind
 * finds the six children in declaration order and passes them to the private constructor. A
 * missing child stops construction with a NullPointerException instead of leaving a field null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class HmFragmentHomeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final TMUIActionBar actionBarWhite;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private HmFragmentHomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull ImageView actionBarBg,
      @NonNull TMUIActionBar actionBarWhite, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarBg = actionBarBg;
    this.actionBarWhite = actionBarWhite;
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation time, so parent contributes only layout params. A true
    // attachToParent adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.hm_fragment_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentHomeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // action_bar and action_bar_white are separate ids bound to separate fields, and both must
      // exist.
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_bg;
      ImageView actionBarBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBg == null) {
        break missingId;
      }

      id = R.id.action_bar_white;
      TMUIActionBar actionBarWhite = ViewBindings.findChildViewById(rootView, id);
      if (actionBarWhite == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This id is the camel-case R.id.recyclerView, so the layout must use exactly that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HmFragmentHomeInfoBinding((ConstraintLayout) rootView, actionBar, actionBarBg,
          actionBarWhite, btnSubmit, llBottom, recyclerView);
    }
    // Example: if only btn_submit is missing, the three action-bar lookups pass, id stays
    // R.id.btn_submit, and the message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
