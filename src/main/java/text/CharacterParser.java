package text;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin letters without tones ("四川" gives "si chuan"), for sorting and
 * indexing names by their first letter; other characters stay as they are.
 */
public final class CharacterParser2 {

    private static CharacterParser2 instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private CharacterParser2() {
    }

    public static synchronized CharacterParser2 getInstance() {
        if (instance == null) {
            instance = new CharacterParser2();
        }
        return instance;
    }

    public String getPinyin(String text) {
        return text == null ? "" : transliterator.transliterate(text);
    }
}
