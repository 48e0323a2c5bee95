/*
 * Adapts a fragment to a no-argument function that always yields that fragment.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProviderC(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
