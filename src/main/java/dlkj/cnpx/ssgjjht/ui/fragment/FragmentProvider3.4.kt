package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

/**
 * [viewModels] 的默认 ownerProducer，返回 Fragment 本身.
 */
class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
