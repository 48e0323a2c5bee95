/*
 * Holds one page of list results plus paging flags; an offset of zero marks a refresh request.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * 描述　: 用于分页请求的返回数据
 */
data class ApiPagerResponse<T>(
    var datas: T,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable {

    //是否是刷新请求
    fun isRefresh() = offset == 0

    //是否有更多数据
    fun hasMore() = !over

    /**
     * Requires datas to be a List, otherwise this cast throws.
     */
    fun isEmpty() = (datas as List<*>).size == 0
}
