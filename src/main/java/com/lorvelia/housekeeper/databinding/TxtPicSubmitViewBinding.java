/*
 * Binds the text-and-picture submit layout, giving typed access to its content EditText and its
 * image-adding grid under a LinearLayout root. Inflation always goes through bind, which stops
 * with the resource name of the first view it cannot find.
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
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public final class TxtPicSubmitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TWrapContentGridView gridAddImg;

  private TxtPicSubmitViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull TWrapContentGridView gridAddImg) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.gridAddImg = gridAddImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtPicSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtPicSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.txt_pic_submit_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtPicSubmitViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks edit_content before grid_add_img; when the block is left by a break, id holds the
    // lookup that failed.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.grid_add_img;
      TWrapContentGridView gridAddImg = ViewBindings.findChildViewById(rootView, id);
      if (gridAddImg == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new TxtPicSubmitViewBinding((LinearLayout) rootView, editContent, gridAddImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
