/*
 * Pairs an ImageView and a TextView as one mutable view holder.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import android.widget.ImageView
import android.widget.TextView

data class FontSettingBean(var ponit: ImageView, var titleView: TextView)
