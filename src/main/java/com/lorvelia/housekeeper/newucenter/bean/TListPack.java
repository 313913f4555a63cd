package com.lorvelia.housekeeper.newucenter.bean;

import java.util.List;

/**
 * One page of a list answer (the follow and fans lists): the rows and the total count of the list.
 */
public class TListPack<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
