/*
 * Maps one row of the ORMLite table information_like, linking an object id to a uid string and a
 * type string.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "information_like")
public class TInformationLike {

    @DatabaseField(columnName = "object_id")
    public int objectId;

    /**
     * generatedId lets the database assign id on insert, so the three-argument constructor leaves
     * it 0.
     */
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "uid")
    public String uid;

    @DatabaseField(columnName = "type")
    public String type;

    /**
     * ORMLite builds rows through this no-argument constructor when reading.
     */
    public TInformationLike() {
    }

    public TInformationLike(int objectId, String uid,String type) {
        this.objectId = objectId;
        this.uid = uid;
        this.type = type;
    }
}
