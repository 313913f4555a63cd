/*
 * Holds typed references to the views of the dialog_open_mini layout: two text views and two round
 * buttons under a LinearLayout root. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each required child by id and either builds the holder or throws with the
 * name of the first id it cannot find. A caller therefore gets either a full set of non-null
 * fields or an exception.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.assign.R;

public final class DialogOpenMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TMUIRoundButton tvNo;

  @NonNull
  public final TMUIRoundButton tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenMiniBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TMUIRoundButton tvNo, @NonNull TMUIRoundButton tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. The returned view is then the LinearLayout root that bind casts. Attaching
    // happens below only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        // Example: if tv_content is found but tv_no is not, id still holds R.id.tv_no when the
        // block is left. tv_ok and tv_title are never looked up, and the message names tv_no's
        // resource.
        break missingId;
      }

      id = R.id.tv_no;
      TMUIRoundButton tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TMUIRoundButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOpenMiniBinding((LinearLayout) rootView, tvContent, tvNo, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
