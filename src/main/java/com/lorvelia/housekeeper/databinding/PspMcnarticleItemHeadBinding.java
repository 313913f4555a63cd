/*
 * Binds the psp_mcnarticle_item_head layout, whose ConstraintLayout root holds a THeadView
 * portrait and five custom text views. Those are author, content, follow, title and unfollow.
 * inflate creates the tree from R.layout.psp_mcnarticle_item_head and passes it to bind. bind
 * resolves the six children in order and either returns a binding with all fields set or throws on
 * the first missing view. The binding does no lookups after construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class PspMcnarticleItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the THeadView class, so a view of another class under img_portrait fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final THeadView imgPortrait;

  @NonNull
  public final TCustomPingFangRegularTextView txtAuthor;

  @NonNull
  public final TCustomPingFangRegularTextView txtContent;

  /**
   * txt_follow and txt_unfollow are bound as two separate views. The binding only holds them and
   * does not decide which one is shown.
   */
  @NonNull
  public final TCustomPingFangRegularTextView txtFollow;

  /**
   * The title is the only text field here with the Medium text view type; the other text fields
   * use the Regular type.
   */
  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final TCustomPingFangRegularTextView txtUnfollow;

  private PspMcnarticleItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView imgPortrait, @NonNull TCustomPingFangRegularTextView txtAuthor,
      @NonNull TCustomPingFangRegularTextView txtContent,
      @NonNull TCustomPingFangRegularTextView txtFollow,
      @NonNull TCustomPingFangMediumTextView txtTitle,
      @NonNull TCustomPingFangRegularTextView txtUnfollow) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.txtAuthor = txtAuthor;
    this.txtContent = txtContent;
    this.txtFollow = txtFollow;
    this.txtTitle = txtTitle;
    this.txtUnfollow = txtUnfollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Attaching happens in the explicit step below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.psp_mcnarticle_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleItemHeadBinding bind(@NonNull View rootView) {
    // The order is img_portrait, txt_author, txt_content, txt_follow, txt_title, txt_unfollow. id
    // keeps the last one tried, so a missing txt_follow is reported without txt_title or
    // txt_unfollow being checked.
    int id;
    missingId: {
      id = R.id.img_portrait;
      THeadView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TCustomPingFangRegularTextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TCustomPingFangRegularTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TCustomPingFangRegularTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unfollow;
      TCustomPingFangRegularTextView txtUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (txtUnfollow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Four of the arguments share the Regular text view
      // type, so their order has to match the constructor's parameters.
      return new PspMcnarticleItemHeadBinding((ConstraintLayout) rootView, imgPortrait, txtAuthor,
          txtContent, txtFollow, txtTitle, txtUnfollow);
    }
    // The resource name of the failing id is built into the message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
