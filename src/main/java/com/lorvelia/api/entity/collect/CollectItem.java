/*
 * Pairs a string id with an int type as public fields.
 */
package com.lorvelia.api.entity.collect;

public class CollectItem {

    public String id;
    public int type;

}
