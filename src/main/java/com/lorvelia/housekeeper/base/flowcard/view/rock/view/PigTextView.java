/*
 * End-aligned text view that shows an arrow icon after its text by default. setDrawableEnabled
 * toggles that icon, and setPig forwards text and buffer type straight to setText.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvelia.housekeeper.base.R;

public class PigTextView extends androidx.appcompat.widget.AppCompatTextView {
  public void setDrawableEnabled(boolean enabled) {
    if (enabled) {
      Drawable drawable = getResources().getDrawable(R.drawable.icon_arrows);
      // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
      // minimum size, shifted 2px down.
      drawable.setBounds(0, 2, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 2);
      setCompoundDrawables(null, null, drawable, null);
      final float density = getResources().getDisplayMetrics().density;
      // Gap of 6dp between text and icon, 12px at density 2.
      setCompoundDrawablePadding((int) (6 * density));
    } else {
      setCompoundDrawables(null, null, null, null);
    }
  }

  public void setPig(CharSequence text, BufferType type) {
    super.setText(text, type);
  }

  private void init() {
    setDrawableEnabled(true);
    setGravity(Gravity.END);
  }

  public PigTextView(Context context) {
    super(context);
    init();
  }

  public PigTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PigTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }
}
