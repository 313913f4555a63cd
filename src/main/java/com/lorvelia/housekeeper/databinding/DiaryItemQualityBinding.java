/*
 * Gives typed access to the twelve views of a quality item layout whose root is a FrameLayout.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up each id in
 * field order and stops at the first one missing; the holder is built only if all are found. Since
 * every field is final and non-null once built, callers can use any widget without null checks, as
 * long as they got the binding from bind or inflate.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.diary.ui.custom.TNineGridView;

public final class DiaryItemQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayoutCompat layoutQuality;

  @NonNull
  public final TNineGridView nineGridView;

  @NonNull
  public final CardView qualityContainer;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView tvQualityName;

  @NonNull
  public final TMUIRoundButton tvQualityNum;

  @NonNull
  public final TMUIRoundButton tvQualityProblem;

  @NonNull
  public final TCustomTypefaceTextView tvQualityRate;

  @NonNull
  public final TMUIRoundButton tvQualitySolve;

  /**
   * Despite its prefix, this field is typed as an image view, so only image-view methods can be
   * called on it.
   */
  @NonNull
  public final AppCompatImageView tvQualityTag;

  @NonNull
  public final TCustomPingFangRegularTextView tvTime;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * found.
   */
  private DiaryItemQualityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull LinearLayoutCompat layoutQuality,
      @NonNull TNineGridView nineGridView, @NonNull CardView qualityContainer,
      @NonNull TCustomPingFangRegularTextView tvName,
      @NonNull TCustomPingFangMediumTextView tvQualityName, @NonNull TMUIRoundButton tvQualityNum,
      @NonNull TMUIRoundButton tvQualityProblem, @NonNull TCustomTypefaceTextView tvQualityRate,
      @NonNull TMUIRoundButton tvQualitySolve, @NonNull AppCompatImageView tvQualityTag,
      @NonNull TCustomPingFangRegularTextView tvTime) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.layoutQuality = layoutQuality;
    this.nineGridView = nineGridView;
    this.qualityContainer = qualityContainer;
    this.tvName = tvName;
    this.tvQualityName = tvQualityName;
    this.tvQualityNum = tvQualityNum;
    this.tvQualityProblem = tvQualityProblem;
    this.tvQualityRate = tvQualityRate;
    this.tvQualitySolve = tvQualitySolve;
    this.tvQualityTag = tvQualityTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape layout params; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.diary_item_quality, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException. The view is added
      // before bind, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemQualityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by field name.
    int id;
    String missingId;
    // Every failed check sets missingId and breaks to the throw below the block. Only the return
    // at the end of the block avoids it, so missingId is always set when the throw runs.
    missingId: {
      id = R.id.iv_expand;
      // The found view is cast to the local's type on assignment. A view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        missingId = "ivExpand";
        break missingId;
      }

      id = R.id.layout_quality;
      LinearLayoutCompat layoutQuality = rootView.findViewById(id);
      if (layoutQuality == null) {
        missingId = "layoutQuality";
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it, and must match the
      // layout exactly for the lookup to succeed.
      id = R.id.nineGridView;
      TNineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        missingId = "nineGridView";
        break missingId;
      }

      id = R.id.quality_container;
      CardView qualityContainer = rootView.findViewById(id);
      if (qualityContainer == null) {
        missingId = "qualityContainer";
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_quality_name;
      TCustomPingFangMediumTextView tvQualityName = rootView.findViewById(id);
      if (tvQualityName == null) {
        missingId = "tvQualityName";
        break missingId;
      }

      id = R.id.tv_quality_num;
      TMUIRoundButton tvQualityNum = rootView.findViewById(id);
      if (tvQualityNum == null) {
        missingId = "tvQualityNum";
        break missingId;
      }

      id = R.id.tv_quality_problem;
      TMUIRoundButton tvQualityProblem = rootView.findViewById(id);
      if (tvQualityProblem == null) {
        missingId = "tvQualityProblem";
        break missingId;
      }

      id = R.id.tv_quality_rate;
      TCustomTypefaceTextView tvQualityRate = rootView.findViewById(id);
      if (tvQualityRate == null) {
        missingId = "tvQualityRate";
        break missingId;
      }

      id = R.id.tv_quality_solve;
      TMUIRoundButton tvQualitySolve = rootView.findViewById(id);
      if (tvQualitySolve == null) {
        missingId = "tvQualitySolve";
        break missingId;
      }

      id = R.id.tv_quality_tag;
      AppCompatImageView tvQualityTag = rootView.findViewById(id);
      if (tvQualityTag == null) {
        missingId = "tvQualityTag";
        break missingId;
      }

      id = R.id.tv_time;
      TCustomPingFangRegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The outermost view must be a FrameLayout; otherwise this cast throws, even after all
      // twelve lookups have passed.
      return new DiaryItemQualityBinding((FrameLayout) rootView, ivExpand, layoutQuality,
          nineGridView, qualityContainer, tvName, tvQualityName, tvQualityNum, tvQualityProblem,
          tvQualityRate, tvQualitySolve, tvQualityTag, tvTime);
    }
    // For example, if tv_quality_rate is absent, the first eight lookups succeed and missingId
    // becomes "tvQualityRate", so the message is "Missing required view with ID: tvQualityRate";
    // the solve, tag and time views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
