package com.lorvelia.housekeeper.company.plana.detail

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.company.decoration.entity.Label

/**
 * Label行业榜单排名类型
 */
class LabelListTokenFromBundle: TypeToken<MutableList<out Label>>() {
}
