package dlkj.cnpx.ssgjjht.ui.fragment

import com.google.gson.reflect.TypeToken

/** 通知列表的 Gson 类型：List<String> */
class NoticeListType : TypeToken<List<String>>()
