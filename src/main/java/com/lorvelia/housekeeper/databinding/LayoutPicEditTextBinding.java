/*
 * Binds the text tool of the picture editor: a ConstraintLayout root with an EditText input, a
 * finish icon, two LinearLayoutCompat containers, three RecyclerViews and an included bottom bar
 * bound through UgcPicEditBottomBinding. Both inflate overloads inflate
 * R.layout.layout_pic_edit_text and pass the result to bind. bind checks every required child in
 * field order and only then constructs the binding. A failed lookup throws a NullPointerException
 * carrying the resource name of the first missing id, so no partly filled binding is ever
 * returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutPicEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  /**
   * Nested binding built from the view found under interaction_layout.
   */
  @NonNull
  public final UgcPicEditBottomBinding interactionLayout;

  @NonNull
  public final AppCompatImageView ivFinishInput;

  @NonNull
  public final LinearLayoutCompat layoutInput;

  /**
   * Same object as the one getRoot returns; bind takes it from the cast root, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final LinearLayoutCompat layoutTextEdit;

  @NonNull
  public final RecyclerView rvTvColor;

  @NonNull
  public final RecyclerView rvTvFont;

  @NonNull
  public final RecyclerView rvTvStyle;

  private LayoutPicEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputText, @NonNull UgcPicEditBottomBinding interactionLayout,
      @NonNull AppCompatImageView ivFinishInput, @NonNull LinearLayoutCompat layoutInput,
      @NonNull ConstraintLayout layoutText, @NonNull LinearLayoutCompat layoutTextEdit,
      @NonNull RecyclerView rvTvColor, @NonNull RecyclerView rvTvFont,
      @NonNull RecyclerView rvTvStyle) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.interactionLayout = interactionLayout;
    this.ivFinishInput = ivFinishInput;
    this.layoutInput = layoutInput;
    this.layoutText = layoutText;
    this.layoutTextEdit = layoutTextEdit;
    this.rvTvColor = rvTvColor;
    this.rvTvFont = rvTvFont;
    this.rvTvStyle = rvTvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // while the returned view is still the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pic_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so if rv_tv_font is missing the break leaves with id
    // equal to R.id.rv_tv_font and rv_tv_style is never searched.
    missingId: {
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.interaction_layout;
      View interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }
      // Built as soon as its view is found; errors thrown inside the nested bind pass straight
      // through instead of reaching the throw after this block.
      UgcPicEditBottomBinding binding_interactionLayout = UgcPicEditBottomBinding.bind(interactionLayout);

      id = R.id.iv_finish_input;
      AppCompatImageView ivFinishInput = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishInput == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayoutCompat layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is reused for layoutText
      // instead of being found by id.
      ConstraintLayout layoutText = (ConstraintLayout) rootView;

      id = R.id.layout_text_edit;
      LinearLayoutCompat layoutTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextEdit == null) {
        break missingId;
      }

      id = R.id.rv_tv_color;
      RecyclerView rvTvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTvColor == null) {
        break missingId;
      }

      id = R.id.rv_tv_font;
      RecyclerView rvTvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvTvFont == null) {
        break missingId;
      }

      id = R.id.rv_tv_style;
      RecyclerView rvTvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvTvStyle == null) {
        break missingId;
      }

      return new LayoutPicEditTextBinding((ConstraintLayout) rootView, inputText,
          binding_interactionLayout, ivFinishInput, layoutInput, layoutText, layoutTextEdit,
          rvTvColor, rvTvFont, rvTvStyle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
