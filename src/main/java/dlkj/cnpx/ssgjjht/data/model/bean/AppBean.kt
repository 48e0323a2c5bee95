/*
 * Holds an app's display name and package name.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class AppBean(
    val appName: String,
    val packageName: String
) {
    /**
     * Calling super gives Any's class-name-and-hash text instead of the data class's field
     * listing.
     */
    override fun toString(): String {
        return super.toString()
    }
}
