/*
 * Gives typed access to the views of the fragment_comment_not_input_button layout. Either inflate
 * overload builds the view tree and passes its root to bind. Callers that already hold an inflated
 * root can call bind directly. bind looks up every required child by id before it creates the
 * binding, so every public field refers to a view inside the tree that getRoot returns.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class FragmentCommentNotInputButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnImFlag;

  @NonNull
  public final ConstraintLayout conBtn;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtBtn;

  /**
   * The constructor is private, so a binding can only come from bind, which has already found each
   * argument in the same tree.
   */
  private FragmentCommentNotInputButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnImFlag, @NonNull ConstraintLayout conBtn, @NonNull ImageView imgIcon,
      @NonNull TextView txtBtn) {
    this.rootView = rootView;
    this.btnImFlag = btnImFlag;
    this.conBtn = conBtn;
    this.imgIcon = imgIcon;
    this.txtBtn = txtBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentNotInputButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentNotInputButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build the root's layout
    // params from parent, while attaching happens only when requested; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment_not_input_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentNotInputButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if btn_im_flag is found but con_btn
    // is not, id still holds R.id.con_btn, so the message names con_btn and img_icon and txt_btn
    // are never checked.
    missingId: {
      id = R.id.btn_im_flag;
      ImageView btnImFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnImFlag == null) {
        break missingId;
      }

      id = R.id.con_btn;
      ConstraintLayout conBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_btn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout.
      return new FragmentCommentNotInputButtonBinding((ConstraintLayout) rootView, btnImFlag,
          conBtn, imgIcon, txtBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
