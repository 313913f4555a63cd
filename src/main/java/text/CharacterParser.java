package text;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin letters without tones ("四川" gives "si chuan"), for sorting and
 * indexing names by their first letter; other characters stay as they are.
 */
public final class CharacterParser {

    private static CharacterParser instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private CharacterParser() {
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getPinyin(String text) {
        return text == null ? "" : transliterator.transliterate(text);
    }
}
