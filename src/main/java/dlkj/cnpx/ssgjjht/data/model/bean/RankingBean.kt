/*
 * Serializable pairing of a list of RankItemInfo entries with one UserRankInfo.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class RankingBean(var rank:List<RankItemInfo>, var userRankInfo: UserRankInfo) : Serializable
