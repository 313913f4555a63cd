/*
 * Binds the diary_create_item_tem_title layout, whose ConstraintLayout root holds one required
 * text view, tv_tem_title. inflate builds the layout and passes the root to bind, which looks the
 * text view up and throws an exception naming its id if it is absent.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryCreateItemTemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvTemTitle;

  private DiaryCreateItemTemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvTemTitle) {
    this.rootView = rootView;
    this.tvTemTitle = tvTemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCreateItemTemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCreateItemTemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and the view is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.diary_create_item_tem_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCreateItemTemTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tem_title;
      TMUIPingFangRegularTextView tvTemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type fails here
      // with ClassCastException.
      return new DiaryCreateItemTemTitleBinding((ConstraintLayout) rootView, tvTemTitle);
    }
    // This line is reached only when tv_tem_title was not found, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
