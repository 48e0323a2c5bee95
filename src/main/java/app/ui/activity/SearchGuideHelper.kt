/*
 * Wraps a result launcher registered on the given fragment. launchIfAllowed checks the newcomer
 * config, starts SearchGuideActivity through that launcher and reports whether it did. An OK
 * result then runs the callback.
 */
package app.ui.activity

import android.app.Activity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.utils.NewcomerProcessConfigUtils

/**
 * Search-guide launcher of the map homes: when the newcomer process config turns the search guide on,
 * [launchIfAllowed] opens [SearchGuideActivity]; a finished guide (RESULT_OK) runs [onGuideCompleted].
 * Built with the fragment, so the result launcher is registered before the fragment starts.
 */
class SearchGuideHelper(
    fragment: Fragment,
    private val onGuideCompleted: () -> Unit
) {

    /**
     * Any other result, such as leaving with back, does not run the callback.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) onGuideCompleted()
    }

    fun launchIfAllowed(context: Context): Boolean {
        // false tells the caller that nothing was opened, so it can carry on without the guide.
        if (!NewcomerProcessConfigUtils.shouldShowSearchGuide()) return false
        SearchGuideActivity.start(context, launcher)
        return true
    }
}
