/*
 * Base for the map home tabs. Two public click flags and one pending locate request live in the
 * companion and are shared by every home tab instance. setLocateRequested marks a request; the
 * next home tab to resume clears it and asks for the permission, so the request runs once.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1

/**
 * Base of the map home tabs. The flags are shared by all home tabs: a click that a guide made for the
 * user (auto click / search-guide click) skips the settings detour, and a locate request made while no
 * home tab was showing is carried out when one resumes.
 */
abstract class BaseHomeFragment<VM : ViewModel, VB : ViewBinding> : BaseFragment1<VM, VB>() {

    /** Asks for the location permission (the tab's own tip and system dialog). */
    open fun showRequestPermissionDialog() {}

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the dialog is shown, so a later resume, such as after the
        // system permission dialog, does not ask again.
        if (locateRequested) {
            locateRequested = false
            showRequestPermissionDialog()
        }
    }

    companion object {
        @JvmStatic
        var isAutoClick: Boolean = false

        @JvmStatic
        var isSearchGuideClick: Boolean = false

        private var locateRequested: Boolean = false

        @JvmStatic
        fun setLocateRequested(requested: Boolean) {
            locateRequested = requested
        }
    }
}
