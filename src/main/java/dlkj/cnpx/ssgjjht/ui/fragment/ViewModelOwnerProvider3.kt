/*
 * A producer that returns the fragment passed to its constructor, the same instance on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider3(private val thisViewModels: Fragment) : () -> Fragment by { thisViewModels }
