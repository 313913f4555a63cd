/*
 * Holds typed references to the views of the base_provider_tpf_case_num layout: a ConstraintLayout
 * root with three ImageViews, three LinearLayouts and four text views. The inflate overloads build
 * the view tree and hand it to bind, which looks up each child by id and either returns a filled
 * binding or throws. The lookups run in the order the fields are declared, so when several views
 * are missing the first one in that order is reported. Callers keep the returned object and read
 * the public final fields directly; the fields never change after construction.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;

public final class BaseProviderTpfCaseNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCase1;

  @NonNull
  public final ImageView ivCase2;

  @NonNull
  public final ImageView ivCase3;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llCaseTitle;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView500 tvCaseNum;

  @NonNull
  public final TextView tvCaseNumGo;

  @NonNull
  public final TextView500 tvDesNum;

  @NonNull
  public final TextView tvDesNumGo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BaseProviderTpfCaseNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCase1, @NonNull ImageView ivCase2, @NonNull ImageView ivCase3,
      @NonNull LinearLayout llCase, @NonNull LinearLayout llCaseTitle, @NonNull LinearLayout llDes,
      @NonNull TextView500 tvCaseNum, @NonNull TextView tvCaseNumGo,
      @NonNull TextView500 tvDesNum, @NonNull TextView tvDesNumGo) {
    this.rootView = rootView;
    this.ivCase1 = ivCase1;
    this.ivCase2 = ivCase2;
    this.ivCase3 = ivCase3;
    this.llCase = llCase;
    this.llCaseTitle = llCaseTitle;
    this.llDes = llDes;
    this.tvCaseNum = tvCaseNum;
    this.tvCaseNumGo = tvCaseNumGo;
    this.tvDesNum = tvDesNum;
    this.tvDesNumGo = tvDesNumGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static BaseProviderTpfCaseNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProviderTpfCaseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout params during inflation; attaching is done
    // separately below, and attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.base_provider_tpf_case_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProviderTpfCaseNumBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when the block is left early id still names the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // only normal exit is the return at the end.
    missingId: {
      id = R.id.iv_case1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view has the id.
      ImageView ivCase1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase1 == null) {
        break missingId;
      }

      id = R.id.iv_case2;
      ImageView ivCase2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase2 == null) {
        break missingId;
      }

      id = R.id.iv_case3;
      ImageView ivCase3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase3 == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_case_title;
      LinearLayout llCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCaseTitle == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.tv_case_num;
      TextView500 tvCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = R.id.tv_case_num_go;
      TextView tvCaseNumGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNumGo == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      TextView500 tvDesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNum == null) {
        break missingId;
      }

      id = R.id.tv_des_num_go;
      TextView tvDesNumGo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNumGo == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new BaseProviderTpfCaseNumBinding((ConstraintLayout) rootView, ivCase1, ivCase2,
          ivCase3, llCase, llCaseTitle, llDes, tvCaseNum, tvCaseNumGo, tvDesNum, tvDesNumGo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
