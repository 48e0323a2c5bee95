/*
 * Keeps a count of completed guide steps and a shown flag only in the preferences, so every call
 * reads and writes the stored values.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import dlkj.cnpx.ssgjjht.app.util.SpHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Progress of the newcomer navigation tip (style 20/21): whether it was shown and how far the user got. */
class NavNewGuide20ViewModel : BaseViewModel() {

    companion object {
        const val KEY_SHOWN = "nav_new_guide_20_shown"
        const val KEY_PROGRESS = "nav_new_guide_20_progress"
    }

    fun markShown() {
        SpHelper.putBoolean(KEY_SHOWN, true)
    }

    /** One more step of the navigation guide done. */
    fun updateNavProgress() {
        // Any progress also sets the shown flag.
        SpHelper.putInt(KEY_PROGRESS, SpHelper.getInt(KEY_PROGRESS, 0) + 1)
        markShown()
    }
}
