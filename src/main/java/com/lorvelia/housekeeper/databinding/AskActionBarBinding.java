/*
 * Wraps the ask_action_bar layout, a LinearLayout root holding cancel, post and title text views.
 * inflate creates the views and bind looks up the three children by id, returning a binding only
 * when all of them are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAskCancel;

  @NonNull
  public final TextView txtAskPost;

  @NonNull
  public final TextView txtAskTitle;

  private AskActionBarBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAskCancel,
      @NonNull TextView txtAskPost, @NonNull TextView txtAskTitle) {
    this.rootView = rootView;
    this.txtAskCancel = txtAskCancel;
    this.txtAskPost = txtAskPost;
    this.txtAskTitle = txtAskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the bar root for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ask_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is txt_ask_cancel, txt_ask_post, txt_ask_title; the first one not found ends the
    // search and becomes the reported id.
    missingId: {
      id = R.id.txt_ask_cancel;
      TextView txtAskCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtAskCancel == null) {
        break missingId;
      }

      id = R.id.txt_ask_post;
      TextView txtAskPost = ViewBindings.findChildViewById(rootView, id);
      if (txtAskPost == null) {
        break missingId;
      }

      id = R.id.txt_ask_title;
      TextView txtAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAskTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new AskActionBarBinding((LinearLayout) rootView, txtAskCancel, txtAskPost,
          txtAskTitle);
    }
    // Builds the message from the full resource name of the failing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
