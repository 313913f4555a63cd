/*
 * No-op GlyphProvider: every size and index is 0, no char counts as wide or as space, and no glyph
 * drawable exists, so text measured with it takes no room.
 */
package app.glyph;

import android.graphics.drawable.Drawable;

public class EmptyGlyphProvider implements GlyphProvider {
    @Override
    public int measureText(CharSequence string) {
        return 0;
    }

    @Override
    public boolean isWideChar(int charCode) {
        return false;
    }

    @Override
    public int getCharWidth(int charCode) {
        return 0;
    }

    @Override
    public int getKerning(int left, int right) {
        return 0;
    }

    @Override
    public Drawable getGlyphDrawable(CharSequence emojiCode) {
        // Callers must handle null here, as no drawable is ever returned.
        return null;
    }

    @Override
    public int getCharIndex(char ch) {
        return 0;
    }


    @Override
    public int getLineHeight() {
        return 0;
    }

    @Override
    public boolean isSpaceChar(char ch) {
        return false;
    }
}
