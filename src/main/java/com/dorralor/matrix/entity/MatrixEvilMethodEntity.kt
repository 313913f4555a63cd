/*
 * Defines the Room row for table_matrix_evil_method. It has the same shape as the lag row but adds
 * cost, usage, stack and stackKey columns, and it defaults bizType to Caton. Constructor columns
 * are all nullable. Body properties start at zero and are left out of data-class equality, hashing
 * and copy.
 */
package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_matrix_evil_method")
@Keep
data class MatrixEvilMethodEntity constructor(
    @ColumnInfo(name = "type")
    var type: Int?,
    @ColumnInfo(name = "cpuApp")
    var cpuApp: Double?, @ColumnInfo(name = "mem")
    var mem: Long?,
    @ColumnInfo(name = "memFree")
    var memFree: Long?,
    @ColumnInfo(name = "cost")
    var cost: Long?,
    @ColumnInfo(name = "time")
    var time: Long?,
    @ColumnInfo(name = "key")
    var key: String?,
    @ColumnInfo(name = "tag")
    var tag: String?,
    @ColumnInfo(name = "process")
    var process: String?,
    @ColumnInfo(name = "machine")
    var machine: String?,
    @ColumnInfo(name = "detail")
    var detail: String?, @ColumnInfo(name = "usage")
    var usage: String?,
    @ColumnInfo(name = "scene")
    var scene: String?, @ColumnInfo(name = "stack")
    var stack: String?, @ColumnInfo(name = "stackKey")
    var stackKey: String?
) {
    companion object {
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
        private const val DEFAULT_INT = 0
    }

    /**
     * Zero means the row is not yet stored, and Room replaces it with a generated ID on insert.
     * copy() does not carry this ID over because it is outside the constructor.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "matrixId")
    var matrixID = DEFAULT_INT
    @ColumnInfo(name = "runningStatus")
    var runningStatus = DEFAULT_INT
    @ColumnInfo(name = "appUseMem")
    var appUseMem = DEFAULT_LONG
    @ColumnInfo(name = "availMem")
    var availMem = DEFAULT_LONG
    @ColumnInfo(name = "useTime")
    var useTime = DEFAULT_LONG
    /**
     * Marks the row as Caton by default; set it before insert to store a different business type.
     */
    @ColumnInfo(name = "bizType")
    var bizType = MatrixBizType.Caton.bizType
}
