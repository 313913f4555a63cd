/*
 * Room entity for one row of table_matrix_fps. Every constructor column is nullable, so a row can
 * be saved with any subset of its fields filled. The columns declared in the class body are
 * non-null and start from zero or a fixed value.
 */
package com.dorralor.matrix.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_matrix_fps")
data class MatrixFpsEntity(
  @ColumnInfo(name = "type") var type: Int?,
  @ColumnInfo(name = "cpuApp") var cpuApp: Double?,
  @ColumnInfo(name = "mem") var mem: Long?,
  @ColumnInfo(name = "memFree") var memFree: Long?,
  @ColumnInfo(name = "dropLevelFrozen") var dropLevelFrozen: Int?,
  @ColumnInfo(name = "dropLevelHigh") var dropLevelHigh: Int?,
  @ColumnInfo(name = "dropLevelMiddle") var dropLevelMiddle: Int?,
  @ColumnInfo(name = "dropLevelNormal") var dropLevelNormal: Int?,
  @ColumnInfo(name = "dropLevelBest") var dropLevelBest: Int?,
  @ColumnInfo(name = "dropSumFrozen") var dropSumFrozen: Int?,
  @ColumnInfo(name = "dropSumHigh") var dropSumHigh: Int?,
  @ColumnInfo(name = "dropSumMiddle") var dropSumMiddle: Int?,
  @ColumnInfo(name = "dropSumNormal") var dropSumNormal: Int?,
  @ColumnInfo(name = "dropSumBest") var dropSumBest: Int?,
  @ColumnInfo(name = "fps") var fps: Double?,
  @ColumnInfo(name = "time") var time: Long?,
  @ColumnInfo(name = "scene") var scene: String?,
  @ColumnInfo(name = "key") var key: String?,
  @ColumnInfo(name = "tag") var tag: String?,
  @ColumnInfo(name = "process") var process: String?,
  @ColumnInfo(name = "machine") var machine: String?
) {

  /**
   * With autoGenerate, Room treats the default 0 as unset and assigns a new id on insert. The
   * Kotlin property is matrixID but the column is matrixId.
   */
  @ColumnInfo(name = "matrixId")
  @PrimaryKey(autoGenerate = true)
  var matrixID: Int = DEFAULT_INT

  /**
   * Properties in the class body are not constructor parameters, so the data class equals,
   * hashCode, copy and toString ignore them.
   */
  @ColumnInfo(name = "runningStatus")
  var runningStatus: Int = DEFAULT_INT

  @ColumnInfo(name = "useTime")
  var useTime: Long = DEFAULT_LONG

  /**
   * New rows are tagged with the Fps business type unless a caller reassigns it.
   */
  @ColumnInfo(name = "bizType")
  var bizType: Int = MatrixBizType.Fps.bizType

  @ColumnInfo(name = "appUseMem")
  var appUseMem: Long = DEFAULT_LONG

  @ColumnInfo(name = "availMem")
  var availMem: Long = DEFAULT_LONG

  companion object {
    private const val DEFAULT_INT = 0
    private const val DEFAULT_LONG = 0L
    private const val DEFAULT_DOUBLE = 0.0
  }
}
