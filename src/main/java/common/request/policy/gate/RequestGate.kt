/*
 * Reports whether config requests may go out: true only once the stored privacy consent is set.
 */
package common.request.policy.gate

import dlkj.cnpx.ssgjjht.app.util.SpHelper

/** Whether the app may send config requests: only once the user has agreed to the privacy terms. */
object RequestGate {
    @JvmStatic
    fun isRequestAllowed(): Boolean = SpHelper.isPrivacyAgreed()
}
