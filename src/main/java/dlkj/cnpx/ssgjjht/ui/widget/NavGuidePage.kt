/*
 * Declares the two calls that start and stop a guide page's animations.
 */
package dlkj.cnpx.ssgjjht.ui.widget

/** One page of a navigation guide: [show] starts its pulse/button animations, [hide] stops them. */
interface NavGuidePage {
    fun show()
    fun hide()
}
