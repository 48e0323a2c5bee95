/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

internal class RouteNavigationHome9FragmentProducer5(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
