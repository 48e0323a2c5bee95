/*
 * Shows a two-column grid of cards and reveals one card per tap through a PAG animation. A tap on
 * an unflipped card stores its index in selectedPosition and plays the animation from its first
 * frame. When the animation ends, FlipAnimationListener hides it, marks that card flipped,
 * refreshes its row and shows the dialog with the card's title. selectedPosition is the state the
 * two listeners share, so it must be written before play starts. The settings screen is launched
 * for a result, and only RESULT_OK resets the cards; the again button resets them directly.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.hjq.shape.view.ShapeTextView
import com.peltenia.ptphoto.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentFlipCardBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.data.model.bean.FlipCardBean
import app.ui.activity.SettingsActivity
import dlkj.cnpx.ssgjjht.ui.adapter.FlipCardAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.FlipResultDialog
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.libpag.PAGFile
import org.libpag.PAGView

class FlipCardFragment : BaseFragment1<RankingViewModel, FragmentFlipCardBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("","")
    }

    /**
     * Written by the item click listener and read in onAnimationEnd. A tap on another card while
     * an animation runs changes which card gets revealed.
     */
    var selectedPosition = 0

    /**
     * Built on first use and reused for every reveal; its dismiss callback does nothing.
     */
    val flipResultDialog: FlipResultDialog by lazy {
        FlipResultDialog().apply {
            setOnDismiss {
            }
        }
    }

    private val adapter: FlipCardAdapter by lazy {
        FlipCardAdapter().apply {

            this.setOnItemClickListener { adapter, view, position ->
                val cardItem = this@FlipCardFragment.adapter.getItem(position)
                // Missing or already flipped cards are ignored, so tapping a revealed card does
                // not replay the animation.
                if (cardItem == null || cardItem.isFlip) return@setOnItemClickListener
                selectedPosition = position

                val pagView = this@FlipCardFragment.view?.findViewById<PAGView?>(R.id.pag_anim)
                pagView?.let { pagView ->
                    if (pagView.isPlaying) pagView.stop()
                    this@FlipCardFragment.requireView().findViewById<PAGView>(R.id.pag_anim).progress = 0.0
                    pagView.visible()
                    pagView.play()
                }
            }
        }
    }

    // Hides the animation and reveals the selected card once the flip animation ends
    class FlipAnimationListener(private val pagView: PAGView, val fragment: FlipCardFragment) : PAGView.PAGViewListener {
        override fun onAnimationStart(pagView: PAGView) {

        }

        override fun onAnimationEnd(pagView: PAGView) {
            this.pagView.gone()
            // Casts the adapter item to FlipCardBean, so selectedPosition must still be a valid
            // index when the animation finishes.
            with(fragment.adapter.data[fragment.selectedPosition] as FlipCardBean) {
                val content = this.title
                this.isFlip = true
                fragment.adapter.notifyItemChanged(fragment.selectedPosition)
                // With no activity attached, the card is still marked flipped but no dialog
                // appears.
                fragment.activity?.supportFragmentManager?.let {
                    fragment.flipResultDialog
                        .setTitle(content)
                        .show(it, it::class.java.simpleName)
                }
            }
        }

        override fun onAnimationCancel(pagView: PAGView) {

        }

        override fun onAnimationRepeat(pagView: PAGView) {
        }

        override fun onAnimationUpdate(pagView: PAGView) {
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<PAGView?>(R.id.pag_anim)?.apply {
            setComposition(PAGFile.Load(context.assets, StringDecoder.decode("","")));
            // Without this listener the animation would play but no card would ever flip.
            addListener(FlipAnimationListener(this, this@FlipCardFragment))
        }

        view?.findViewById<RecyclerView?>(R.id.recycler_view)?.apply {
            layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // A zero change duration makes notifyItemChanged swap in the flipped card without a
            // crossfade.
            itemAnimator?.changeDuration = 0
            adapter = this@FlipCardFragment.adapter
        }
        setStatusBarMode()
        initClickListeners()
        adapter.loadData()
    }

    private fun setStatusBarMode() {
        activity?.let { BarUtils.setStatusBarLightMode(it, false) }
    }
    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is started.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            adapter.reset()
        }
    }
    private fun initClickListeners() {
        setOnclickNoRepeat(
            view?.findViewById<TextView?>(R.id.tv_setting)
            , view?.findViewById<ShapeTextView?>(R.id.tv_again),
            view?.findViewById<ImageView?>(R.id.app_back)
        ) {

            // Each click is matched by looking the views up again and comparing them with the
            // clicked one.
            if (it == view?.findViewById<TextView?>(R.id.tv_setting)) {

                launcher.launch(Intent(activity, SettingsActivity::class.java))
            } else if (it == view?.findViewById<ShapeTextView?>(R.id.tv_again)) {
                adapter.reset()
            } else if (it == view?.findViewById<ImageView?>(R.id.app_back)) {
                nav().navigateUp()
            }
        }


    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
