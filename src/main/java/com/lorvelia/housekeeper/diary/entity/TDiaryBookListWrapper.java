/*
 * Paged response of diary entries, with the current page in list and the paging numbers from, size
 * and total passed through from JSON unchanged.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.lorvelia.api.entity.base.TBaseEntity;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;

import java.util.List;

public class TDiaryBookListWrapper extends TBaseEntity {
    private int from;
    private List<TDiaryDetail> list;
    private int size;
    private int total;

    public int getFrom() {
        return from;
    }

    /**
     * Returns the field as parsed, which is null when the response has no list.
     */
    public List<TDiaryDetail> getList() {
        return list;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setList(List<TDiaryDetail> list) {
        this.list = list;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
