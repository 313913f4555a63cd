package com.lorvelia.housekeeper.base.view.weighttext;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/** Text at font weight 900 (heavy): the PingFang text view under the name the layouts give it. */
public class TextView900 extends TCustomPingFangMediumTextView {

  public TextView900(Context context) {
    super(context);
  }

  public TextView900(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
