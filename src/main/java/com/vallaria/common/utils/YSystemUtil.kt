package com.vallaria.common.utils

import android.content.Context
import android.telephony.TelephonyManager

object YSystemUtil {

    /** Whether a ready SIM card is in the device. */
    @JvmStatic
    fun hasSimCard(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }
}
