/*
 * Room entity that stores one crash record per row. The nullable constructor columns hold the
 * error type, message and stack, CPU and memory readings, time, key, tag and process, and the body
 * fields start at fixed defaults. A Kotlin data class uses only its constructor properties in
 * equals, hashCode and copy, so those ignore the ID, status, bizType and memory fields declared in
 * the body.
 */
package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_matrix_crash")
data class MatrixCrashEntity(
    @ColumnInfo(name = "type")
    var type: Int?,
    @ColumnInfo(name = "cpuApp")
    var cpuApp: Double?,
    @ColumnInfo(name = "mem")
    var mem: Long?,
    @ColumnInfo(name = "memFree")
    var memFree: Long?,
    @ColumnInfo(name = "crashType")
    var crashType: Int?,
    @ColumnInfo(name = "time")
    var time: Long?,
    @ColumnInfo(name = "errorType")
    var errorType: String?,
    @ColumnInfo(name = "errorMessage")
    var errorMessage: String?,
    @ColumnInfo(name = "errorStack")
    var errorStack: String?,
    @ColumnInfo(name = "key")
    var key: String?,
    @ColumnInfo(name = "tag")
    var tag: String?,
    @ColumnInfo(name = "process")
    var process: String?,
) {
    companion object {
        private const val DEFAULT_INT = 0
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
    }

    /**
     * Stays 0 until insert, when Room replaces it with a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "matrixId")
    var matrixID = DEFAULT_INT

    /**
     * 状态
     */
    @ColumnInfo(name = "runningStatus")
    var runningStatus = DEFAULT_INT

    /**
     * Each row starts as the Crash business type unless this is set after construction.
     */
    @ColumnInfo(name = "bizType")
    var  bizType = MatrixBizType.Crash.bizType

    // 可用内存
    @ColumnInfo(name = "availMem")
    var availMem: Long = DEFAULT_LONG

    // 进程占用内存
    @ColumnInfo(name = "appUseMem")
    var appUseMem: Long = DEFAULT_LONG

    // 占用时间
    @ColumnInfo(name = "useTime")
    var useTime = DEFAULT_LONG
}
