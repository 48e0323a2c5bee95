package dlkj.cnpx.ssgjjht.app.network.state

/** State of one page of a list request: success or error, refresh or more, and the rows. */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String? = null,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
