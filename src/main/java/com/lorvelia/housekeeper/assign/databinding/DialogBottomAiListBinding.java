/*
 * Binds one inflated dialog layout with a LinearLayout root, keeping references to its
 * RecyclerView rvQuickAnswer and its title text view tvTitle. inflate inflates the layout and
 * passes the root to bind, which looks up both children in order and either returns a complete
 * binding or throws, naming the first one missing.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class DialogBottomAiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuickAnswer;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  private DialogBottomAiListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuickAnswer, @NonNull TMUIPingFangTextView tvTitle) {
    this.rootView = rootView;
    this.rvQuickAnswer = rvQuickAnswer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens through addView below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_ai_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block name the missing view. Example:
      // a missing rv_quick_answer exits at once with id equal to R.id.rv_quick_answer, and
      // tv_title is not searched.
      id = R.id.rv_quick_answer;
      RecyclerView rvQuickAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogBottomAiListBinding((LinearLayout) rootView, rvQuickAnswer, tvTitle);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
