/*
 * Acts as a fixed producer that hands back the constructor's fragment on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class RouteNavigationHome11FragmentProvider3(val thisViewModels: Fragment):
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
