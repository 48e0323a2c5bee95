/*
 * Handles a successful tab config response by publishing it to the shared MutableLiveData that
 * observers watch, then logging its string form.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig

internal class TabConfigSuccessHandler(private val tabConfig: MutableLiveData<TabConfig>) :
    (TabConfig) -> Unit {

    override fun invoke(config: TabConfig) {
        // Assigning value uses LiveData.setValue, which must run on the main thread; the update
        // comes before logging.
        tabConfig.value = config
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + config
        )
    }
}
