/*
 * A screen that plays a PAG animation when the user taps a button and then shows a randomly picked
 * quote in a dialog. initView wires the click handlers, loads the animation into pag_anim and
 * picks the quote index. A tap on img_get_knowledge shows and plays the animation. When it ends,
 * the view is hidden, initData runs and the dialog opens with that quote. The back button
 * navigates up.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import android.widget.ImageView
import com.peltenia.ptphoto.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentWisdomTreeBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.ui.widget.dialog.WisdomTreeDialog
import app.utils.StringCatalog
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import kotlin.random.Random
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.libpag.PAGFile
import org.libpag.PAGView

class WisdomTreeFragment : BaseFragment1<RankingViewModel, FragmentWisdomTreeBinding>() {

    companion object {
        val TAG = StringDecoder.decode("","")
        /** Argument: the fragment fills a screen of its own (WisdomTreeActivity). */
        const val ARG_IS_FULL_SCREEN = "is_full_screen"
    }

    private var quotes : List<String> = mutableListOf()

    /**
     * Returns a number in the inclusive range from..to; nextInt excludes its upper bound, so to+1
     * adds it back, and (0, 25) yields 0 through 25. Each call seeds a new generator with the
     * current time.
     */
    fun randomInt(from: Int, to: Int): Int {
        return Random(System.currentTimeMillis()).nextInt(from, to+1)
    }
    
    /**
     * Null until initView sets it; read as the dialog title after the animation ends.
     */
    private var quote : String? = null
    fun getQuote(): String?{
        return quote
    }
    
    /**
     * Lazy, so one dialog is created at the first animation end and reused after that; its close
     * callback does nothing.
     */
    val wisdomTreeDialog:WisdomTreeDialog by lazy { WisdomTreeDialog().apply {
        setCloseCallback {  }
    }}

    private fun loadAnimation() {

        val file = PAGFile.Load(context?.assets, StringDecoder.decode("", ""))
        view?.findViewById<PAGView>(R.id.pag_anim)?.apply {
            setComposition(file)
            // One pass only, so onAnimationEnd fires once per play.
            setRepeatCount(1)
            addListener(object : PAGView.PAGViewListener {

                // Hide the animation once it has played and show the chosen quote
                override fun onAnimationEnd(pagView: PAGView) {

                    this@apply.gone()

                    initData()

                    activity?.supportFragmentManager?.apply {

                        // Shown through the host activity's fragment manager, tagged with that
                        // manager's class simple name.
                        wisdomTreeDialog.setTitle(quote).show(this, this.javaClass.simpleName)

                    }

                }

                override fun onAnimationCancel(pagView: PAGView) {

                }

                override fun onAnimationRepeat(pagView: PAGView) {

                }

                override fun onAnimationStart(pagView: PAGView) {

                }

                override fun onAnimationUpdate(pagView: PAGView?) {

                }

            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupClickListeners()
        loadAnimation()
        // The quote is fixed here, before any tap can start the animation, so it is ready when the
        // dialog opens.
        quotes = StringCatalog().getEntries()
        randomInt(0, 25).also {

            quote = quotes[it]

        }
    }

    private fun setupClickListeners() {
        setOnclickNoRepeat(mViewBind.imgBack){
            nav().navigateUp()
        }

        setOnclickNoRepeat(view?.findViewById<ImageView>(R.id.img_get_knowledge)){
            // Only a click on the img_get_knowledge view starts the animation.
            if (it == view?.findViewById<ImageView>(R.id.img_get_knowledge)){
                view?.findViewById<PAGView?>(R.id.pag_anim)?.visible()
                view?.findViewById<PAGView?>(R.id.pag_anim)?.play()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
