/*
 * Holds the generic type TDiaryDetailWrapper at runtime, so network responses can be parsed into
 * it.
 */
package com.lorvelia.housekeeper.diary.ui.vm

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.entity.TDiaryDetailWrapper

class DiaryDetailWrapperTypeToken internal constructor() : TypeToken<TDiaryDetailWrapper>()
