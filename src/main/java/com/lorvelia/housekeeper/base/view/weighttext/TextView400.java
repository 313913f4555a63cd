package com.lorvelia.housekeeper.base.view.weighttext;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/** Text at font weight 400 (regular): the PingFang text view under the name the layouts give it. */
public class TextView400 extends TCustomPingFangRegularTextView {

  public TextView400(Context context) {
    super(context);
  }

  public TextView400(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
