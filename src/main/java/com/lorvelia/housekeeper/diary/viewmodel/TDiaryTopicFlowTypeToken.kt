/*
 * Gives Gson the runtime type of a nullable TDiaryTopicFlowBean for parsing responses.
 */
package com.lorvelia.housekeeper.diary.viewmodel

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.diary.entity.TDiaryTopicFlowBean

class TDiaryTopicFlowTypeToken : TypeToken<TDiaryTopicFlowBean?>() {
}
