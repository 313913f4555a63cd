/*
 * Binds the item_voice_desc layout, exposing its ConstraintLayout root plus a round button, a
 * delete image and a Lottie animation view. bind checks the three ids in a fixed order: button,
 * delete icon, then animation. The first id not found stops the search and is named in the thrown
 * NullPointerException. The binding is constructed only when all three resolve.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.assign.R;

public final class ItemVoiceDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnVoiceMsg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LottieAnimationView voiceAnimation;

  private ItemVoiceDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnVoiceMsg, @NonNull ImageView ivDelete,
      @NonNull LottieAnimationView voiceAnimation) {
    this.rootView = rootView;
    this.btnVoiceMsg = btnVoiceMsg;
    this.ivDelete = ivDelete;
    this.voiceAnimation = voiceAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment happens only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides what is reported. If both iv_delete and voice_animation are absent, the
    // break happens at iv_delete and only that name appears in the message.
    missingId: {
      id = R.id.btn_voice_msg;
      TMUIRoundButton btnVoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceMsg == null) {
        break missingId;
      }

      // Traced case: btn_voice_msg is found and iv_delete is not, so id equals R.id.iv_delete when
      // control jumps to the throw.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.voice_animation;
      LottieAnimationView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimation == null) {
        break missingId;
      }

      return new ItemVoiceDescBinding((ConstraintLayout) rootView, btnVoiceMsg, ivDelete,
          voiceAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
