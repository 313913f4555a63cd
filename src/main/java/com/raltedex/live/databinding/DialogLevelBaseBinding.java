/*
 * Binds the dialog_level_base layout: a Button, an ImageView and two TextViews under a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind checks
 * each child in a fixed order and throws on the first one absent, so callers get either a fully
 * populated binding or an exception.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogLevelBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view at btn_confirm must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivTipImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLevelBaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivTipImage, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivTipImage = ivTipImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real attachToParent value is not given to the inflater; attaching is done below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingName;
    missingId: {
      missingName = "btnConfirm";
      // Checked first; if btn_confirm is absent, the three later lookups never run and the error
      // names btnConfirm.
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingName = "ivTipImage";
      ImageView ivTipImage = (ImageView) rootView.findViewById(R.id.iv_tip_image);
      if (ivTipImage == null) {
        break missingId;
      }

      missingName = "tvContent";
      // tv_content and tv_title are also used by the invite-recharge binding; each binding
      // searches only within its own root.
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLevelBaseBinding((LinearLayout) rootView, btnConfirm, ivTipImage, tvContent,
          tvTitle);
    }
    // Reached only through a break; for example, a missing iv_tip_image yields "Missing required
    // view with ID: ivTipImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
