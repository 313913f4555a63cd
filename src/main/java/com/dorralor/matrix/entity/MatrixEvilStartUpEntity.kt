/*
 * Maps one row of the Room table table_matrix_evil_startup: nullable values come through the
 * constructor, while the generated id and the non-null columns are set afterwards.
 */
package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Entity(tableName = "table_matrix_evil_startup")
data class MatrixEvilStartUpEntity constructor(
    @ColumnInfo(name = "type") var type: Int?,
    @ColumnInfo(name = "cpuApp") var cpuApp: Double?,
    @ColumnInfo(name = "mem") var mem: Long?,
    @ColumnInfo(name = "memFree") var memFree: Long?,
    @ColumnInfo(name = "cost") var cost: Long?,
    @ColumnInfo(name = "subType") var subType: Int?,
    @ColumnInfo(name = "time") var time: Long?,
    @ColumnInfo(name = "key") var key: String?,
    @ColumnInfo(name = "tag") var tag: String?,
    @ColumnInfo(name = "process") var process: String?,
    @ColumnInfo(name = "machine") var machine: String?,
    @ColumnInfo(name = "detail") var detail: String?,
    @ColumnInfo(name = "stack") var stack: String?,
    @ColumnInfo(name = "stackKey") var stackKey: String?
) {
    /**
     * Zero defaults let the non-null body columns store 0 rather than null.
     */
    companion object {
        private const val DEFAULT_INT = 0
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
    }

    /**
     * Room assigns the next id when a row is inserted with matrixID still 0, and body properties
     * like this stay outside data class equals and copy.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "matrixId")
    var matrixID: Int = DEFAULT_INT

    @ColumnInfo(name = "availMem")
    var availMem: Long = DEFAULT_LONG

    @ColumnInfo(name = "appUseMem")
    var appUseMem: Long = DEFAULT_LONG


    @ColumnInfo(name = "useTime")
    var useTime: Long = DEFAULT_LONG

    /**
     * Rows that never set it take the bizType value of MatrixBizType.Caton.
     */
    @ColumnInfo(name = "bizType")
    var bizType: Int = MatrixBizType.Caton.bizType

    @ColumnInfo(name = "runningStatus")
    var runningStatus: Int = 0

}
