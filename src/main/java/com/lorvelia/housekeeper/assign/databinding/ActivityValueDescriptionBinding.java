package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.assign.R;

/**
 * Binds the views of activity_value_description to typed fields; all seven children must be
 * present in the layout.
 */
public final class ActivityValueDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final View bgActionBar;

  @NonNull
  public final TMUIRoundSimpleButton btnAddWechat;

  @NonNull
  public final TMUIRoundSimpleButton btnGoIm;

  @NonNull
  public final TMUILinearLayout clContainerBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityValueDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull View bgActionBar,
      @NonNull TMUIRoundSimpleButton btnAddWechat, @NonNull TMUIRoundSimpleButton btnGoIm,
      @NonNull TMUILinearLayout clContainerBtn, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bgActionBar = bgActionBar;
    this.btnAddWechat = btnAddWechat;
    this.btnGoIm = btnGoIm;
    this.clContainerBtn = clContainerBtn;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValueDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.activity_value_description, parent, false);
    // A null parent with attachToParent true throws here, since the parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValueDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id always holds the most recent lookup, which after a break is the first child not found.
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bg_action_bar;
      View bgActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bgActionBar == null) {
        break missingId;
      }

      id = R.id.btn_add_wechat;
      TMUIRoundSimpleButton btnAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWechat == null) {
        break missingId;
      }

      id = R.id.btn_go_im;
      TMUIRoundSimpleButton btnGoIm = ViewBindings.findChildViewById(rootView, id);
      if (btnGoIm == null) {
        break missingId;
      }

      id = R.id.cl_container_btn;
      TMUILinearLayout clContainerBtn = ViewBindings.findChildViewById(rootView, id);
      if (clContainerBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityValueDescriptionBinding((ConstraintLayout) rootView, anchorView,
          bgActionBar, btnAddWechat, btnGoIm, clContainerBtn, ivBack, rvContent);
    }
    // Resolves the id to its resource name so the error names the view that is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
