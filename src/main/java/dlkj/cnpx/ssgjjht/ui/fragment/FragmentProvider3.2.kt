/*
 * Wraps an existing fragment as a no-argument function that always returns it.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
