/*
 * Binds the views of one diary book list item: inflate builds the tree from
 * R.layout.diary_book_item and passes it to bind. bind looks up six child views by id and wraps
 * them, with the ConstraintLayout root, in a holder whose fields are final. Callers that already
 * have the view can call bind directly. If any of the six ids is absent, bind throws an exception
 * naming the first one and returns no binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DiaryBookItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View leftGradient;

  @NonNull
  public final TMUIRoundButton rbJump;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final View vBg;

  private DiaryBookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
                               @NonNull View leftGradient, @NonNull TMUIRoundButton rbJump,
                               @NonNull TextView tvDesc, @NonNull TCustomPingFangMediumTextView tvTitle,
                               @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.leftGradient = leftGradient;
    this.rbJump = rbJump;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryBookItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs. Passing
    // parent still lets it supply layout params. Attaching is done in the next step, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryBookItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. For example, if tv_desc is absent, iv_cover, left_gradient and rb_jump resolve,
    // id holds R.id.tv_desc, and the exception below names that resource.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.left_gradient;
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.rb_jump;
      TMUIRoundButton rbJump = ViewBindings.findChildViewById(rootView, id);
      if (rbJump == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DiaryBookItemBinding((ConstraintLayout) rootView, ivCover, leftGradient, rbJump,
          tvDesc, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
