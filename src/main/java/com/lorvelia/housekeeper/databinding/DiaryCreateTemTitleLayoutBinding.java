/*
 * Holds typed references to the views of the diary_create_tem_title_layout sub-layout.
 * DiaryCreateBinding.bind calls bind on the view it finds under layout_temp_title, while the
 * inflate overloads build the layout on its own. bind checks five ids in a fixed order and throws
 * an exception naming the first one missing, so every field of a built instance is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryCreateTemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btKeyboard;

  @NonNull
  public final TMUIRoundLinearLayout layoutNotice;

  /**
   * This is separate from DiaryCreateBinding.line0, because it is looked up starting from this
   * sub-layout's root.
   */
  @NonNull
  public final View line0;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerTemTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvFinish;

  private DiaryCreateTemTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btKeyboard, @NonNull TMUIRoundLinearLayout layoutNotice,
      @NonNull View line0, @NonNull RecyclerView recyclerTemTitle,
      @NonNull TMUIPingFangRegularTextView tvFinish) {
    this.rootView = rootView;
    this.btKeyboard = btKeyboard;
    this.layoutNotice = layoutNotice;
    this.line0 = line0;
    this.recyclerTemTitle = recyclerTemTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCreateTemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCreateTemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params. The root is added
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.diary_create_tem_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCreateTemTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_keyboard;
      AppCompatImageView btKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      TMUIRoundLinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.recycler_tem_title;
      RecyclerView recyclerTemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TMUIPingFangRegularTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. When called from DiaryCreateBinding.bind, the root
      // is the view with id layout_temp_title.
      return new DiaryCreateTemTitleLayoutBinding((ConstraintLayout) rootView, btKeyboard,
          layoutNotice, line0, recyclerTemTitle, tvFinish);
    }
    // id is the first lookup that failed. For example, if the first three views are present and
    // recycler_tem_title is not, the message names recycler_tem_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
