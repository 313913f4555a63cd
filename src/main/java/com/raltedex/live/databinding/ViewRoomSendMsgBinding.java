/*
 * Wraps the view_room_send_msg layout as final fields: a LinearLayout root holding an EditText, an
 * FSwitchButton and a Button. Both inflate overloads end in bind. bind looks the three children up
 * by ID in a fixed order and stops at the first one that is absent. The binding holds no state
 * beyond these view references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.switchbutton.FSwitchButton;

public final class ViewRoomSendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FSwitchButton sbPop;

  @NonNull
  public final Button tvSend;

  private ViewRoomSendMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull FSwitchButton sbPop, @NonNull Button tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.sbPop = sbPop;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built against it. The inflater is told
    // not to attach, so it returns the layout root.
    View root = inflater.inflate(R.layout.view_room_send_msg, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSendMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    missingId: {
      missingId = "etContent";
      EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "sbPop";
      FSwitchButton sbPop = (FSwitchButton) rootView.findViewById(R.id.sb_pop);
      if (sbPop == null) {
        break missingId;
      }

      missingId = "tvSend";
      // The field is named tvSend but is cast to Button; a view under tv_send that is not a Button
      // throws ClassCastException.
      Button tvSend = (Button) rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      return new ViewRoomSendMsgBinding((LinearLayout) rootView, etContent, sbPop, tvSend);
    }
    // Example: a tree with et_content but no sb_pop throws with a message ending in sbPop, and
    // tv_send is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
