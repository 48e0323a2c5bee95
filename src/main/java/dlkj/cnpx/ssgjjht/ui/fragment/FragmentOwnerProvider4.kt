/*
 * Supplier that always yields the fragment given to its constructor.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider4(
    private val fragment: Fragment
): () -> Fragment {
    override operator fun invoke(
    ) = fragment
}
