package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.assign.R;

/**
 * Binds the views of activity_selecthousetype2 to typed fields; all seven children are required
 * and non-null after bind.
 */
public final class ActivitySelecthousetype2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout consInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ShapeableImageView homeTopSearchBg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayoutCompat tabcontainer;

  @NonNull
  public final View vInputCover;

  private ActivitySelecthousetype2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout consInput, @NonNull LinearLayout container,
      @NonNull EditText editInput, @NonNull ShapeableImageView homeTopSearchBg,
      @NonNull ImageView imgDelete, @NonNull LinearLayoutCompat tabcontainer,
      @NonNull View vInputCover) {
    this.rootView = rootView;
    this.consInput = consInput;
    this.container = container;
    this.editInput = editInput;
    this.homeTopSearchBg = homeTopSearchBg;
    this.imgDelete = imgDelete;
    this.tabcontainer = tabcontainer;
    this.vInputCover = vInputCover;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecthousetype2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecthousetype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so inflation and attaching stay
    // separate steps.
    View root = inflater.inflate(R.layout.activity_selecthousetype2, parent, false);
    // Needs a non-null parent when true; the one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecthousetype2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first absent
    // child.
    missingId: {
      id = R.id.cons_input;
      ConstraintLayout consInput = ViewBindings.findChildViewById(rootView, id);
      if (consInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.home_top_search_bg;
      ShapeableImageView homeTopSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBg == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tabcontainer;
      LinearLayoutCompat tabcontainer = ViewBindings.findChildViewById(rootView, id);
      if (tabcontainer == null) {
        break missingId;
      }

      id = R.id.v_input_cover;
      View vInputCover = ViewBindings.findChildViewById(rootView, id);
      if (vInputCover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivitySelecthousetype2Binding((LinearLayoutCompat) rootView, consInput,
          container, editInput, homeTopSearchBg, imgDelete, tabcontainer, vInputCover);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
