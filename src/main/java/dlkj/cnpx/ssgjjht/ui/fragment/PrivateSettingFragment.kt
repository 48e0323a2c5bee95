/*
 * Shows the privacy settings screen: the back image pops the navigation stack, and two rows each
 * open WebActivity with decoded extras. The SDK row appears only when SettingsText.text has
 * content, and that text is passed along as one of its extras.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentPrivateSettingBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import app.ui.activity.WebActivity
import app.utils.ChannelFlags
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class PrivateSettingFragment :
    BaseFragment1<BaseViewModel, FragmentPrivateSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Hiding the SDK row when the text is empty means its click handler below can only run
        // when there is text to send.
        mViewBind?.sdkManifestLayout?.visibility = if (SettingsText.text.isNotEmpty()) View.VISIBLE else View.GONE

        mViewBind?.backImage?.setOnClickListener {
            nav().navigateUp()
        }

        mViewBind?.privacyLayout?.setOnClickListener { v ->
            try {
                val intent = Intent(requireContext(), WebActivity::class.java)
                // Builds where ChannelFlags.isChannel13() is true put a different decoded value
                // into the same extra than other builds.
                val content = if (ChannelFlags.isChannel13())
                    StringDecoder.decode("", "")
                else
                    StringDecoder.decode("", "")
                intent.putExtra(StringDecoder.decode("", ""), content)
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity( intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //SDK 详情
        mViewBind?.sdkManifestLayout?.setOnClickListener { v ->
            try {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                intent.putExtra(StringDecoder.decode("", ""), SettingsText.text)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity( intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only calls the base class; this screen has no observers of its own.
     */
    override fun createObserver() {
        super.createObserver()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
