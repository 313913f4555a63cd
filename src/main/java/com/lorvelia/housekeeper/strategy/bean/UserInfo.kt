/*
 * Immutable author profile for an article; every field is optional and defaults to null.
 */
package com.lorvelia.housekeeper.strategy.bean

data class UserInfo(
        val accountId: Int? = null,
        val identify: Identify? = null,
        val identity: Int? = null,
        val imgUrl: String? = null,
        val nickname: String? = null,
        val uid: Int? = null
)
