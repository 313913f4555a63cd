/*
 * Binds the richer hot-topic header: a topic ViewFlipper, flag and poster images, a PileLayout, a
 * person-count text and a title. Like the simple header, it inflates the layout's views into a
 * caller-supplied parent and binds that parent. bind makes six lookups in a fixed order and stores
 * the root uncast as a View. Any missing child ends with a NullPointerException naming the first
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.community.view.PileLayout;

public final class CommunitySubitemHotHeaderComplexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewFlipper flipperTopic;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivPoster;

  /**
   * Typed as the project's PileLayout; the lookup's result is assigned to this type, so a view of
   * another class under pile_layout would fail at this assignment.
   */
  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvPersonNum;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private CommunitySubitemHotHeaderComplexBinding(@NonNull View rootView,
      @NonNull ViewFlipper flipperTopic, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivPoster, @NonNull PileLayout pileLayout,
      @NonNull TCustomPingFangRegularTextView tvPersonNum,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.flipperTopic = flipperTopic;
    this.ivFlag = ivFlag;
    this.ivPoster = ivPoster;
    this.pileLayout = pileLayout;
    this.tvPersonNum = tvPersonNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySubitemHotHeaderComplexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as they are inflated, which is why parent, not the returned
    // view, is handed to bind.
    inflater.inflate(R.layout.community_subitem_hot_header_complex, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunitySubitemHotHeaderComplexBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order flipper, flag, poster, pile, person count, title, and each sets
    // id first. If the poster and title are both missing, id is R.id.iv_poster when the break
    // happens, and the title is never looked up.
    missingId: {
      id = R.id.flipper_topic;
      ViewFlipper flipperTopic = ViewBindings.findChildViewById(rootView, R.id.flipper_topic);
      if (flipperTopic == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.pile_layout;
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, R.id.pile_layout);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TCustomPingFangRegularTextView tvPersonNum = ViewBindings.findChildViewById(rootView, R.id.tv_person_num);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so every field of the binding
      // is set.
      return new CommunitySubitemHotHeaderComplexBinding(rootView, flipperTopic, ivFlag, ivPoster,
          pileLayout, tvPersonNum, tvTitle);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
