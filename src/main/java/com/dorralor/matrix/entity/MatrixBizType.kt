package com.dorralor.matrix.entity

/**
 * The kind of record each matrix table holds; [bizType] is the value stored in its `bizType` column.
 */
enum class MatrixBizType(val bizType: Int) {
    Crash(1),
    Anr(2),
    Lag(3),
    Caton(4),
    StartUp(5),
    Fps(6),
    MemLeak(7)
}
