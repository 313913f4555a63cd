/*
 * Gives typed access to the smv_view_video_url_share layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate that layout and pass it to bind. bind resolves seven child views by id
 * in order and only then calls the private constructor. The first absent view makes bind throw
 * with its field name instead.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class SmvViewVideoUrlShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout last, after all child
   * lookups, so another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverImage;

  /**
   * Declared as the percent-layout container type, so bind's cast requires rl_cover_image to be
   * that class or a subclass.
   */
  @NonNull
  public final PercentRelativeLayout rlCoverImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvShareFrom;

  @NonNull
  public final TextView tvText;

  private SmvViewVideoUrlShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoto,
      @NonNull ImageView ivClose, @NonNull ImageView ivCoverImage,
      @NonNull PercentRelativeLayout rlCoverImage, @NonNull TextView tvAuthor,
      @NonNull TextView tvShareFrom, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.ivClose = ivClose;
    this.ivCoverImage = ivCoverImage;
    this.rlCoverImage = rlCoverImage;
    this.tvAuthor = tvAuthor;
    this.tvShareFrom = tvShareFrom;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoUrlShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned without parent-derived layout params
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.smv_view_video_url_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoUrlShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Each failed check breaks to the throw with missingId still naming that field. Only the
    // return leaves the block normally.
    missingId: {
      missingId = "btnGoto";
      Button btnGoto = (Button) rootView.findViewById(R.id.btn_goto);
      if (btnGoto == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivCoverImage";
      ImageView ivCoverImage = (ImageView) rootView.findViewById(R.id.iv_cover_image);
      if (ivCoverImage == null) {
        break missingId;
      }

      missingId = "rlCoverImage";
      PercentRelativeLayout rlCoverImage = (PercentRelativeLayout) rootView.findViewById(R.id.rl_cover_image);
      if (rlCoverImage == null) {
        break missingId;
      }

      missingId = "tvAuthor";
      TextView tvAuthor = (TextView) rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      missingId = "tvShareFrom";
      TextView tvShareFrom = (TextView) rootView.findViewById(R.id.tv_share_from);
      if (tvShareFrom == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new SmvViewVideoUrlShareBinding((ConstraintLayout) rootView, btnGoto, ivClose,
          ivCoverImage, rlCoverImage, tvAuthor, tvShareFrom, tvText);
    }
    // Example: with btn_goto and iv_close present but iv_cover_image absent, the message is
    // "Missing required view with ID: ivCoverImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
