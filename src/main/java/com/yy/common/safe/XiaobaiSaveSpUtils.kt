package com.yy.common.safe

import android.content.Context
import app.utils.NewcomerProcessConfigUtils
import com.blankj.utilcode.util.Utils
import dlkj.cnpx.ssgjjht.app.util.SpHelper

/**
 * What the device-risk checks keep across starts: the product mode (3, 4 or 5), the value and user data
 * the server assigned, the user's source type and id, and whether the user is restricted.
 */
class XiaobaiSaveSpUtils private constructor() {

    private val prefs get() = Utils.getApp().getSharedPreferences("xiaobai_sp", Context.MODE_PRIVATE)

    fun getCurrentMode(): Int = prefs.getInt("current_mode", 0)
    fun setCurrentMode(mode: Int) = prefs.edit().putInt("current_mode", mode).apply()
    fun getSavedValue(): Int = prefs.getInt("saved_value", 0)
    fun setSavedValue(value: Int) = prefs.edit().putInt("saved_value", value).apply()
    fun getSavedUserData(): String = prefs.getString("user_data", "") ?: ""
    fun getSavedUserDataExtra(): String = prefs.getString("user_data_extra", "") ?: ""
    fun setSavedUserData(data: String?, extra: String?) =
        prefs.edit().putString("user_data", data).putString("user_data_extra", extra).apply()
    fun getSourceType(): Int = prefs.getInt("source_type", 0)
    fun setSourceType(type: Int) = prefs.edit().putInt("source_type", type).apply()
    fun getUserId(): String = prefs.getString("user_id", "") ?: ""
    fun setUserId(id: String?) = prefs.edit().putString("user_id", id).apply()
    /** Restricted: the product mode is one of the limited modes (4 or 5). */
    fun isRestricted(): Boolean = getCurrentMode() == 4 || getCurrentMode() == 5
    /** The newcomer-process config is kept where [NewcomerProcessConfigUtils] reads it. */
    fun setNewcomerProcessConfig(config: String?) = SpHelper.putString(NewcomerProcessConfigUtils.KEY, config)

    companion object {
        private val holder by lazy { XiaobaiSaveSpUtils() }

        @JvmStatic
        fun getInstance(): XiaobaiSaveSpUtils = holder
        @JvmStatic
        fun instance(): XiaobaiSaveSpUtils = holder
        @JvmStatic
        fun sp(): XiaobaiSaveSpUtils = holder
    }
}
