package com.lorvelia.housekeeper.index.bean

/**
 *
 * @description 精灵的入口创建
 */
data class THomeElvesEntrancesBean(
	val entrances: THomeKingKongBean.EntrancesBean.Entrances
)
