/*
 * Clickable text span whose colours follow a pressed flag set through the Pressable interface.
 * updateDrawState picks the pressed or normal text colour and, when both backgrounds are set, the
 * matching background. Clicks reach the subclass's onLinkClick only while the widget is attached
 * to a window.
 */
package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.mirovo.tmui.link.Pressable;

public abstract class LinkSpan extends ClickableSpan implements Pressable {
    private boolean pressed;

    private boolean underline = false;

    @ColorInt
    private int normalBackground;

    @ColorInt
    private int normalTextColor;

    @ColorInt
    private int pressedBackground;

    @ColorInt
    private int pressedTextColor;

    public LinkSpan(@ColorInt int textColor) {
        // Both text colours start out equal, so pressing alone changes no text colour.
        this.normalTextColor = textColor;
        this.pressedTextColor = textColor;
    }


    public int getNormalBackground() {
        return normalBackground;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getPressedBackground() {
        return pressedBackground;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public final void onClick(View widget) {
        if (ViewCompat.isAttachedToWindow(widget)) {
            onLinkClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // A zero background counts as unset; unless both are non-zero, the paint's bgColor is left
        // as it came.
        if(pressedBackground!=0 && normalBackground!=0) {
            ds.bgColor = pressed ? pressedBackground : normalBackground;
        }
        // Replaces ClickableSpan's default underline with this field's value.
        ds.setUnderlineText(underline);
    }


    public abstract void onLinkClick(View widget);

}
