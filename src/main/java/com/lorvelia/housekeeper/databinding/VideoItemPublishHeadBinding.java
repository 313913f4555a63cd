/*
 * Binds the video_item_publish_head layout, a LinearLayout holding a divider view and two
 * text-entry fields. inflate produces the tree and passes it to bind. bind finds the three
 * children in order and constructs the binding only when none are missing. A missing id raises a
 * NullPointerException with its resource name, and a wrongly typed child raises ClassCastException
 * on assignment.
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
import com.lorvelia.housekeeper.newask.ui.TRecyclerViewEditText;

public final class VideoItemPublishHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View contentDividing;

  @NonNull
  public final TRecyclerViewEditText etContent;

  @NonNull
  public final EditText etTitle;

  private VideoItemPublishHeadBinding(@NonNull LinearLayout rootView,
      @NonNull View contentDividing, @NonNull TRecyclerViewEditText etContent,
      @NonNull EditText etTitle) {
    this.rootView = rootView;
    this.contentDividing = contentDividing;
    this.etContent = etContent;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPublishHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemPublishHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the root is added below only on request. Attaching
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.video_item_publish_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPublishHeadBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // The order content_dividing, et_content, et_title decides which id is reported when more than
    // one is missing.
    missingId: {
      id = R.id.content_dividing;
      // Typed as View, this lookup accepts any class under content_dividing. The next two lookups
      // require TRecyclerViewEditText and EditText respectively.
      View contentDividing = ViewBindings.findChildViewById(rootView, id);
      if (contentDividing == null) {
        break missingId;
      }

      id = R.id.et_content;
      TRecyclerViewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after all three lookups have
      // succeeded.
      return new VideoItemPublishHeadBinding((LinearLayout) rootView, contentDividing, etContent,
          etTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
