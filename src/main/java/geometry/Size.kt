package geometry

// 宽高
data class Size<T>(
    var width: T,
    var height: T
)
