/*
 * Wraps activity_edit_person_nick_name, rooted at a LinearLayout, and exposes five children: a
 * TMUIActionBar, an AppCompatEditText, a TCustomPingFangRegularTextView, a TMUIRoundButton and a
 * TextView. inflate builds the tree and passes its root to bind, which resolves the five ids one
 * by one and returns a binding only once every lookup succeeds; otherwise it throws, naming the
 * missing id. The private constructor sets each field once, so a binding holds the same view
 * objects for its whole lifetime.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityEditPersonNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final AppCompatEditText activityEditPersonNickNameEt;

  @NonNull
  public final TCustomPingFangRegularTextView activityEditPersonNickNameTvNum;

  @NonNull
  public final TMUIRoundButton btnSubmit;

  @NonNull
  public final TextView tvHint;

  private ActivityEditPersonNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull AppCompatEditText activityEditPersonNickNameEt,
      @NonNull TCustomPingFangRegularTextView activityEditPersonNickNameTvNum,
      @NonNull TMUIRoundButton btnSubmit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityEditPersonNickNameEt = activityEditPersonNickNameEt;
    this.activityEditPersonNickNameTvNum = activityEditPersonNickNameTvNum;
    this.btnSubmit = btnSubmit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params from parent and returns
    // the root itself, so bind can cast it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_person_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonNickNameBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activity_edit_person_nick_name_et;
      AppCompatEditText activityEditPersonNickNameEt = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPersonNickNameEt == null) {
        break missingId;
      }

      // Each lookup writes id before searching, so when a search fails the break leaves id holding
      // exactly that view's id. For example, if btn_submit is missing, id equals R.id.btn_submit
      // and tv_hint is never searched.
      id = R.id.activity_edit_person_nick_name_tv_num;
      TCustomPingFangRegularTextView activityEditPersonNickNameTvNum = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPersonNickNameTvNum == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityEditPersonNickNameBinding((LinearLayout) rootView, actionBar,
          activityEditPersonNickNameEt, activityEditPersonNickNameTvNum, btnSubmit, tvHint);
    }
    // getResourceName gives "package:type/entry" form, so a missing hint view produces a message
    // ending in "id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
