/*
 * Binds the hm_drawing_update_dialog layout, whose root is a LinearLayout, to nine typed child
 * references. These are two rounded containers, an EditText, a TMUIFloatLayout, three ImageViews
 * and two TextViews. inflate builds the hierarchy and delegates to bind. bind resolves each id in
 * a fixed order and either constructs the binding with all nine views or throws a
 * NullPointerException naming the first one absent. The result is that a caller never sees a
 * partly filled binding.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.base.R;

public final class HmDrawingUpdateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout only after all nine lookups
   * pass, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundConstraintLayout consContent;

  @NonNull
  public final EditText editCheckBind;

  @NonNull
  public final TMUIRoundConstraintLayout editRoot;

  @NonNull
  public final TMUIFloatLayout flHotName;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemIvBack;

  @NonNull
  public final ImageView itemIvDelete;

  /**
   * The declared types follow the layout, not the field names: itemIvDone and itemRename are
   * TextViews, while itemImage, itemIvBack and itemIvDelete are ImageViews.
   */
  @NonNull
  public final TextView itemIvDone;

  @NonNull
  public final TextView itemRename;

  private HmDrawingUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundConstraintLayout consContent, @NonNull EditText editCheckBind,
      @NonNull TMUIRoundConstraintLayout editRoot, @NonNull TMUIFloatLayout flHotName,
      @NonNull ImageView itemImage, @NonNull ImageView itemIvBack, @NonNull ImageView itemIvDelete,
      @NonNull TextView itemIvDone, @NonNull TextView itemRename) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.editCheckBind = editCheckBind;
    this.editRoot = editRoot;
    this.flHotName = flHotName;
    this.itemImage = itemImage;
    this.itemIvBack = itemIvBack;
    this.itemIvDelete = itemIvDelete;
    this.itemIvDone = itemIvDone;
    this.itemRename = itemRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmDrawingUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root carries no parent layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmDrawingUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.hm_drawing_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmDrawingUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call to the throw, leaving id at the view that
    // was absent. For example, if cons_content, edit_check_bind and edit_root resolve but
    // fl_hot_name does not, the message names fl_hot_name.
    missingId: {
      id = R.id.cons_content;
      TMUIRoundConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.edit_check_bind;
      EditText editCheckBind = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBind == null) {
        break missingId;
      }

      id = R.id.edit_root;
      TMUIRoundConstraintLayout editRoot = ViewBindings.findChildViewById(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.fl_hot_name;
      TMUIFloatLayout flHotName = ViewBindings.findChildViewById(rootView, id);
      if (flHotName == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_iv_back;
      ImageView itemIvBack = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBack == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_done;
      TextView itemIvDone = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDone == null) {
        break missingId;
      }

      id = R.id.item_rename;
      TextView itemRename = ViewBindings.findChildViewById(rootView, id);
      if (itemRename == null) {
        break missingId;
      }

      return new HmDrawingUpdateDialogBinding((LinearLayout) rootView, consContent, editCheckBind,
          editRoot, flHotName, itemImage, itemIvBack, itemIvDelete, itemIvDone, itemRename);
    }
    // Converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
