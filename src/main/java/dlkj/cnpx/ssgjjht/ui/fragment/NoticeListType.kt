/*
 * Gson type token that keeps the generic List<String> type for deserialising string lists.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.google.gson.reflect.TypeToken

class NoticeListType : TypeToken<List<String>>()
