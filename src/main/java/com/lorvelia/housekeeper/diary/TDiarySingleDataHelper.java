/*
 * Holds one diary id in a single shared instance, which is created on the first getInstance()
 * call, so separate screens can hand the id to each other; the id stays null until setDiaryId is
 * called.
 */
package com.lorvelia.housekeeper.diary;

/**
 * 存储单个日记信息的数据帮助类。
 */
public class TDiarySingleDataHelper {

    private String diaryId;

    private static TDiarySingleDataHelper sInstance;

    private TDiarySingleDataHelper() {

    }

    public static TDiarySingleDataHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TDiarySingleDataHelper();
        }

        return sInstance;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }
}
