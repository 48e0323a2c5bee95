/*
 * Lets the user pick one of five text scales (1, 1.2, 1.3, 1.5, 1.8) and write the choice to a
 * system setting. Taps on labels or point images go through updateFontScale, which stores the
 * choice in fontScale, resizes two sample texts and highlights the matching entry of
 * mFontViewBeanList. onResume first loads the current configuration font scale into the screen.
 * The OK button calls saveFontScale. If the app may not write system settings, it starts a
 * settings activity with request code 1001, and onActivityResult retries the save once permission
 * is granted.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltenia.ptphoto.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentFontLkdzbBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.data.model.bean.FontSettingBean
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class LkdzbFontSettingFragment : BaseFragment1<RankingViewModel, FragmentFontLkdzbBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Takes the larger of the measured status bar height and a minimum dimension, so the
        // placeholder keeps a usable height even when the measured value is 0.
        val statusBarHeight = Math.max(
            BarUtils.getStatusBarHeight(),
            resources.getDimensionPixelSize(com.xzy.ssgjjht.R.dimen.min_status_bar_height)
        )
        requireView().findViewById<Space>(R.id.status_bar_holder).apply {
            val lp = layoutParams
            // Changes the existing params object in place rather than assigning a new one.
            lp.height = statusBarHeight
        }
        mViewBind.apply {
            setOnclickNoRepeat(
                btnBack,
                btnOk,

                tvFontScaleMin,
                ivFontScaleMin,

                tvFontScale1,
                ivFontScale1,

                tvFontScale2,
                ivFontScale2,

                tvFontScale3,
                ivFontScale3,

                tvFontScaleMax,
                ivFontScaleMax
            ) { view ->
                if (view == mViewBind.btnBack) {
                    nav().navigateUp()
                } else if (view == mViewBind.btnOk) {
                    // Saves the scale set most recently, either by a tap or by onResume.
                    saveFontScale(fontScale)
                } else if (view == mViewBind.tvFontScaleMin || view == requireView().findViewById<ImageView>(
                        R.id.point_x1
                    )
                ) {
                    // Each option matches its label from the binding or its point image looked up
                    // by id.
                    updateFontScale(1f)
                } else if (view == mViewBind.tvFontScale1 || view == requireView().findViewById<ImageView>(
                        R.id.point_x1_2
                    )
                ) {
                    updateFontScale(1.2f)
                } else if (view == mViewBind.tvFontScale2 || view == requireView().findViewById<ImageView>(
                        R.id.point_x1_3
                    )
                ) {
                    updateFontScale(1.3f)
                } else if (view == mViewBind.tvFontScale3 || view  == requireView().findViewById<ImageView>(
                        R.id.point_x1_5
                    )
                ) {
                    updateFontScale(1.5f)
                } else if (view == mViewBind.tvFontScaleMax || view == requireView().findViewById<ImageView>(
                        R.id.point_x1_8
                    )
                ) {
                    updateFontScale(1.8f)
                }
            }
        }

    }


    /**
     * Built on first access, after the view exists. Its order, 0 to 4, must match the
     * selectedIndex mapping in updateFontScale.
     */
    val mFontViewBeanList by lazy {
        arrayListOf<FontSettingBean>(
            FontSettingBean(
                requireView().findViewById<ImageView>(R.id.point_x1),
                requireView().findViewById<TextView>(R.id.tv_point_x1)
            ),
            FontSettingBean(
                requireView().findViewById<ImageView>(R.id.point_x1_2),
                requireView().findViewById<TextView>(R.id.tv_point_x1_2)
            ),
            FontSettingBean(
                requireView().findViewById<ImageView>(R.id.point_x1_3),
                requireView().findViewById<TextView>(R.id.tv_point_x1_3)
            ),
            FontSettingBean(
                requireView().findViewById<ImageView>(R.id.point_x1_5),
                requireView().findViewById<TextView>(R.id.tv_point_x1_5)
            ),
            FontSettingBean(
                requireView().findViewById<ImageView>(R.id.point_x1_8),
                requireView().findViewById<TextView>(R.id.tv_point_x1_8)
            )
        )
    }

    private fun updateFontScale(scale: Float) {
        fontScale = scale
        // The label is picked by exact float match. Any other scale, for example a system value of
        // 1.1, is shown as its number, "1.1".
        requireView().findViewById<TextView>(R.id.tv_font_scale).text = when (scale) {
            1f -> StringDecoder.decode("", "")
            1.2f -> StringDecoder.decode("", "")
            1.3f -> StringDecoder.decode("", "")
            1.5f -> StringDecoder.decode("", "")
            1.8f -> StringDecoder.decode("", "")
            else -> "$scale"
        }
        // Sample size is scale times 14 in sp, so 1.3 gives 18.2.
        requireView().findViewById<TextView>(R.id.tv_font_sample1).textSize =
            scale * 14
        requireView().findViewById<TextView>(R.id.tv_font_sample2).textSize =
            scale * 14
        // Unknown scales fall back to index 0, so the first point is highlighted while the label
        // shows the raw number.
        val selectedIndex = when (scale) {
            1f -> 0
            1.2f -> 1
            1.3f -> 2
            1.5f -> 3
            1.8f -> 4
            else -> 0
        }
        // Only the selected entry gets the blue circle and blue text. Every other entry is reset
        // to the white circle and gray text.
        mFontViewBeanList.forEachIndexed { index, fontSettingBean ->
            fontSettingBean.ponit.setImageResource(if (selectedIndex == index) com.xzy.ssgjjht.R.drawable.shape_circle_6385ff_bg else com.xzy.ssgjjht.R.drawable.shape_circle_white_bg)
            fontSettingBean.titleView.setTextColor(resources.getColor(if (selectedIndex == index) com.xzy.ssgjjht.R.color.color_6385FF else com.xzy.ssgjjht.R.color.secondColorGray))
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            context?.apply {
                // onActivityResult runs before onResume, so a pending scale from saveFontScale is
                // saved before this call overwrites fontScale with the system value.
                updateFontScale(resources.configuration.fontScale)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private var fontScale: Float = 1f

    private fun saveFontScale(scale: Float) {
        if (!canWriteSettings()) {
            // Ask for the permission first; the pending scale is applied in onActivityResult
            val intent = Intent(StringDecoder.decode("", ""))
            intent.data = Uri.parse(StringDecoder.decode("", "") + context?.packageName)
            startActivityForResult(intent, 1001)
            // Keeps the requested scale so that onActivityResult can retry the save with it.
            fontScale = scale
            return
        }
        try {
            context?.apply {
                // The return exits saveFontScale because apply is inline. An unchanged scale only
                // shows a toast and writes nothing.
                if (resources.configuration.fontScale == scale) {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    return
                }
            }
            // Any exception from the write is caught and only printed.
            Settings.System.putFloat(activity?.contentResolver, StringDecoder.decode("", ""), scale)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun canWriteSettings(): Boolean {
        // Before API 23 there is no runtime check for this permission, so writing counts as
        // allowed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(context)
        else true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored. Permission is rechecked directly, so a refused request ends
        // without saving.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(context)) {
                saveFontScale(fontScale)
            }
        }
    }

    companion object{
        /**
         * Exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG = StringDecoder.decode("","")
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
