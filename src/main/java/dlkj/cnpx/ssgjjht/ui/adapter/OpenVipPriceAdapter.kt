/*
 * Binds each VIP price configuration entry as a selectable price card in a list built on
 * BaseQuickAdapter. For every row, convert fills in the title and the charged price, computes a
 * per-day price from the preferential price and the card type, and then styles the card's
 * background and text colors according to the active ChannelFlags card style and whether the row
 * is selected. Tapping a card first reports the row to the PriceSelectListener, then rewrites
 * every item's isSelect flag so only the tapped position stays selected, and finally redraws the
 * whole list. Selection state therefore lives in the data items, not in the views.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.DecimalUtils
import app.utils.ChannelFlags
import dlkj.cnpx.ssgjjht.data.model.bean.VipPriceConfigItemBean
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Passes R.layout.item_open_vip_price as the row layout and null as the initial data to the base
 * adapter, so the list starts empty until data is supplied.
 */
class OpenVipPriceAdapter protected constructor(): BaseQuickAdapter<VipPriceConfigItemBean.PayVipConfigVOBean, BaseViewHolder>(R.layout.item_open_vip_price, null) {

    /**
     * Because this is lateinit, it must be assigned before the first card is tapped; otherwise the
     * click handler throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PriceSelectListener

    interface PriceSelectListener{
        /**
         * realPrice is the text currently shown in the real_price view, and showDiaryPrice is the
         * per-day string that convert computed for the same item.
         */
        fun onPriceSelected(item: VipPriceConfigItemBean.PayVipConfigVOBean, position: Int, realPrice:String, showDiaryPrice:String)
    }

    /**
     * Runs for every bound row, including each rebind after notifyDataSetChanged. Views are
     * recycled, so any property a branch below leaves untouched keeps whatever an earlier bind set
     * on that view.
     */
    override fun convert(holder: BaseViewHolder, item: VipPriceConfigItemBean.PayVipConfigVOBean) {
        // This layout is both the styled card background and the tap target wired up at the end of
        // convert.
        val priceLayout: ShapeLinearLayout = holder.getView(R.id.price_item)
        val originalPrice: ShapeTextView = holder.getView(R.id.original_price)
        val payVipTpye: TextView = holder.getView(R.id.vip_price_type)
        val realPriceText: ShapeTextView = holder.getView(R.id.real_price)
        val realPriceTrip: ShapeTextView = holder.getView(R.id.real_price_trip)

        // A null cardTitle skips the update, so the view keeps whatever text it already holds.
        if (item.cardTitle != null)holder.setText(R.id.vip_price_type, item.cardTitle)
        // Falls back to originalPrice when preferentialPrice is zero or negative; for example,
        // preferentialPrice 0 with originalPrice 30 shows "30". The per-day figures below divide
        // preferentialPrice only.
        if (item.preferentialPrice <= 0) holder.setText(R.id.real_price, item.originalPrice.toString())
        else holder.setText(R.id.real_price, item.preferentialPrice.toString())
        // Holds the same string that is written into original_price, so it can be handed to the
        // listener on tap.
        var showDiaryPrice = ""
        // cardType 6 gets a fixed decoded string and no division.
        if (item.cardType == 6){
            originalPrice.setText(StringDecoder.decode("", ""))
            showDiaryPrice = StringDecoder.decode("", "")
        } else if(item.cardType == 2){
            // cardType 2 divides by 7; for example, preferentialPrice 14 gives 14 / 7.0 = 2.0,
            // which DecimalUtils.format turns into text before the decoded suffix is appended.
            originalPrice.setText("${DecimalUtils.format(item.preferentialPrice/7.0)}${StringDecoder.decode("", "")}")
            showDiaryPrice = "${DecimalUtils.format(item.preferentialPrice/7.0)}${StringDecoder.decode("", "")}"
        }else if(item.cardType == 3){
            // cardType 3 divides by 30; for example, preferentialPrice 45 gives 1.5.
            originalPrice.setText("${DecimalUtils.format(item.preferentialPrice/30.0)}${StringDecoder.decode("", "")}")
            showDiaryPrice = "${DecimalUtils.format(item.preferentialPrice/30.0)}${StringDecoder.decode("", "")}"
        }else if(item.cardType == 4){
            // cardType 4 divides by 90; for example, preferentialPrice 180 gives 2.0.
            originalPrice.setText("${DecimalUtils.format(item.preferentialPrice/90.0)}${StringDecoder.decode("", "")}")
            showDiaryPrice = "${DecimalUtils.format(item.preferentialPrice/90.0)}${StringDecoder.decode("", "")}"
        }else if(item.cardType == 5){
            // cardType 5 divides by 365; for example, preferentialPrice 365 gives 1.0.
            originalPrice.setText("${DecimalUtils.format(item.preferentialPrice/365.0)}${StringDecoder.decode("", "")}")
            showDiaryPrice = "${DecimalUtils.format(item.preferentialPrice/365.0)}${StringDecoder.decode("", "")}"
        }else {
            // Any other cardType uses the same 30 divisor as type 3.
            originalPrice.setText("${DecimalUtils.format(item.preferentialPrice/30.0)}${StringDecoder.decode("", "")}")
            showDiaryPrice = "${DecimalUtils.format(item.preferentialPrice/30.0)}${StringDecoder.decode("", "")}"
        }

        // Selected rows set the card background first and then the text colors; both steps depend
        // on the ChannelFlags style.
        if(item.isSelect){
            // The style checks are tried in order and only the first match applies, so if more
            // than one flag is true, the earlier branch wins.
            if (ChannelFlags.isPlainCardStyle() || ChannelFlags.isSolidCardStyle()){
                // Each builder chain ends with intoBackground, which applies the built drawable to
                // priceLayout; without that call, the configured colors would not be shown.
                priceLayout.shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isSolidCardStyle()) {
                priceLayout.shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isGradientCardStyle()) {
                // Gradient styles set a two-color gradient on the stroke instead of a single
                // stroke color.
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isAccentCardStyle()) {
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isDualGradientCardStyle()) {
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isTriColorCardStyle()){
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isSoftCardStyle()){
                priceLayout.shapeDrawableBuilder.setSolidGradientColors(
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    ), Color.parseColor(StringDecoder.decode("", "")))
                    .intoBackground()
            } else if(ChannelFlags.isGradientTextCardStyle()){
                priceLayout.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")))
                    .intoBackground()
            } else if(ChannelFlags.isAltGradientTextCardStyle()){
                priceLayout.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")))
                    .intoBackground()
            }else {
                // Used when none of the style flags match: a single stroke color and nothing else.
                priceLayout.shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }

            // Text colors for the selected state: the dual-gradient style sets plain colors on all
            // four text views, tri-color and soft share one plain set, and the two gradient-text
            // styles paint the price and its companion view with gradient text. Any other style
            // sets no text color here.
            if(ChannelFlags.isDualGradientCardStyle()){
                payVipTpye.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                realPriceTrip.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                realPriceText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))

                originalPrice.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            } else{
                if (ChannelFlags.isTriColorCardStyle() || ChannelFlags.isSoftCardStyle()){
                    payVipTpye.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    realPriceTrip.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    realPriceText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))

                    originalPrice.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }else if (ChannelFlags.isGradientTextCardStyle()){
                    payVipTpye.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    // textColorBuilder with setTextGradientColors followed by intoTextColor
                    // applies a two-color gradient to the text instead of a flat color.
                    realPriceTrip.textColorBuilder.setTextGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoTextColor()
                    realPriceText.textColorBuilder.setTextGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoTextColor()

                    originalPrice.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }else if(ChannelFlags.isAltGradientTextCardStyle()){
                    payVipTpye.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    realPriceTrip.textColorBuilder.setTextGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoTextColor()
                    realPriceText.textColorBuilder.setTextGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoTextColor()

                    originalPrice.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
            }



        }else {
            // The unselected background follows the same first-match order as the selected chain,
            // with a single stroke color as the fallback when no style matches.
            if(ChannelFlags.isSolidCardStyle()){
                priceLayout.shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }else if(ChannelFlags.isGradientCardStyle()){
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }else if(ChannelFlags.isAccentCardStyle()){
                priceLayout.shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }else if(ChannelFlags.isDualGradientCardStyle()){
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isTriColorCardStyle()) {
                priceLayout.shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }else if(ChannelFlags.isSoftCardStyle()){
                priceLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if(ChannelFlags.isGradientTextCardStyle()){
                // Both gradient-text styles combine a two-color fill gradient with a single stroke
                // color in the unselected state.
                priceLayout.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            } else if( ChannelFlags.isAltGradientTextCardStyle()) {
                priceLayout.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }else {
                priceLayout.shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
            }

            // Unselected text colors: the dual-gradient style uses plain colors, and four styles
            // share one branch with gradient price text. Styles not listed keep the text colors
            // from a previous bind.
            if(ChannelFlags.isDualGradientCardStyle()){
                payVipTpye.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                realPriceTrip.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                realPriceText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))

                originalPrice.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            } else if(ChannelFlags.isTriColorCardStyle() || ChannelFlags.isSoftCardStyle() || ChannelFlags.isGradientTextCardStyle() || ChannelFlags.isAltGradientTextCardStyle()){
                payVipTpye.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                realPriceTrip.textColorBuilder.setTextGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoTextColor()
                realPriceText.textColorBuilder.setTextGradientColors(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).intoTextColor()

                originalPrice.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
        }
        // Report the tapped price, then mark only this position as selected
        setOnclickNoRepeat(priceLayout){
            // The position is read when the tap happens, not when the row was bound. The listener
            // runs before the flags below change, so during the callback the data still marks the
            // previous selection.
            listener.onPriceSelected(item, holder.position, realPriceText.text.toString(), showDiaryPrice)
            // Sets isSelect to true only for the tapped index and to false for every other item,
            // including the previously selected one.
            data.forEachIndexed { index, openVipPriceBean ->
                openVipPriceBean.isSelect = index == holder.position
            }
            // A full redraw rebinds every row so convert re-applies selected or unselected styling
            // everywhere; updating only the tapped row would leave the old selection still looking
            // selected.
            notifyDataSetChanged()

        }


    }
}
