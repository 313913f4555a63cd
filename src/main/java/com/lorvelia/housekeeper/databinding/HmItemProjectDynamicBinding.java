/*
 * Gives typed access to the views of the hm_item_project_dynamic layout. inflate builds that
 * layout and passes its root to bind, which looks up seven child views by id in a fixed order and
 * stores them with the ConstraintLayout root. Two of the fields use the project's own view
 * classes, BoxLayout and TCustomPingFangMediumTextView. findChildViewById returns a generic type,
 * so if the view found at one of those ids is of another class, the assignment fails with a
 * ClassCastException. A view that cannot be found ends bind with a NullPointerException that names
 * it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.BoxLayout;

public final class HmItemProjectDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the bg id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final BoxLayout trayView;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtJump;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private HmItemProjectDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull TextView content, @NonNull TextView itemTitle,
      @NonNull BoxLayout trayView, @NonNull TextView txtData, @NonNull TextView txtJump,
      @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.itemTitle = itemTitle;
    this.trayView = trayView;
    this.txtData = txtData;
    this.txtJump = txtJump;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemProjectDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemProjectDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent while keeping the
    // layout root as the view that is bound.
    View root = inflater.inflate(R.layout.hm_item_project_dynamic, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemProjectDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If bg, content and item_title are found but tray_view is missing, id holds R.id.tray_view at
    // the break, and txt_data, txt_jump and txt_title are never searched.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tray_view;
      BoxLayout trayView = ViewBindings.findChildViewById(rootView, id);
      if (trayView == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_jump;
      TextView txtJump = ViewBindings.findChildViewById(rootView, id);
      if (txtJump == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new HmItemProjectDynamicBinding((ConstraintLayout) rootView, bg, content, itemTitle,
          trayView, txtData, txtJump, txtTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
