/*
 * Wraps the inflated input_interaction_view layout in typed references to its collect, comment and
 * like controls, its information container, its input text, its nested comment-input binding and
 * its divider. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child once, casts the root to FrameLayout and builds the final holder. It stops at the
 * first absent ID with a NullPointerException that names it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCollectView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCommentView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TLikeView;

public final class InputInteractionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCollectView collectView;

  @NonNull
  public final TCommentView commentView;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final TCustomPingFangRegularTextView input;

  /**
   * Held as the nested binding of the included input layout rather than as a raw view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final ViewCommentInputBinding inputContainer;

  /**
   * Same object as rootView, because bind assigns the root itself here, so getRoot() and this
   * field are interchangeable.
   */
  @NonNull
  public final FrameLayout inputFlyContainer;

  @NonNull
  public final TLikeView likeView;

  @NonNull
  public final View vLine;

  private InputInteractionViewBinding(@NonNull FrameLayout rootView,
      @NonNull TCollectView collectView, @NonNull TCommentView commentView,
      @NonNull LinearLayout informationContainer, @NonNull TCustomPingFangRegularTextView input,
      @NonNull ViewCommentInputBinding inputContainer, @NonNull FrameLayout inputFlyContainer,
      @NonNull TLikeView likeView, @NonNull View vLine) {
    this.rootView = rootView;
    this.collectView = collectView;
    this.commentView = commentView;
    this.informationContainer = informationContainer;
    this.input = input;
    this.inputContainer = inputContainer;
    this.inputFlyContainer = inputFlyContainer;
    this.likeView = likeView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no container to generate params from,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here and is never attached by this call, so
    // bind receives an unattached root on every path.
    View root = inflater.inflate(R.layout.input_interaction_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInteractionViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the message names the
      // earliest. With both comment_view and like_view missing, it reports comment_view.
      id = R.id.collect_view;
      TCollectView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.comment_view;
      TCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TCustomPingFangRegularTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class before this holder is
      // constructed.
      ViewCommentInputBinding binding_inputContainer = ViewCommentInputBinding.bind(inputContainer);

      // No lookup is done, because this field is the root itself. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout inputFlyContainer = (FrameLayout) rootView;

      id = R.id.like_view;
      TLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new InputInteractionViewBinding((FrameLayout) rootView, collectView, commentView,
          informationContainer, input, binding_inputContainer, inputFlyContainer, likeView, vLine);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null.
    // Its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
