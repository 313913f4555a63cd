/*
 * Defines the Room row for the table_matrix_evil_anr table, holding one ANR record: CPU and memory
 * readings, process priority and state, timing, and stack text. The constructor takes these
 * readings, and the body adds columns that start with fixed defaults.
 */
package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every constructor column is nullable, so a record can be built from partial readings. The body
 * columns are non-null and start at zero, except bizType, which starts as the ANR module value so
 * rows are tagged without the caller setting it. matrixID stays 0 until insert, when Room treats 0
 * as unset and assigns the next id.
 */
@Entity(tableName = "table_matrix_evil_anr")
@Keep
data class MatrixEvilANREntity(
        @ColumnInfo(name = "type") var type: Int?,
        @ColumnInfo(name = "cpuApp") var cpuApp: Double?,
        @ColumnInfo(name = "mem") var mem: Long?,
        @ColumnInfo(name = "memFree") var memFree: Long?,
        @ColumnInfo(name = "cost") var cost: Long?,
        @ColumnInfo(name = "processPriority") var processPriority: Int?,
        @ColumnInfo(name = "processNice") var processNice: Int?,
        @ColumnInfo(name = "dalvikHeap") var dalvikHeap: Long?,
        @ColumnInfo(name = "nativeHeap") var nativeHeap: Long?,
        @ColumnInfo(name = "vmSize") var vmSize: Long?,
        @ColumnInfo(name = "time") var time: Long?,
        @ColumnInfo(name = "key") var key: String?,
        @ColumnInfo(name = "tag") var tag: String?,
        @ColumnInfo(name = "process") var process: String?,
        @ColumnInfo(name = "machine") var machine: String?,
        @ColumnInfo(name = "detail") var detail: String?,
        @ColumnInfo(name = "threadStack") var threadStack: String?,
        @ColumnInfo(name = "scene") var scene: String?,
        @ColumnInfo(name = "stack") var stack: String?,
        @ColumnInfo(name = "stackKey") var stackKey: String?,
        @ColumnInfo(name = "isProcessForeground") var isProcessForeground: Boolean?
) {
    //系统剩余内存
    @ColumnInfo(name = "availMem")
    var availMem: Long = 0

    //当前页面使用内存
    @ColumnInfo(name = "appUseMem")
    var appUseMem: Long = 0

    /**
     * 表ID
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "matrixId")
    var matrixID: Int = 0
    /**
     * 运行状态
     */
    @ColumnInfo(name = "runningStatus")
    var runningStatus: Int = 0
    /**
     * 页面使用时间
     */
    @ColumnInfo(name = "useTime")
    var useTime: Long = 0

    /**
     * 所属模块
     */
    @ColumnInfo(name = "bizType")
    var bizType: Int = MatrixBizType.Anr.bizType

    /**
     * Holds zero defaults for the Int, Long and Double column types.
     */
    companion object {
        private const val DEFAULT_INT = 0
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
    }
}
