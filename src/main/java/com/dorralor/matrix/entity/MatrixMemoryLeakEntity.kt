package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As a data class, equals, hashCode, toString and copy use only the ten constructor columns. Two
 * rows that differ only in matrixID or the body fields therefore compare equal, and copy() resets
 * those fields to their defaults.
 */
@Keep
@Entity(tableName = "table_matrix_memory_leak")
data class MatrixMemoryLeakEntity(
    @ColumnInfo(name = "type")
    var type: Int?,
    @ColumnInfo(name = "cpuApp")
    var cpuApp: Double?,
    @ColumnInfo(name = "mem")
    var mem: Long?,
    @ColumnInfo(name = "memFree")
    var memFree: Long?,
    @ColumnInfo(name = "time")
    var time: Long?,
    @ColumnInfo(name = "key")
    var key: String?,
    @ColumnInfo(name = "tag")
    var tag: String?,
    @ColumnInfo(name = "process")
    var process: String?,
    @ColumnInfo(name = "activity")
    var activity: String?,
    @ColumnInfo(name = "resultZipPath")
    var resultZipPath: String?
) {

    /**
     * Each new row is tagged MemLeak, while startup rows default to StartUp instead.
     */
    @ColumnInfo(name = "bizType")
    var bizType: Int = MatrixBizType.MemLeak.bizType

    // 已用内存
    @ColumnInfo(name = "appUseMem")
    var appUseMem = DEFAULT_LONG

    // 可用内存
    @ColumnInfo(name = "availMem")
    var availMem = DEFAULT_LONG

    // 主键ID
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "matrixId")
    var matrixID = DEFAULT_INT

    @ColumnInfo(name = "runningStatus")
    var runningStatus = DEFAULT_INT

    // 运行时间
    @ColumnInfo(name = "useTime")
    var useTime = DEFAULT_LONG

    /**
     * Because matrixID starts at DEFAULT_INT (0), Room's autoGenerate assigns a fresh id on
     * insert.
     */
    companion object {
        private const val DEFAULT_INT = 0
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
    }
}
