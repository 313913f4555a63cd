/*
 * Binds the comment input layout to typed fields. The layout has a LinearLayout root holding a
 * bottom input container, an edit field, a send view and a text count. inflate calls bind after an
 * optional attach. bind resolves each child by id and throws with the first missing id's resource
 * name, so callers never receive a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryLayoutCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInputContainer;

  @NonNull
  public final EditText editText;

  /**
   * Not a child: bind sets this to the root itself, so layoutTop and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TCustomPingFangRegularTextView send;

  @NonNull
  public final TCustomPingFangLightTextView textCount;

  private DiaryLayoutCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInputContainer, @NonNull EditText editText,
      @NonNull LinearLayout layoutTop, @NonNull TCustomPingFangRegularTextView send,
      @NonNull TCustomPingFangLightTextView textCount) {
    this.rootView = rootView;
    this.bottomInputContainer = bottomInputContainer;
    this.editText = editText;
    this.layoutTop = layoutTop;
    this.send = send;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only, and the inflater never attaches. addView does that when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.diary_layout_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutCommentInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: bottom_input_container
    // is checked first and text_count last.
    missingId: {
      id = R.id.bottom_input_container;
      LinearLayout bottomInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputContainer == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // it. A root of another class throws ClassCastException here.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.send;
      TCustomPingFangRegularTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text_count;
      TCustomPingFangLightTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, with the root passed both as the private root
      // and as layoutTop.
      return new DiaryLayoutCommentInputBinding((LinearLayout) rootView, bottomInputContainer,
          editText, layoutTop, send, textCount);
    }
    // Only a break reaches this line, so id is the failing lookup's id. The message carries its
    // full resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
