/*
 * Enum singleton that hands out one random line from one of three string-array resources, for
 * favourite-success toasts, comment input hints and comment-success toasts. Each getter loads its
 * array from the application context on first use and caches it. It then picks an index with a
 * fresh Random bounded by a fixed count of 7 or 5.
 */
package com.obtenor.tmui.common.utils;

import android.content.Context;

import com.obtenor.tmui.common.R;
import com.lorvelia.supreme.sdk.utils.Utils;

import java.util.Random;

public enum InteractionRandomWordsUtil {
    mInstance;

    /**
     * Per-instance cache, but the enum has a single constant, so it is loaded at most once like
     * the static caches below.
     */
    private String[] mCollectionRandomToastMap;
    private static Context sContext;
    private static final int RANDOM_LENGTH7 = 7;
    private static String[] mCommentEditTextHintRandomWordsMap;
    private static final int RANDOM_LENGTH5 = 5;
    private static String[] mCommentSuccessRandomToastMap;

    private static Context getContext() {
        return Utils.getApp().getApplicationContext();
    }

    /**
     * 获取 收藏成功toast文字
     */
    public String getRandomCollectionSucessToastContent() {
        if (mCollectionRandomToastMap == null) {
            mCollectionRandomToastMap = getContext().getResources().getStringArray(R.array.collection_tips_array);
        }
        // nextInt(7) yields 0 to 6, so the resource array needs at least seven entries, and
        // entries past the seventh are never picked.
        String toast = mCollectionRandomToastMap[new Random().nextInt(RANDOM_LENGTH7)];
        return toast;
    }


    //随机 获取一条 评论输入框上面的hint文字
    public String getRandomCommentEditTextHindWords() {
        if (mCommentEditTextHintRandomWordsMap == null) {
            mCommentEditTextHintRandomWordsMap = getContext().getResources()
                    .getStringArray(R.array.comment_input_tips_array);
        }
        // nextInt(5) yields 0 to 4, so only the first five hints can appear and the array needs at
        // least five.
        String hindWord = mCommentEditTextHintRandomWordsMap[new Random().nextInt(RANDOM_LENGTH5)];
        return hindWord;
    }


    //评论成功后弹出的toast随机文字
    public String getRandomCommentSucessToastContent() {
        if (mCommentSuccessRandomToastMap == null) {
            mCommentSuccessRandomToastMap = getContext().getResources()
                    .getStringArray(R.array.comment_tips_array);
        }
        String toast = mCommentSuccessRandomToastMap[new Random().nextInt(RANDOM_LENGTH5)];
        return toast;
    }
}
