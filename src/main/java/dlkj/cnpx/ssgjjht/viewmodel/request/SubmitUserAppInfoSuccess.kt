package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

/**
 * 上传应用安装信息请求结果
 */
val submitUserAppInfoSuccess: (Any) -> Unit = { resultState ->
    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")+resultState)
}
