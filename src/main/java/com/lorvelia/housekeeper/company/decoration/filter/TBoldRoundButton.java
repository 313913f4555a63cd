/*
 * A round button whose text weight follows its selected state: fake bold while selected and
 * regular otherwise.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.mirovo.tmui.widget.round.TMUIRoundButton;

public class TBoldRoundButton extends TMUIRoundButton {

    public TBoldRoundButton(Context context) {
        super(context);
    }

    public TBoldRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TBoldRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The fake-bold flag is rewritten on every setSelected call, so deselecting returns the
        // text to regular weight. A null paint is skipped.
        Paint paint = getPaint();
        if (paint != null) {
            paint.setFakeBoldText(selected);
        }
    }


}
