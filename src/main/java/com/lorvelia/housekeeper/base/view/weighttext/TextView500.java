package com.lorvelia.housekeeper.base.view.weighttext;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/** Text at font weight 500 (medium): the PingFang text view under the name the layouts give it. */
public class TextView500 extends TCustomPingFangMediumTextView {

  public TextView500(Context context) {
    super(context);
  }

  public TextView500(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
