package com.lorvelia.housekeeper.diary.util;

import com.lorvelia.api.entity.locale.TDiaryDetail;

import java.util.Comparator;

/**
 * Orders a book's diaries by stage (the stage id as a number; a diary with no numeric stage comes
 * last), then within a stage by the time each was written, oldest first, so each stage's diaries
 * stand together under one header.
 */
public class DiaryComparator implements Comparator<TDiaryDetail> {

    @Override
    public int compare(TDiaryDetail a, TDiaryDetail b) {
        int byStage = Long.compare(stageOf(a), stageOf(b));
        return byStage != 0 ? byStage : Long.compare(a.getCtime(), b.getCtime());
    }

    private static long stageOf(TDiaryDetail diary) {
        try {
            return Long.parseLong(diary.getProgressId());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
