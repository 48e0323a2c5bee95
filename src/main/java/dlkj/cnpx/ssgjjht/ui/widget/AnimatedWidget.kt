/*
 * Default methods link the two namings: start() and stop() forward to startAnimation() and
 * stopAnimation(), which do nothing unless a view overrides them.
 */
package dlkj.cnpx.ssgjjht.ui.widget

/**
 * A guide view with its own animation; the guide screens start it when the view's step shows and
 * stop it when the step goes. Views name the pair either start/stop or startAnimation/stopAnimation.
 */
interface AnimatedWidget {
    fun startAnimation() {}
    fun stopAnimation() {}
    fun start() = startAnimation()
    fun stop() = stopAnimation()
}
