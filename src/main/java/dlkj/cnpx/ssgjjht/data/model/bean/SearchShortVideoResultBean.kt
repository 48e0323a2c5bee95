package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

//搜索
class SearchShortVideoResultBean(

    var searchDramas: ArrayList<SearchShortVideoResultBeanListBean>,
    var recommendDramas: ArrayList<SearchShortVideoResultBeanListBean>

):Serializable
