/*
 * Shows a location banner only when ChannelFlags reports cached data, and starts its animations on
 * creation in that case. Tapping the background either opens the address dialog and logs an event,
 * or, without location permission, sets a locate-request flag on BaseHomeFragment and asks the
 * visible home fragment to refresh. The close icon hides the banner and stops all animation. The
 * guide image pulses in a loop: up for 150 ms, down for 150 ms, then a restart 800 ms later, about
 * 1100 ms per cycle, for as long as the pulsing flag stays true.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ViewLookHomeBinding
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.data.model.AddressBean
import app.ui.activity.AddressDetailActivity
import dlkj.cnpx.ssgjjht.ui.fragment.BaseHomeFragment
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog
import app.utils.AppTracker
import app.utils.ChannelFlags
import permission.core.util.PermissionChecker

class LookHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AnimatedWidget {

    private val binding = ViewLookHomeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each step of the pulse loop checks this flag, so clearing it in stop() ends the loop even
     * when an end action still fires afterwards.
     */
    private var pulsing = false

    /**
     * One shared Runnable instance, so that removeCallbacks in stop() can remove exactly the
     * restart that scheduleRestart posted.
     */
    private val restartPulse = Runnable { startPulse() }

    init {
        // Listeners are bound even when the view starts out GONE, so a later visibility change
        // needs no extra setup.
        bindClickListeners()

        if (ChannelFlags.hasCachedData()) {
            visibility = VISIBLE
            start()
        } else {
            visibility = GONE
        }
    }

    private fun bindClickListeners() {
        binding.backgroundImage.setOnClickListener { handleLocateClick() }
        binding.closeImage.setOnClickListener { hide() }
    }

    private fun handleLocateClick() {
        // If no FragmentActivity is found in the context chain, the click does nothing.
        val activity = getFragmentActivity() ?: return
        if (!hasLocationPermission()) {
            // The flag is set even when no visible home fragment is found to refresh.
            BaseHomeFragment.setLocateRequested(true)
            findHomeFragment()?.refreshHome()
            return
        }
        // The same lazily created dialog is reused on every click, and its callback is replaced
        // with one tied to the current activity.
        selectAddressDialog
            .setOnAddressSelectCallback(AddressSelectListener(activity))
            .showDialog(activity.supportFragmentManager, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    override fun start() {
        startPulse()
        ButtonAnimationHelper.startAnimation(binding.buttonLayout)
    }

    override fun stop() {
        // The flag is cleared before the animation is cancelled, so any end action that still runs
        // returns early and does not post a new restart.
        pulsing = false
        removeCallbacks(restartPulse)
        binding.guideImage.animate().cancel()
        // The scale is reset to 1 so that a pulse stopped halfway does not leave the image
        // enlarged.
        binding.guideImage.scaleX = 1f
        binding.guideImage.scaleY = 1f
        ButtonAnimationHelper.stopAnimation(binding.buttonLayout)
    }

    fun hide() {
        visibility = GONE
        stop()
    }

    private fun hasLocationPermission(): Boolean {
        return PermissionChecker.isGranted(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    private val selectAddressDialog by lazy { SelectAddressDialog() }

    private class AddressSelectListener(
        private val activity: FragmentActivity
    ) : SelectAddressDialog.AddressSelectCallback {
        override fun onAddressSelected(list: List<AddressBean.AddressItemBean>?) {
            // Only the first item's name is used, and a null or empty list or a null name opens
            // nothing.
            val addressName = list?.firstOrNull()?.name ?: return
            AddressDetailActivity.Companion.start(activity, addressName)
        }
    }

    private fun getFragmentActivity(): FragmentActivity? {
        // Walks the wrapper chain, so a themed wrapper around an activity still resolves to that
        // activity. It returns null when the chain ends at a context that is not a wrapper before
        // any FragmentActivity is found.
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    private fun findHomeFragment(): HomeRefreshable? {
        val activity = getFragmentActivity() ?: return null
        return searchHomeFragment(activity.supportFragmentManager.fragments)
    }

    // Depth-first search for the first visible HomeRefreshable, including child fragments.
    private fun searchHomeFragment(fragments: List<Fragment>): HomeRefreshable? {
        for (fragment in fragments) {
            // A fragment is tested before its children, so a visible parent wins over a visible
            // child, and children of hidden fragments are still searched.
            if (fragment is HomeRefreshable && fragment.isVisible) return fragment
            val result = searchHomeFragment(fragment.childFragmentManager.fragments)
            if (result != null) return result
        }
        return null
    }

    fun startPulse() {
        pulsing = true
        binding.guideImage.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction {
            scaleDown()
        }.start()
    }

    private fun scaleDown() {
        if (!pulsing) return
        binding.guideImage.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction {
            scheduleRestart()
        }.start()
    }

    private fun scheduleRestart() {
        if (!pulsing) return
        postDelayed(restartPulse, 800)
    }

}
