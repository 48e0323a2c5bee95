/*
 * Base activity that finds its view model and binding classes by reflection on the subclass's
 * generic superclass. onCreate inflates the binding, sets it as content, gets the view model from
 * ViewModelProvider and wires the loading dialog. It then calls initView and createObserver, so
 * both can use mViewBind and mViewModel. One ProgressDialog per activity is reused for every show.
 */
package dlkj.cnpx.ssgjjht.app.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the app's activities: makes the view model [VM] and inflates the binding [VB] named by the
 * subclass's type arguments, then calls [initView] and [createObserver]. A [BaseViewModel]'s requests
 * with a loading dialog show it through [showLoading] / [dismissLoading].
 */
abstract class BaseActivity1<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mViewBind: VB

    @Suppress("DEPRECATION")
    private var loadingDialog: ProgressDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type argument 1 is VB. Its root is inflated unattached, and setContentView attaches it.
        mViewBind = inflateBinding(this, BaseActivity1::class.java, layoutInflater, null)
        (mViewBind as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(mViewBind.root)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(this, BaseActivity1::class.java, 0) as Class<VM>)
        (mViewModel as? BaseViewModel)?.loadingChange?.let { change ->
            change.showDialog.observeInActivity(this) { showLoading(it ?: "") }
            change.dismissDialog.observeInActivity(this) { dismissLoading() }
        }
        initView(savedInstanceState)
        createObserver()
    }

    @Suppress("DEPRECATION")
    open fun showLoading(message: String) {
        // A finishing activity's window may already be going away, so no dialog is shown then.
        if (isFinishing) return
        val dialog = loadingDialog ?: ProgressDialog(this).apply { setCancelable(false) }.also { loadingDialog = it }
        dialog.setMessage(message)
        dialog.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog's window does not outlive the activity.
        dismissLoading()
        super.onDestroy()
    }
}
