package com.lorvelia.housekeeper.base.util;

import java.util.HashSet;
import java.util.Set;

/**
 * ID缓存存储类
 */
public class IdRecordStore extends BaseRecordStore{


    /**
     * Lazy singleton with no locking; concurrent first calls can create two instances.
     */
    private static IdRecordStore instance;

    private final Set<Long> ids = new HashSet<>();

    private IdRecordStore() {

    }
    public static IdRecordStore getInstance() {
        if (instance == null) {
            instance = new IdRecordStore();
        }
        return instance;
    }

    /**
     * Does nothing, and containsId always returns false, so the ids set stays empty.
     */
    public void saveRecord(String id) {
    }

    public boolean containsId(Long id) {
        return false;
    }
}
