/*
 * Picks a random line of feedback text for comments and collections. Each getter loads one
 * string-array resource from the application's resources on first use, keeps it in a field for the
 * rest of the process, and returns a randomly chosen entry from it.
 */
package com.lorvelia.housekeeper.commentsdk.utils;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.Random;

/**
 * The single enum constant makes this a process-wide singleton, so the instance field below is
 * cached once in the same way as the static ones.
 */
public enum InteractionRandomWordsUtil {
    mInstance;
    /**
     * nextInt(5) yields 0 to 4 and nextInt(7) yields 0 to 6. Each backing array must therefore
     * hold at least five or seven entries, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static final int RANDOM_LENGTH5 = 5;
    private static final int RANDOM_LENGTH7 = 7;
    private static String[] mCommentEditTextHintRandomWordsMap;
    private static String[] mCommentSuccessRandomToastMap;
    private String[] mCollectionRandomToastMap;

    public String getRandomCollectionSucessToastContent() {
        if (mCollectionRandomToastMap == null) {
            mCollectionRandomToastMap = TBaseModuleApplication
                    .getTApplication()
                    .getResources()
                    .getStringArray(R.array.collection_tips_array);
        }
        // A new Random is created on every call; the cached array is reused.
        Random random = new Random();
        return mCollectionRandomToastMap[random.nextInt(RANDOM_LENGTH7)];
    }

    public String getRandomCommentEditTextHindWords() {
        if (mCommentEditTextHintRandomWordsMap == null) {
            mCommentEditTextHintRandomWordsMap = TBaseModuleApplication
                    .getTApplication()
                    .getResources()
                    .getStringArray(R.array.comment_input_tips_array);
        }
        Random random = new Random();
        return mCommentEditTextHintRandomWordsMap[random.nextInt(RANDOM_LENGTH5)];
    }

    public String getRandomCommentSucessToastContent() {
        if (mCommentSuccessRandomToastMap == null) {
            mCommentSuccessRandomToastMap = TBaseModuleApplication
                    .getTApplication()
                    .getResources()
                    .getStringArray(R.array.comment_tips_array);
        }
        Random random = new Random();
        return mCommentSuccessRandomToastMap[random.nextInt(RANDOM_LENGTH5)];
    }
}
