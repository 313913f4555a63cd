/*
 * Defines a Room row for table_matrix_evil_lag. Constructor columns are all nullable and hold
 * sampled values such as CPU, memory, time, stacks and a foreground flag. Body properties hold the
 * generated key and extra counters that start at zero. Data-class equals, hashCode, copy and
 * toString use only constructor values, so these body properties are left out.
 */
package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_matrix_evil_lag")
@Keep
data class MatrixEvilLAGEntity constructor(
    @ColumnInfo(name = "type")
    var type: Int?, @ColumnInfo(name = "cpuApp")
    var cpuApp: Double?, @ColumnInfo(name = "mem")
    var mem: Long?,
    @ColumnInfo(name = "memFree")
    var memFree: Long?, @ColumnInfo(name = "time")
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
    var detail: String?,
    @ColumnInfo(name = "scene")
    var scene: String?,
    @ColumnInfo(name = "threadStack")
    var threadStack: String?,
    @ColumnInfo(name = "isProcessForeground")
    var isProcessForeground: Boolean?
) {
    companion object {
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
        private const val DEFAULT_INT = 0
    }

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
     * Marks every row with the Lag business type unless a caller sets another value before insert.
     */
    @ColumnInfo(name = "bizType")
    var bizType = MatrixBizType.Lag.bizType
}
