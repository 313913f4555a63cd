/*
 * Binds the diary_item_publish_footer layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes sixteen child views as final fields. These are progress images and
 * texts, a topic block with icons, title and description, a RecyclerView, two round buttons and
 * two plain views. inflate creates the tree and passes it to bind. bind resolves all sixteen ids
 * in a fixed order and throws on the first one it cannot find, so a binding instance always
 * carries every view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemPublishFooterBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, so code that assumes a ConstraintLayout root, as in the
   * menu item bindings, does not fit this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View clContent;

  @NonNull
  public final FrameLayout flShowProgress;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView imgProgressArrow;

  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llSelectProgress;

  @NonNull
  public final RecyclerView rvRecommendTopic;

  @NonNull
  public final TCustomPingFangRegularTextView topicTvDesc;

  @NonNull
  public final AppCompatImageView topicTvIcon;

  @NonNull
  public final AppCompatImageView topicTvSubIcon;

  @NonNull
  public final TCustomPingFangRegularTextView topicTvTitle;

  /**
   * Same widget type as txtWhere; bind tells the two apart only by id.
   */
  @NonNull
  public final TMUIRoundButton txtDiary;

  @NonNull
  public final TCustomPingFangMediumTextView txtProgress;

  /**
   * A framework TextView, unlike the custom text view types used for txtProgress and the topic
   * texts.
   */
  @NonNull
  public final TextView txtProgressEmpty;

  @NonNull
  public final TMUIRoundButton txtWhere;

  private DiaryItemPublishFooterBinding(@NonNull LinearLayout rootView, @NonNull View clContent,
      @NonNull FrameLayout flShowProgress, @NonNull ImageView imgProgress,
      @NonNull ImageView imgProgressArrow, @NonNull ConstraintLayout layoutTopic,
      @NonNull View line1, @NonNull LinearLayout llSelectProgress,
      @NonNull RecyclerView rvRecommendTopic, @NonNull TCustomPingFangRegularTextView topicTvDesc,
      @NonNull AppCompatImageView topicTvIcon, @NonNull AppCompatImageView topicTvSubIcon,
      @NonNull TCustomPingFangRegularTextView topicTvTitle, @NonNull TMUIRoundButton txtDiary,
      @NonNull TCustomPingFangMediumTextView txtProgress, @NonNull TextView txtProgressEmpty,
      @NonNull TMUIRoundButton txtWhere) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flShowProgress = flShowProgress;
    this.imgProgress = imgProgress;
    this.imgProgressArrow = imgProgressArrow;
    this.layoutTopic = layoutTopic;
    this.line1 = line1;
    this.llSelectProgress = llSelectProgress;
    this.rvRecommendTopic = rvRecommendTopic;
    this.topicTvDesc = topicTvDesc;
    this.topicTvIcon = topicTvIcon;
    this.topicTvSubIcon = topicTvSubIcon;
    this.topicTvTitle = topicTvTitle;
    this.txtDiary = txtDiary;
    this.txtProgress = txtProgress;
    this.txtProgressEmpty = txtProgressEmpty;
    this.txtWhere = txtWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemPublishFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemPublishFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.diary_item_publish_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemPublishFooterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception can report which of the sixteen ids was the
    // first one found missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Resolved as plain View, so any view type with cl_content is accepted. The typed lookups
      // below throw ClassCastException instead if the view found under their id has another type.
      View clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_show_progress;
      FrameLayout flShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (flShowProgress == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_progress_arrow;
      ImageView imgProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressArrow == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      // Unlike the layout fields in the menu item bindings, this ConstraintLayout is searched for
      // as a child. The root is cast to LinearLayout, so a missing layout_topic leads to the
      // exception.
      ConstraintLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_select_progress;
      LinearLayout llSelectProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectProgress == null) {
        break missingId;
      }

      id = R.id.rv_recommend_topic;
      RecyclerView rvRecommendTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTopic == null) {
        break missingId;
      }

      id = R.id.topic_tv_desc;
      TCustomPingFangRegularTextView topicTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicTvDesc == null) {
        break missingId;
      }

      id = R.id.topic_tv_icon;
      AppCompatImageView topicTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicTvIcon == null) {
        break missingId;
      }

      id = R.id.topic_tv_sub_icon;
      AppCompatImageView topicTvSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicTvSubIcon == null) {
        break missingId;
      }

      id = R.id.topic_tv_title;
      TCustomPingFangRegularTextView topicTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTvTitle == null) {
        break missingId;
      }

      id = R.id.txt_diary;
      TMUIRoundButton txtDiary = ViewBindings.findChildViewById(rootView, id);
      if (txtDiary == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TCustomPingFangMediumTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_progress_empty;
      TextView txtProgressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressEmpty == null) {
        break missingId;
      }

      id = R.id.txt_where;
      TMUIRoundButton txtWhere = ViewBindings.findChildViewById(rootView, id);
      if (txtWhere == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException, even
      // after all sixteen lookups have succeeded.
      return new DiaryItemPublishFooterBinding((LinearLayout) rootView, clContent, flShowProgress,
          imgProgress, imgProgressArrow, layoutTopic, line1, llSelectProgress, rvRecommendTopic,
          topicTvDesc, topicTvIcon, topicTvSubIcon, topicTvTitle, txtDiary, txtProgress,
          txtProgressEmpty, txtWhere);
    }
    // Because of the lookup order, a layout lacking both line1 and txt_where reports only line1,
    // since the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
