/*
 * Holds a page of diary entries together with a separate list of stage entries, plus paging and
 * status fields such as total, maxSize, beContinued and a snapshot id. Both list getters create
 * and store an empty list when the field is null, so callers can iterate over or add to the result
 * without null checks.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.ArrayList;
import java.util.List;

public class TDiaryDetailWrapper {

    /**
     * 日记阶段
     */
    public List<TDiaryDetail> diaryStageList;
    /**
     * 日记详情
     */
    public List<TDiaryDetail> diaryInfos;

    public boolean beContinued;

    public String urgeText;

    public int total;

    public int    maxSize;

    public String snapshotId;

    public List<TDiaryDetail> getDiaryInfo() {
        if (diaryInfos == null) {
            diaryInfos = new ArrayList<>();
        }
        return diaryInfos;
    }

    public List<TDiaryDetail> getDiaryStageList() {
        if (diaryStageList == null) {
            diaryStageList = new ArrayList<>();
        }
        return diaryStageList;
    }
}
