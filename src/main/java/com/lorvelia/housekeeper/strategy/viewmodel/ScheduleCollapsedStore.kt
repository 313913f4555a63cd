package com.lorvelia.housekeeper.strategy.viewmodel

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Which to-do items of the schedule list the user folded (by `ScheduleItem.collapsedKey`), kept between visits. */
private const val COLLAPSED_PREFS = "schedule_list"
private const val COLLAPSED_KEY = "collapsed_map"

fun ScheduleListViewModel.loadCollapsedMap(): HashMap<String, Boolean>? {
    val json = getApplication<Application>().getSharedPreferences(COLLAPSED_PREFS, Context.MODE_PRIVATE)
        .getString(COLLAPSED_KEY, null) ?: return null
    return Gson().fromJson(json, object : TypeToken<HashMap<String, Boolean>>() {}.type)
}

fun ScheduleListViewModel.saveCollapsedMap(map: HashMap<String, Boolean>) {
    getApplication<Application>().getSharedPreferences(COLLAPSED_PREFS, Context.MODE_PRIVATE).edit()
        .putString(COLLAPSED_KEY, Gson().toJson(map)).apply()
}
