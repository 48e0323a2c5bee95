/*
 * Returns the same stored fragment on every call, as a Fragment producer.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider7(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
