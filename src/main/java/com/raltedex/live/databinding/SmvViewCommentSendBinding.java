/*
 * Binds the smv_view_comment_send layout: a RelativeLayout root with a LinearLayout, an
 * SMVCommentEditText, two ImageViews and a ChatExpressionView. Both inflate overloads funnel into
 * bind, which resolves the five children in declared order. bind either returns a binding whose
 * fields are all non-null or throws naming the first missing field. No state exists beyond the
 * references fixed in the constructor.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.chat.appview.ChatExpressionView;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;

public final class SmvViewCommentSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final SMVCommentEditText smvEtCommentInput;

  @NonNull
  public final ImageView smvIvCommentAt;

  @NonNull
  public final ImageView smvIvCommentEmoji;

  @NonNull
  public final ChatExpressionView viewEmoji;

  private SmvViewCommentSendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOperation, @NonNull SMVCommentEditText smvEtCommentInput,
      @NonNull ImageView smvIvCommentAt, @NonNull ImageView smvIvCommentEmoji,
      @NonNull ChatExpressionView viewEmoji) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.smvEtCommentInput = smvEtCommentInput;
    this.smvIvCommentAt = smvIvCommentAt;
    this.smvIvCommentEmoji = smvIvCommentEmoji;
    this.viewEmoji = viewEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container-specific
    // LayoutParams until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by hand below so the returned root
    // is always the layout's own view.
    View root = inflater.inflate(R.layout.smv_view_comment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewCommentSendBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Order matters only for the error. If both smv_iv_comment_at and view_emoji are absent, the
    // message names smvIvCommentAt because it is checked first.
    missingId: {
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(R.id.ll_operation);
      if (llOperation == null) {
        missingId = "llOperation";
        break missingId;
      }

      // When a view exists under the ID but has another type, the cast throws ClassCastException
      // instead of taking the null path.
      SMVCommentEditText smvEtCommentInput = (SMVCommentEditText) rootView.findViewById(R.id.smv_et_comment_input);
      if (smvEtCommentInput == null) {
        missingId = "smvEtCommentInput";
        break missingId;
      }

      ImageView smvIvCommentAt = (ImageView) rootView.findViewById(R.id.smv_iv_comment_at);
      if (smvIvCommentAt == null) {
        missingId = "smvIvCommentAt";
        break missingId;
      }

      ImageView smvIvCommentEmoji = (ImageView) rootView.findViewById(R.id.smv_iv_comment_emoji);
      if (smvIvCommentEmoji == null) {
        missingId = "smvIvCommentEmoji";
        break missingId;
      }

      ChatExpressionView viewEmoji = (ChatExpressionView) rootView.findViewById(R.id.view_emoji);
      if (viewEmoji == null) {
        missingId = "viewEmoji";
        break missingId;
      }

      return new SmvViewCommentSendBinding((RelativeLayout) rootView, llOperation, smvEtCommentInput,
          smvIvCommentAt, smvIvCommentEmoji, viewEmoji);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
