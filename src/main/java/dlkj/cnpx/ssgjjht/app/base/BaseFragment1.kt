/*
 * Base fragment that takes its view model and binding classes from the subclass's type arguments.
 * onCreateView inflates the binding. onViewCreated makes a fragment-scoped view model and runs
 * initView, createObserver and initData in that order. onResume runs lazyLoadData the first time
 * after each new view. The loading dialog is built on the host activity and dropped along with the
 * view.
 */
package dlkj.cnpx.ssgjjht.app.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the app's fragments: makes the view model [VM] and inflates the binding [VB] named by the
 * subclass's type arguments; on its view it calls [initView], [createObserver] and [initData], and
 * [lazyLoadData] once, when it is first resumed. A [BaseViewModel]'s requests with a loading dialog
 * show it meanwhile.
 */
abstract class BaseFragment1<VM : ViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    /**
     * Renamed on the JVM so it does not clash with getMViewBind below, which Java callers reach
     * under the usual getter name.
     */
    @get:JvmName("viewBind")
    lateinit var mViewBind: VB

    lateinit var mActivity: AppCompatActivity

    /**
     * Reset for each new view, so a fragment whose view is rebuilt, such as one coming back from
     * the back stack, loads again.
     */
    private var firstResume = true

    @Suppress("DEPRECATION")
    private var loadingDialog: ProgressDialog? = null

    fun getMViewBind(): VB = mViewBind

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host throws ClassCastException here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        firstResume = true
        // Inflated with the container as parent but not attached; the fragment manager adds the
        // returned root.
        mViewBind = inflateBinding(this, BaseFragment1::class.java, inflater, container)
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewBind as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        // The view model is scoped to the fragment, not the activity, so each fragment gets its
        // own instance.
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(this, BaseFragment1::class.java, 0) as Class<VM>)
        (mViewModel as? BaseViewModel)?.loadingChange?.let { change ->
            change.showDialog.observeInFragment(this) { showLoadingDialog(it ?: "") }
            change.dismissDialog.observeInFragment(this) { dismissLoadingDialog() }
        }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume && view != null) {
            firstResume = false
            lazyLoadData()
        }
    }

    @Suppress("DEPRECATION")
    private fun showLoadingDialog(message: String) {
        // Returns without showing anything when the fragment is no longer attached.
        val context = activity ?: return
        val dialog = loadingDialog ?: ProgressDialog(context).apply { setCancelable(false) }.also { loadingDialog = it }
        dialog.setMessage(message)
        dialog.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        // Cleared so that a later view builds a new dialog on whatever activity the fragment has
        // then.
        loadingDialog = null
        super.onDestroyView()
    }
}
