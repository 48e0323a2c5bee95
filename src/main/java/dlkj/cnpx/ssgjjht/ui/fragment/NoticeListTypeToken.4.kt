package dlkj.cnpx.ssgjjht.ui.fragment

import com.google.gson.reflect.TypeToken

class NoticeListTypeToken : TypeToken<List<String>>()
