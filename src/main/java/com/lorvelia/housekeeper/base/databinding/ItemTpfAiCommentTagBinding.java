/*
 * Binds a LinearLayout block made of a TMUIFloatLayout, a plain View, a LinearLayout and two
 * weighted text views. inflate builds it and calls bind. bind looks up float_ai, float_ai_line,
 * ll_more_title, tv_count and tv_more in that order, throwing a NullPointerException at the first
 * absent id. ItemTpfHeadGroupBinding calls this bind on its item_ai_key view, so these checks also
 * apply to that nested section.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;

public final class ItemTpfAiCommentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIFloatLayout floatAi;

  /**
   * Typed as a plain View, so any view class with id float_ai_line satisfies the lookup.
   */
  @NonNull
  public final View floatAiLine;

  @NonNull
  public final LinearLayout llMoreTitle;

  /**
   * The lookups cast to TextView500 and TextView400, so views of other classes with these ids
   * throw ClassCastException.
   */
  @NonNull
  public final TextView500 tvCount;

  @NonNull
  public final TextView400 tvMore;

  private ItemTpfAiCommentTagBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIFloatLayout floatAi, @NonNull View floatAiLine,
      @NonNull LinearLayout llMoreTitle, @NonNull TextView500 tvCount,
      @NonNull TextView400 tvMore) {
    this.rootView = rootView;
    this.floatAi = floatAi;
    this.floatAiLine = floatAiLine;
    this.llMoreTitle = llMoreTitle;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTpfAiCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTpfAiCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tpf_ai_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTpfAiCommentTagBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_more_title is missing, float_ai and float_ai_line are found first. id then
    // equals R.id.ll_more_title at the break, and the message names it.
    missingId: {
      id = R.id.float_ai;
      TMUIFloatLayout floatAi = ViewBindings.findChildViewById(rootView, id);
      if (floatAi == null) {
        break missingId;
      }

      id = R.id.float_ai_line;
      View floatAiLine = ViewBindings.findChildViewById(rootView, id);
      if (floatAiLine == null) {
        break missingId;
      }

      id = R.id.ll_more_title;
      LinearLayout llMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView500 tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView400 tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. This also holds
      // for the item_ai_key view bound by ItemTpfHeadGroupBinding.
      return new ItemTpfAiCommentTagBinding((LinearLayout) rootView, floatAi, floatAiLine,
          llMoreTitle, tvCount, tvMore);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
