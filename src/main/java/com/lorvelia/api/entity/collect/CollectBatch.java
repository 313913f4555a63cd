/*
 * Holds two lists of CollectItem, one named add and one named del.
 */
package com.lorvelia.api.entity.collect;

import java.util.List;

public class CollectBatch {

    public List<CollectItem> add;
    public List<CollectItem> del;

}
