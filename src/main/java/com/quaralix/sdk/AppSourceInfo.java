package com.quaralix.sdk;

/**
* 描述：对应服务端的 接入渠道，比如 穿山甲，广点通；
*/
public final class AppSourceInfo {

	/**
	 * Key under which updateConfig stores this account's credentials in appInfoMap.
	 */
	public long channelId;
	public String appId;//广告联盟appId 比如穿山甲给予的appId
	public String appKey;//广告联盟appKey
	public String appSecret;//广告联盟 secret
}
