/*
 * Wraps the msg_item_textview layout, whose root is itself a TCustomTypefaceTextView, so the
 * binding holds that one view and looks up no children. inflate creates the view and passes it to
 * bind, which only null-checks and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class MsgItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  private MsgItemTextviewBinding(@NonNull TCustomTypefaceTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast. Since casting null
    // succeeds, a null argument would otherwise yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Throws ClassCastException if the given view is not a TCustomTypefaceTextView.
    return new MsgItemTextviewBinding((TCustomTypefaceTextView) rootView);
  }
}
