/*
 * Holds a search keyword together with one Baidu map suggestion entry, and writes its own hash and
 * text form.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.baidu.mapapi.search.sug.SuggestionResult
import com.peltenia.ptphoto.StringDecoder

data class SearchDestinationCityBean(var keyword: String,var info: SuggestionResult.SuggestionInfo)
{
    override fun hashCode(): Int
    {
        var result = keyword.hashCode()
        // Mixes both field hashes with factor 31, so objects that are equal on both fields hash
        // alike.
        result = 31 * result + info.hashCode()
        return result
    }

    override fun toString(): String
    {
        return StringDecoder.decode("", "") + keyword + StringDecoder.decode("", "") + info + ""
    }
}
