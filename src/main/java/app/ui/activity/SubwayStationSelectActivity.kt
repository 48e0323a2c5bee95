/*
 * Shows a caller-supplied list of subway stations and returns the tapped station's name, together
 * with the search type, as an OK result. The companion function packs the list and type into the
 * launch intent. Lazy properties read them back once the activity exists. initView fills the
 * adapter and wires the item click, which sets the result and finishes. The back icon, reselect
 * and the back key close the screen without calling setResult, so the caller gets no result data.
 */
package app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivitySubwayStationSelectBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.data.model.bean.SubwayStationBean
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSubwayStationSelectAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SubwayStationSelectActivity : BaseActivity1<BaseViewModel, ActivitySubwayStationSelectBinding>() {

    companion object {
        @JvmField
        val EXTRA_SELECT_STATIONS: String = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_SEARCH_TYPE: String = StringDecoder.decode("", "")

        /**
         * Launches through the supplied launcher, so the result is delivered to the callback the
         * caller registered with it.
         */
        fun startActivityForResult(activity: Activity, list:ArrayList<SubwayStationBean>,type:Int,launcher: ActivityResultLauncher<Intent>) =
            run {
                val intent = Intent(activity, SubwayStationSelectActivity::class.java)
                intent.putParcelableArrayListExtra(EXTRA_SELECT_STATIONS,list)
                intent.putExtra(EXTRA_SEARCH_TYPE,type)
                launcher.launch(intent)
            }
    }

    val TAG = SubwayStationSelectActivity::class.java.simpleName

    /**
     * Lazy so the intent is read only after the activity is created; a missing extra gives an
     * empty list and therefore an empty recycler view.
     */
    val stations:ArrayList<SubwayStationBean> by lazy{
        intent.getParcelableArrayListExtra<SubwayStationBean>(EXTRA_SELECT_STATIONS) ?: ArrayList()
    }

    /**
     * Defaults to 0 when the extra is absent, which selects the first subtitle branch in initView.
     */
    val type:Int by lazy{
        intent.getIntExtra(EXTRA_SEARCH_TYPE,0)
    }

    private val selectAdapter: BusLineSubwayStationSelectAdapter by lazy {
        BusLineSubwayStationSelectAdapter(applicationContext)
    }

    private fun initListener() {
        mViewBind.apply {
            // The back icon and reselect behave the same: both finish without setting result data.
            setOnclickNoRepeat(
                ivBack,tvReselect
            ) {
                when (it) {
                    ivBack -> finish()
                    tvReselect ->{
                        finish()
                    }
                }
            }
        }
    }

    override fun createObserver() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this,true)
        BarUtils.transparentStatusBar(this)
        // A type of 0 picks the first subtitle; any other value, such as 1, picks the second.
        mViewBind.tvSubtitle.text = if(type == 0){
            StringDecoder.decode("", "")
        }else{
            StringDecoder.decode("", "")
        }
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubwayStationSelectActivity)
            adapter = selectAdapter
        }

        selectAdapter.setData(stations)

        selectAdapter.setOnItemClickListener(object : BusLineSubwayStationSelectAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, station: SubwayStationBean, holder:BusLineSubwayStationSelectAdapter.MyHolder) {
                // The result carries the picked station's name and echoes back the type this
                // screen received, so the caller can tell which search the pick answers.
                val intent = Intent().apply {
                    putExtra(StringDecoder.decode("", ""),station.name)
                    putExtra(StringDecoder.decode("", ""),this@SubwayStationSelectActivity.type)
                }
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

        })

        initListener()


    }

    /**
     * The back key first runs ivBack's click handler, then still passes the event on to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind?.ivBack?.performClick()
        }
        return super.onKeyDown(keyCode, event)
    }
}
