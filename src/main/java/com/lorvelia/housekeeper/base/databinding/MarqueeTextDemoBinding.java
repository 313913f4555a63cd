/*
 * Binds the marquee_text_demo layout: a LinearLayout root holding two Buttons and a
 * MarqueeTextView, each required and found by ID. inflate creates the tree, attaches it to a
 * parent when asked, and passes it to bind. The result exposes the three views as final fields. A
 * tree missing any of them makes bind throw a NullPointerException naming the ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.MarqueeTextView;

public final class MarqueeTextDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final MarqueeTextView marqueeTextView;

  private MarqueeTextDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull Button btnStop, @NonNull MarqueeTextView marqueeTextView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.marqueeTextView = marqueeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeTextDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeTextDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this step; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.marquee_text_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeTextDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_start is checked first, then btn_stop, then marquee_text_view; id always holds the one
      // being searched for the error path.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.marquee_text_view;
      // The view under this ID must be a MarqueeTextView; any other class makes this assignment
      // throw ClassCastException instead of reaching the missing-view path.
      MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails here only after all three
      // children were found.
      return new MarqueeTextDemoBinding((LinearLayout) rootView, btnStart, btnStop, marqueeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
