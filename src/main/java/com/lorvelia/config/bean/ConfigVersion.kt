/*
 * Gson-mapped pair of config strings; each field reads its primary JSON key or an alternate key.
 */
package com.lorvelia.config.bean

import com.google.gson.annotations.SerializedName

class ConfigVersion(
        @SerializedName(value = "configHash", alternate = ["version"])
        var versionCode: String = "",
        @SerializedName(value = "configName", alternate = ["path"])
        var versionName: String = ""
)
