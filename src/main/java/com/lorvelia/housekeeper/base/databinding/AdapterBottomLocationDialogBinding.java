/*
 * Binds the adapter_bottom_location_dialog layout: a LinearLayout root that holds a q_content
 * TextView and a view_line view. inflate builds the view tree and bind looks up both children. A
 * binding exists only when every required child was found; otherwise bind throws and names the
 * missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class AdapterBottomLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView qContent;

  @NonNull
  public final View viewLine;

  private AdapterBottomLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRoot, @NonNull TextView qContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.qContent = qContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bottom_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomLocationDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of missingId it names the first
    // child that was not found.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.q_content;
      TextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterBottomLocationDialogBinding((LinearLayout) rootView, linRoot, qContent,
          viewLine);
    }
    // For example, when q_content is found but view_line is not, id still equals R.id.view_line,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
