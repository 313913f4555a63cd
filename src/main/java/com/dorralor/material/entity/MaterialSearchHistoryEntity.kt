package com.dorralor.material.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_material_sh_entity")
data class MaterialSearchHistoryEntity(
    @ColumnInfo(name = "keyword")
    var keyword: String?
) {

    companion object {
        private const val DEFAULT_INT = 0
    }

    /**
     * Room fills this in on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "mshID")
    var mshID = DEFAULT_INT
}
