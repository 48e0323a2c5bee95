package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.app.Activity

/** The loading toast of the older map home: the same centred toast as [LoadingDialog2]. */
class CustomLoadingDialog(activity: Activity?, layoutRes: Int, timeoutMillis: Int) :
    LoadingDialog2(activity, layoutRes, timeoutMillis)
