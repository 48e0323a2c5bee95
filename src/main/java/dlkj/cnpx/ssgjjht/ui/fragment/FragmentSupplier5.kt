/*
 * Each call returns the constructor's fragment, serving as the fragment producer for
 * ViewModelLazy.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

/**
 * ViewModelLazy 的 fragment 供给器。
 */
class FragmentSupplier5(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
