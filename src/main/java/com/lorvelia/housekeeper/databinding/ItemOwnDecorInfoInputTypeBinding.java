/*
 * Binds the item_own_decor_info_input_type layout, a ConstraintLayout holding an EditText, a
 * TCustomPingFangRegularTextView title and a TextView hint. Both inflate overloads end in bind,
 * which resolves all three children by id and hands them with the cast root to the private
 * constructor. Construction happens only when every child is found, so the public fields are never
 * left null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemOwnDecorInfoInputTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle;

  @NonNull
  public final TextView optionalHintText;

  private ItemOwnDecorInfoInputTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText,
      @NonNull TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle,
      @NonNull TextView optionalHintText) {
    this.rootView = rootView;
    this.editText = editText;
    this.itemOwnDecorInfoItemTitle = itemOwnDecorInfoItemTitle;
    this.optionalHintText = optionalHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnDecorInfoInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnDecorInfoInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only sets layout parameters, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_own_decor_info_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnDecorInfoInputTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if edit_text is found but
    // item_own_decor_info_item_title is not, id holds the title id when the break lands below, so
    // the title is the one reported.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.item_own_decor_info_item_title;
      TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoItemTitle == null) {
        break missingId;
      }

      id = R.id.optional_hint_text;
      TextView optionalHintText = ViewBindings.findChildViewById(rootView, id);
      if (optionalHintText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemOwnDecorInfoInputTypeBinding((ConstraintLayout) rootView, editText,
          itemOwnDecorInfoItemTitle, optionalHintText);
    }
    // The full resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
