/*
 * Returns the fragment given at construction, unchanged, each time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider3(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
