/*
 * Holds one process-wide mutable string that starts empty and isn't saved anywhere.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

/** The SDK list shown from the privacy settings; the entry is hidden while it is empty. */
object SettingsText {
    var text: String = ""
}
