/*
 * Generic mutable rectangle of four edge values; toString labels it Rect.
 */
package geometry

// 矩形
data class Rect2<T>(
    var start: T,
    var end: T,
    var top: T,
    var bottom: T
) {
    override fun toString(): String {
        return "Rect(start=$start, end=$end, top=$top, bottom=$bottom)"
    }
}
