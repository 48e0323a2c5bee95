/*
 * Holds an address, contact person and phone number as mutable strings.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class LotteryPhoneAddressBean(var address: String,var contactPerson: String, var phoneNumber : String)
