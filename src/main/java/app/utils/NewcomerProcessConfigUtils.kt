/*
 * Answers guide questions from the stored config. Every getter parses the JSON again and takes the
 * first entry of its config list. It then looks up an entrance's process, answering 0 or false
 * whenever a link in that chain is missing.
 */
package app.utils

import com.blankj.utilcode.util.GsonUtils
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean

/**
 * Reads the newcomer-process config (the list of guide processes per entrance), kept as JSON under
 * [KEY] by the start-up config fetch. Without a config every guide is off (process 0).
 */
object NewcomerProcessConfigUtils {

    const val KEY = "newcomer_process_config"

    /** Entrance of the navigation guide in the config's process list. */
    private const val ENTRANCE_NAV = 1
    /** Entrance of the search guide. */
    private const val ENTRANCE_SEARCH = 2

    private fun config(): NewcomerProcessConfigBean? {
        val json = SpHelper.getString(KEY, "")
        // An empty or unparsable value counts as no config, so getters return 0 or false instead
        // of throwing.
        if (json.isEmpty()) return null
        return try {
            GsonUtils.fromJson(json, NewcomerProcessConfigBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only the first config entry counts, and in it the first process with the matching entrance.
     * For example, processes [{entrance 2, id 5}, {entrance 1, id 3}] give 3 for navigation and 5
     * for search.
     */
    private fun processOf(entrance: Int): Int =
        config()?.configList?.firstOrNull()?.processConfigList?.firstOrNull { it.entranceId == entrance }?.processId ?: 0

    @JvmStatic
    fun getConfigId(): Int = config()?.configList?.firstOrNull()?.id ?: 0

    @JvmStatic
    fun getProcessType(): Int = processOf(ENTRANCE_NAV)

    @JvmStatic
    fun getNavGuideProcessId(): Int = processOf(ENTRANCE_NAV)

    /** The navigation-guide stage the user is in: the template id of the config. */
    @JvmStatic
    fun getNavStage(): Int = config()?.publicTemplateVO?.id ?: 0

    @JvmStatic
    fun isNavGuideEnabled(): Boolean = processOf(ENTRANCE_NAV) > 0

    @JvmStatic
    fun shouldShowSearchGuide(): Boolean = processOf(ENTRANCE_SEARCH) > 0
}
