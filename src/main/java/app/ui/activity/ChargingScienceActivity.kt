/*
 * Displays one item of charging-related content: a title, an image and a detail text, all read
 * from the launching intent's extras, with a back button that closes the screen.
 */
package app.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityChargingScienceBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChargingScienceActivity : BaseActivity1<BaseViewModel, ActivityChargingScienceBinding>() {

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        mViewBind.imgBack.setOnClickListener {
            finish()
        }

        // A missing string extra becomes empty text rather than null, and a missing image extra
        // falls back to icon_science_charging_item1, so the screen can open with partial data.
        val desc1 = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val desc2 = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val imgResId =
            intent.getIntExtra(StringDecoder.decode("", ""), R.drawable.icon_science_charging_item1)

        mViewBind.tvTitle.text = desc1
        mViewBind.ivPicture.setImageResource(imgResId)
        mViewBind.tvDetails.text = desc2

    }


}
