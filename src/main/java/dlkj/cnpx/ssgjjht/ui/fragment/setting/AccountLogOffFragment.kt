/*
 * Account log-off screen in settings. The back icon and the keep-using button both leave the
 * screen. The continue button opens the log-off dialog only when the agreement checkbox is ticked;
 * otherwise it shows a short toast. Every click records tracking event 4.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.setting

import android.os.Bundle
import android.widget.Toast
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentAccountLogoutBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import dlkj.cnpx.ssgjjht.ui.widget.dialog.AccountLogOffDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class AccountLogOffFragment : BaseFragment1<BaseViewModel, FragmentAccountLogoutBinding>() {

    /**
     * Kept so that a dialog from an earlier tap is dismissed before a new one replaces it, leaving
     * at most one on screen.
     */
    private var dialog: AccountLogOffDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        setOnclick(mViewBind.imgBack, mViewBind.tvUseContinue) {
            nav().navigateUp()
            TrackUtil.track(4)
        }

        setOnclick(mViewBind.tvLogoutContinue) {
            YLog.d(StringDecoder.a("", ""), StringDecoder.a("", ""))
            if (mViewBind.checkboxAgree.isChecked) {
                // activity is null once the fragment is detached, and in that case no dialog is
                // created.
                activity?.let {
                    dialog?.dismiss()
                    dialog = AccountLogOffDialog(it)

                    dialog?.show()
                }
            } else {
                Toast.makeText(context, StringDecoder.a("", ""), Toast.LENGTH_SHORT).show()
            }
            TrackUtil.track(4)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
