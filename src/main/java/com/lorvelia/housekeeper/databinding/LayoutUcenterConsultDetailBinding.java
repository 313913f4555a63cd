/*
 * Binds the layout_ucenter_consult_detail tree, rooted at a ShadowConstraintLayout, to six typed
 * children: an indicator background, a switch and its frame, a title, a subtitle and a button
 * view. The inflate methods create the tree and delegate to bind, which finds every child by id in
 * a fixed order and throws naming the first missing one. The result is immutable and only mirrors
 * the views; it holds no other state.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;

public final class LayoutUcenterConsultDetailBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot and typed as ShadowConstraintLayout so callers can
   * reach that class's own methods without a cast.
   */
  @NonNull
  private final ShadowConstraintLayout rootView;

  @NonNull
  public final View homeBIndicatorBg;

  @NonNull
  public final SwitchCompat switchNoticeBtn;

  @NonNull
  public final FrameLayout switchNoticeFl;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitleSub;

  /**
   * Declared as a plain View, unlike the text-view button in the add-house card, so callers get
   * only View methods here.
   */
  @NonNull
  public final View viewButton;

  private LayoutUcenterConsultDetailBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull View homeBIndicatorBg, @NonNull SwitchCompat switchNoticeBtn,
      @NonNull FrameLayout switchNoticeFl, @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TCustomPingFangRegularTextView tvTitleSub, @NonNull View viewButton) {
    this.rootView = rootView;
    this.homeBIndicatorBg = homeBIndicatorBg;
    this.switchNoticeBtn = switchNoticeBtn;
    this.switchNoticeFl = switchNoticeFl;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's root for bind. The real
    // attach, if requested, is the addView below.
    View root = inflater.inflate(R.layout.layout_ucenter_consult_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterConsultDetailBinding bind(@NonNull View rootView) {
    // After a break, holds the id that failed so the exception can name it.
    int id;
    // The checks stop at the first missing view. If both switch_notice_btn and tv_title are
    // absent, only switch_notice_btn is reported.
    missingId: {
      id = R.id.home_b_indicator_bg;
      View homeBIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBIndicatorBg == null) {
        break missingId;
      }

      id = R.id.switch_notice_btn;
      SwitchCompat switchNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchNoticeBtn == null) {
        break missingId;
      }

      id = R.id.switch_notice_fl;
      FrameLayout switchNoticeFl = ViewBindings.findChildViewById(rootView, id);
      if (switchNoticeFl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TCustomPingFangRegularTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.view_button;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ShadowConstraintLayout.
      return new LayoutUcenterConsultDetailBinding((ShadowConstraintLayout) rootView,
          homeBIndicatorBg, switchNoticeBtn, switchNoticeFl, tvTitle, tvTitleSub, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
