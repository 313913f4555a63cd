/*
 * Provides an abstract DialogFragment that shows as a bottom sheet. onCreate sets a no-title
 * style, and onCreateView inflates getLayoutRes() and passes the view to onBindContentView.
 * onStart then makes the window full width, anchors it to the bottom and applies the dim from
 * getDimAmount(). Subclasses override the getters to change dimming, outside-tap cancelling,
 * height and tag.
 */
package com.obtenor.tmui.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtenor.tmui.common.R;

public abstract class TMUIBaseBottomDialog extends DialogFragment {

  private static final String TAG = "base_bottom_dialog";
  private static final float DEFAULT_DIM = 0.2f;

  public boolean getCancelOutside() {
    return true;
  }

  public float getDimAmount() {
    return DEFAULT_DIM;
  }

  public String getFragmentTag() {
    return TAG;
  }

  public int getHeight() {
    return WindowManager.LayoutParams.MATCH_PARENT;
  }

  @LayoutRes public abstract int getLayoutRes();

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TMUIBottomDialog);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(getCancelOutside());
    View contentView = inflater.inflate(getLayoutRes(), container, false);
    onBindContentView(contentView);
    return contentView;
  }

  public abstract void onBindContentView(View contentView);

  @Override public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.dimAmount = getDimAmount();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    // Only a positive pixel height is used. The default MATCH_PARENT is -1, so unless getHeight()
    // returns a real size, the window wraps its content.
    if (getHeight() > 0) {
      layoutParams.height = getHeight();
    } else {
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    layoutParams.gravity = Gravity.BOTTOM;
    window.setAttributes(layoutParams);
  }

  public void show(@Nullable FragmentManager fragmentManager) {
    // A null manager, or one whose state is already saved, is ignored, because committing the show
    // transaction after state is saved throws IllegalStateException.
    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
      show(fragmentManager, getFragmentTag());
    }
  }
}
