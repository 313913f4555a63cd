/*
 * Binds the activity_img_code layout, a LinearLayout root holding an action bar, an EditText, an
 * ImageView, a round button, a round relative layout and two medium-weight text views, to a typed
 * holder. Both inflate overloads end in bind, which looks up each required child in a fixed order
 * and stops at the first one missing, reporting its resource name in a NullPointerException. The
 * root appears twice in the holder: once as the private field behind getRoot and once as the
 * public rootView field, both the same LinearLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityImgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TMUIRoundRelativeLayout relCode;

  /**
   * This is the same object as rootView_: bind passes the cast root for both, so this field is the
   * layout root and not a child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvCodeTips;

  @NonNull
  public final TCustomPingFangMediumTextView tvRefresh;

  private ActivityImgCodeBinding(@NonNull LinearLayout rootView_, @NonNull TBaseActionBar actionBar,
      @NonNull TMUIRoundButton btnConfirm, @NonNull EditText etCode, @NonNull ImageView ivCode,
      @NonNull TMUIRoundRelativeLayout relCode, @NonNull LinearLayout rootView,
      @NonNull TCustomPingFangMediumTextView tvCodeTips,
      @NonNull TCustomPingFangMediumTextView tvRefresh) {
    this.rootView_ = rootView_;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.relCode = relCode;
    this.rootView = rootView;
    this.tvCodeTips = tvCodeTips;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added below instead, so the
    // view returned here is always the layout root that bind expects. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgCodeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported below.
    int id;
    missingId: {
      // The checks follow the holder's field order. For example, if action_bar is found but
      // btn_confirm is not, id is left at R.id.btn_confirm and the break reports that name.
      id = R.id.action_bar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.rel_code;
      TMUIRoundRelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID, so this step cannot break out. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_code_tips;
      TCustomPingFangMediumTextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TCustomPingFangMediumTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast again for getRoot's field, and the earlier cast local is passed as the
      // public rootView.
      return new ActivityImgCodeBinding((LinearLayout) rootView, actionBar, btnConfirm, etCode,
          ivCode, relCode, rootView_, tvCodeTips, tvRefresh);
    }
    // Reached only after a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
