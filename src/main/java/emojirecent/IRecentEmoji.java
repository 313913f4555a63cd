package emojirecent;

import java.util.List;

import emoji.EmojiBean2;

/**
 * The emoji the user picked lately, newest first, by code point.
 */
public interface IRecentEmoji {

    List<Integer> getRecent();

    void saveRecent(EmojiBean2 emoji);
}
