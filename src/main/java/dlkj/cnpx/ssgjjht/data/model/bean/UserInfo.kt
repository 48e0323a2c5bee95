package dlkj.cnpx.ssgjjht.data.model.bean

/** Answer of a login: the account signed in. */
data class UserInfo(
    val id: String? = null,
    val username: String? = null,
    val token: String? = null
)
