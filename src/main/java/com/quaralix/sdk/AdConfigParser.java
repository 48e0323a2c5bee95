/*
 * Turns the server's ad configuration JSON into an AdConfig that holds a waterfall list and a bid
 * list of AdInfo2 items, and adds small helpers that read the results. parseAdConfig calls
 * parseAdList once for each list and passes isBid, so bid items get priority 0. hasAds checks that
 * either list has an item, and getPlatformName maps an item's platformId to a fixed label. The
 * remaining helpers release single ad items, check whether bid reporting applies and detach
 * listeners.
 */
package com.quaralix.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* 描述：广告配置解析工具类
*/
public final class AdConfigParser {

	/**
	 * Returns null, not an empty list, for a missing or empty array, so callers must check for
	 * null. Entries that are not JSON objects are skipped, so an array of one object and one
	 * number yields one item. Missing keys take defaults: timeout 5000, priceRate 1.0 (narrowed to
	 * float) and 0 for the other numbers.
	 */
	public static List<AdInfo2> parseAdList(JSONArray array, boolean isBid) {
		if (array == null || array.length() < 1) {
			return null;
		}
		List<AdInfo2> list = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject itemJson = array.optJSONObject(i);
			AdInfo2 adInfo2;
			if (itemJson == null) {
				adInfo2 = null;
			} else {
				adInfo2 = new AdInfo2();
				adInfo2.platformId = itemJson.optLong("platformId");
				adInfo2.codePositionId = itemJson.optString("codePositionId");
				adInfo2.adSourceId = itemJson.optString("adSourceId");
				//竞价广告不使用优先级
				adInfo2.priority = isBid ? 0 : itemJson.optInt("priority");
				adInfo2.sortPrice = itemJson.optInt("sortPrice");
				adInfo2.timeout = itemJson.optLong("timeout", 5000L);
				itemJson.optInt("renderType", 0);
				adInfo2.priceRate = (float) itemJson.optDouble("priceRate", 1.0);
			}
			if (adInfo2 != null) {
				list.add(adInfo2);
			}
		}
		return list;
	}

	/**
	 * Either list ends up null when its key ("wfs" or "bid") is absent or holds an empty array.
	 * The timeouts default to 15000 for the waterfall, 10000 for bidding and 20000 for the tag,
	 * and cacheTime defaults to 0.
	 */
	public static AdConfig parseAdConfig(JSONObject json) {
		if (json == null) {
			return null;
		}
		AdConfig adConfig = new AdConfig();
		json.optString("reqId");
		adConfig.waterfallList = parseAdList(json.optJSONArray("wfs"), false);
		adConfig.bidList = parseAdList(json.optJSONArray("bid"), true);
		json.optInt("requestMode", 1);
		adConfig.flowGroupId = json.optString("flowGroupId");
		adConfig.waterfallTimeout = json.optLong("waterfallTimeout", 15000L);
		adConfig.bidTimeout = json.optLong("bidTimeout", 10000L);
		adConfig.tagTimeout = json.optLong("tagTimeout", 20000L);
		adConfig.sv = json.optLong("sv");
		adConfig.cacheTime = json.optLong("cacheTime", 0L);
		adConfig.loadedTime = json.optLong("loadedTime");
		return adConfig;
	}

	/**
	 * A null item or a missing AdInfo falls back to "other". So does any platformId outside 1 to
	 * 14, such as 0 from a config item without that key.
	 */
	public static String getPlatformName(AdItem ad) {
		if (ad == null || ad.getAdInfo() == null) {
			return "other";
		}
		long platform = ad.getAdInfo().platformId;
		if (platform == 1L) {
			return "QuaraLix";
		} else if (platform == 2L) {
			return "JingDong";
		} else if (platform == 3L) {
			return "csj";
		} else if (platform == 4L) {
			return "gdt";
		} else if (platform == 5L) {
			return "KuaiShou";
		} else if (platform == 6L) {
			return "Baidu";
		} else if (platform == 7L) {
			return "vivo";
		} else if (platform == 8L) {
			return "oppo";
		} else if (platform == 9L) {
			return "XiaoMi";
		} else if (platform == 10L) {
			return "HuaWei";
		} else if (platform == 11L) {
			return "Sigmob";
		} else if (platform == 12L) {
			return "IQiYi";
		} else if (platform == 13L) {
			return "AliMama";
		} else if (platform == 14L) {
			return "Tanx";
		}
		return "other";
	}

	public static boolean hasAds(AdConfig adConfig) {
		if (adConfig == null) {
			return false;
		}
		//至少有一个
		if ((adConfig.waterfallList == null || adConfig.waterfallList.isEmpty())
				&& (adConfig.bidList == null || adConfig.bidList.isEmpty())) {
			return false;
		}
		return true;
	}

	/**
	 * 广告的加载状态是否为 2、3 或 4
	 *
	 * @param ad 一个具体广告位
	 */
	public static boolean isLoadOrderInRange(AdItem ad) {
		if (ad == null) {
			return false;
		}
		// A null item counts as out of range, and so does any other order, such as 1 or 5.
		int order = ad.getLoadOrder();
		return order == 2
				|| order == 3
				|| order == 4;
	}

	public static void releaseAd(AdItem ad) {
		// Items marked as the winner are left untouched; every other non-null item is released and
		// logged.
		if (ad != null && !ad.isWinner()) {
			ad.release();
			YmLog.logMulti("释放广告");
		}
	}

	/**
	 * Bid results are reported to the source only for bidding items (priority 0).
	 */
	public static boolean isBidReportEnabled(AdHolder2 holder) {
		// Any priority below 1 passes, so 0 and negative values both enable reporting. A missing
		// holder or adConfig disables it.
		return holder != null && holder.adConfig != null && holder.adConfig.priority < 1;
	}

	/**
	 * Stops a wrapper's listener from hearing more events.
	 */
	public static void clearListener(InteractionStatusListener holder) {
		if (holder != null) {
			holder.listener = null;
		}
	}
}
