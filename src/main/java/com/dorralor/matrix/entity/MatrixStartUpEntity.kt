package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality, hashCode and copy cover only the fourteen constructor columns, so copy() brings back
 * zero defaults for matrixID and the other body fields. The nullable isWarmStartup is stored by
 * Room as an integer column, with null kept as NULL.
 */
@Keep
@Entity(tableName = "table_matrix_startup")
data class MatrixStartUpEntity(
    @ColumnInfo(name = "type")
    var type: Int?,
    @ColumnInfo(name = "cpuApp")
    var cpuApp: Double?,
    @ColumnInfo(name = "mem")
    var mem: Long?,
    @ColumnInfo(name = "memFree")
    var memFree: Long?,
    @ColumnInfo(name = "applicationCreate")
    var applicationCreate: Long?,
    @ColumnInfo(name = "applicationCreateScene")
    var applicationCreateScene: Long?,
    @ColumnInfo(name = "firstActivityCreate")
    var firstActivityCreate: Long?,
    @ColumnInfo(name = "startupDuration")
    var startupDuration: Long?,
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
    @ColumnInfo(name = "isWarmStartup")
    var isWarmStartup: Boolean?
) {

    /**
     * Defaults to the StartUp type, while memory-leak rows use MemLeak.
     */
    @ColumnInfo(name = "bizType")
    var bizType: Int = MatrixBizType.StartUp.bizType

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

    /**
     * Stays 0 unless a caller sets it before insert.
     */
    @ColumnInfo(name = "runningStatus")
    var runningStatus = DEFAULT_INT

    // 运行时间
    @ColumnInfo(name = "useTime")
    var useTime = DEFAULT_LONG

    /**
     * The zero matrixID default tells Room's autoGenerate to assign a new key on insert rather
     * than reuse id 0.
     */
    companion object {
        private const val DEFAULT_INT = 0
        private const val DEFAULT_LONG = 0L
        private const val DEFAULT_DOUBLE = 0.0
    }
}
