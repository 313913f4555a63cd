/*
 * Binds the diary_write_layout_keyboard_top layout, exposing eight children of its
 * LinearLayoutCompat root: a constraint container, a hint text, a divider View, a template
 * RecyclerView, a finish text and three round buttons. bind resolves them in a fixed order and
 * aborts at the first missing id, so a partially matching layout never yields an instance. Both
 * inflate overloads funnel into bind, so callers get identical checks whether they inflate or bind
 * an existing tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryWriteLayoutKeyboardTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clKeyboardTop;

  @NonNull
  public final TMUIPingFangRegularTextView etContentHintKeyboardTop;

  /**
   * Declared as plain View, so any view type with the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView publishTemplateRecycler;

  @NonNull
  public final TMUIPingFangRegularTextView tvFinish;

  @NonNull
  public final TMUIRoundButton tvKeyboard;

  @NonNull
  public final TMUIRoundButton tvTemplate;

  @NonNull
  public final TMUIRoundButton tvUser;

  /**
   * Private; only bind calls it, after all eight lookups succeed, which is why every field can be
   * marked non-null.
   */
  private DiaryWriteLayoutKeyboardTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clKeyboardTop,
      @NonNull TMUIPingFangRegularTextView etContentHintKeyboardTop, @NonNull View line,
      @NonNull RecyclerView publishTemplateRecycler, @NonNull TMUIPingFangRegularTextView tvFinish,
      @NonNull TMUIRoundButton tvKeyboard, @NonNull TMUIRoundButton tvTemplate,
      @NonNull TMUIRoundButton tvUser) {
    this.rootView = rootView;
    this.clKeyboardTop = clKeyboardTop;
    this.etContentHintKeyboardTop = etContentHintKeyboardTop;
    this.line = line;
    this.publishTemplateRecycler = publishTemplateRecycler;
    this.tvFinish = tvFinish;
    this.tvKeyboard = tvKeyboard;
    this.tvTemplate = tvTemplate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryWriteLayoutKeyboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryWriteLayoutKeyboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets parent supply layout params without attaching; when attachToParent is true
    // the root is then added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_write_layout_keyboard_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryWriteLayoutKeyboardTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so after a break the variable holds exactly the id
    // that failed, and the views already found are discarded.
    missingId: {
      id = R.id.cl_keyboard_top;
      ConstraintLayout clKeyboardTop = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardTop == null) {
        break missingId;
      }

      id = R.id.et_content_hint_keyboard_top;
      TMUIPingFangRegularTextView etContentHintKeyboardTop = ViewBindings.findChildViewById(rootView, id);
      if (etContentHintKeyboardTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.publish_template_recycler;
      RecyclerView publishTemplateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (publishTemplateRecycler == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TMUIPingFangRegularTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The three buttons are checked as tv_keyboard, tv_template, tv_user; a layout missing both
      // tv_template and tv_user reports tv_template.
      id = R.id.tv_keyboard;
      TMUIRoundButton tvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TMUIRoundButton tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TMUIRoundButton tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new DiaryWriteLayoutKeyboardTopBinding((LinearLayoutCompat) rootView, clKeyboardTop,
          etContentHintKeyboardTop, line, publishTemplateRecycler, tvFinish, tvKeyboard, tvTemplate,
          tvUser);
    }
    // getResourceName gives the full package:id/name form, so the message names the id even though
    // no view for it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
