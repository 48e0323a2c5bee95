/*
 * LoadSir callback whose view is inflated from R.layout.layout_error; it keeps no state.
 */
package dlkj.cnpx.ssgjjht.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.xzy.ssgjjht.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }

}
