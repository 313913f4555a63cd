/*
 * Contract for measuring text, single characters, kerning pairs and line height, and for getting
 * emoji drawables, during glyph layout.
 */
package app.glyph;

import android.graphics.drawable.Drawable;

public interface GlyphProvider {
    int measureText(CharSequence string);

    boolean isWideChar(int charCode);

    int getCharWidth(int charCode);

    int getKerning(int left, int right);

    Drawable getGlyphDrawable(CharSequence emojiCode);

    int getCharIndex(char charCode);


    int getLineHeight();

    boolean isSpaceChar(char ch);

}
