/*
 * Binds the base_dialog_versions_update2 layout, whose root is a RelativeLayout, to a round
 * button, a background image and two TCustomPingFang text views. Either inflate overload builds
 * the tree and then calls bind. bind resolves the four children by id in the order btn_button,
 * iv_bg, tv_update_content, tv_update_title. An instance exists only once all four are found;
 * otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class BaseDialogVersionsUpdate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnButton;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TCustomPingFangRegularTextView tvUpdateContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvUpdateTitle;

  private BaseDialogVersionsUpdate2Binding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnButton, @NonNull ImageView ivBg,
      @NonNull TCustomPingFangRegularTextView tvUpdateContent,
      @NonNull TCustomPingFangMediumTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.ivBg = ivBg;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogVersionsUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are ignored until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogVersionsUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its LayoutParams, and the inflated root is
    // returned rather than the parent.
    View root = inflater.inflate(R.layout.base_dialog_versions_update2, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogVersionsUpdate2Binding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out to the error below.
    int id;
    missingId: {
      // btn_button is the one child this layout has beyond the three in
      // BaseDialogVersionsUpdateBinding, and it is checked first.
      id = R.id.btn_button;
      TMUIRoundButton btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TCustomPingFangRegularTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TCustomPingFangMediumTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BaseDialogVersionsUpdate2Binding((RelativeLayout) rootView, btnButton, ivBg,
          tvUpdateContent, tvUpdateTitle);
    }
    // id still holds the id whose lookup returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
