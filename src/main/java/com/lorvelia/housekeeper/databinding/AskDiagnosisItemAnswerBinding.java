/*
 * Inflates the ask_diagnosis_item_answer layout, or wraps a copy already inflated elsewhere, and
 * exposes its LinearLayout root plus four child views as final fields. Both inflate overloads end
 * in bind. bind looks up each child by id, then either builds the binding through the private
 * constructor or throws naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AskDiagnosisItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aContent;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangRegularTextView txtAnswerNum;

  private AskDiagnosisItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView aContent,
      @NonNull FrameLayout flBottom, @NonNull TMUINineGridView nineGridView,
      @NonNull TCustomPingFangRegularTextView txtAnswerNum) {
    this.rootView = rootView;
    this.aContent = aContent;
    this.flBottom = flBottom;
    this.nineGridView = nineGridView;
    this.txtAnswerNum = txtAnswerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDiagnosisItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with the attach flag false, so the parent only supplies layout
   * parameters. Attaching happens afterwards through addView, so passing true requires a non-null
   * parent.
   */
  @NonNull
  public static AskDiagnosisItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_diagnosis_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDiagnosisItemAnswerBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so a failed lookup leaves it pointing at
    // that view. For example, if nine_grid_view is absent the message names it, and txt_answer_num
    // is never searched.
    int id;
    missingId: {
      id = R.id.a_content;
      TextView aContent = ViewBindings.findChildViewById(rootView, id);
      if (aContent == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.txt_answer_num;
      TCustomPingFangRegularTextView txtAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerNum == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AskDiagnosisItemAnswerBinding((LinearLayout) rootView, aContent, flBottom,
          nineGridView, txtAnswerNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
