package com.lorvelia.housekeeper.strategy.bean

/** An article author's identity badge: its kind, whether it is shown (status 1) and its image. */
data class Identify(
        val imgUrl: String? = null,
        val status: Int? = null,
        val type: Int? = null
)
