/*
 * Builds small rounded label buttons styled from a LabelStyle. They get 11sp text, text, fill and
 * stroke colors from the style, 4dp horizontal and 3dp vertical padding, 4dp corners and optional
 * fake bold.
 */
package text;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;

import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.entity.LabelStyle;
import common.DensityUtil;

/**
 * 标签按钮生成工厂
 */
public class LabelButtonFactory {


    /**
     * Converted from dp once at class initialization, so they use the display density at that
     * moment.
     */
    public static final int spacingTiny = DensityUtil.dpToPx(2);
    public static final int spacingSmall = DensityUtil.dpToPx(3);
    public static final int spacingMedium = DensityUtil.dpToPx(4);


    public static TMUIRoundButton createLabelButton(Context context, String text, LabelStyle style) {
        // A null context or style returns null, so callers must check the result.
        if (context != null && style != null) {
            TMUIRoundButton button = new TMUIRoundButton(context);
            try {
                button.setText(text);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                button.setTextColor(style.getTxtColor());
                button.setPadding(spacingMedium, spacingSmall, spacingMedium, spacingSmall);
                // Assumes the button's background is a RoundGradientDrawable. If this cast or any
                // styling step throws, the exception is dropped and the partly styled button is
                // still returned.
                RoundGradientDrawable background = (RoundGradientDrawable) button.getBackground();
                background.setCornerRadius(spacingMedium);
                background.setColor(style.getBgColor());
                background.setStroke(style.getStrokeWidth(), style.getStrokeColor());
                if (style.isBold()) {
                    TextPaint tp = button.getPaint();
                    if (tp != null) {
                        tp.setFakeBoldText(true);
                    }
                }
            } catch (Exception ignored) {
            }
            return button;
        } else {
            return null;
        }
    }
}
