/*
 * Shows one card per mass-transit route plan. setLines and clear replace the backing list and
 * redraw every row, and onBindViewHolder fills a card by walking the plan's nested step lists. For
 * each step it asks BusLineViewUtils to append a brief view into flStepContent, chosen by vehicle
 * type, and flags only the final step of the whole plan as the last one. While walking, it sums
 * bus stop counts and keeps the first bus departure station for the summary line. Tapping a card's
 * root passes the position, the plan and the holder to the registered OnItemClickListener.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.BusInfo
import com.baidu.mapapi.search.core.CoachInfo
import com.baidu.mapapi.search.core.PlaneInfo
import com.baidu.mapapi.search.core.TrainInfo
import com.baidu.mapapi.search.route.MassTransitRouteLine
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleSearchBusLineListBinding
import app.utils.BusLineViewUtils

class BusLineSearchLineListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    private var listener: OnItemClickListener? = null
    /**
     * The adapter owns this list. setLines copies elements into it, so later changes to the
     * caller's list are not seen until the next setLines.
     */
    private var items = ArrayList<MassTransitRouteLine>()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Clears and refills the same list instance, then redraws all rows at once, with no per-item
     * change tracking.
     */
    fun setLines(list: List<MassTransitRouteLine>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding does nothing while the list is empty.
        if (!items!!.isEmpty()) {
            val vh = holder as BusLineSearchLineHolder
            val item = items!!.get(position)
            item.getPrice()
            // The result is a list of lists: the outer index i walks legs from start to end, and
            // the inner index j walks the steps inside one leg.
            val mTransitSteps = item.getNewSteps()
            item.getArriveTime()
            val mTotalTime = item.getDuration()
            // Holders are recycled, so the previous plan's step views must be removed first.
            // Otherwise a reused card would show both plans' steps stacked together.
            vh.binding.flStepContent.removeAllViews()
            vh.binding.tvDuration.setText(
                BusLineViewUtils.formatTime(
                    mTotalTime
                ).toString()
            )
            // The count grows only in the bus branch. Two bus steps with 5 and 3 stops give 8, and
            // walk or train steps add nothing.
            var stationNum = 0
            // Stays empty until a bus step supplies a departure station, so a plan without buses
            // shows no station name.
            var firstStationName = ""
            //一组路线方案中所有换乘站信息组成的集合
            if (mTransitSteps != null) {
                var i = 0
                while (i < mTransitSteps.size) {
                    //从起点到终点所有需要经过的线路
                    val steps = mTransitSteps.get(i)
                    var j = 0
                    while (j < steps.size) {
                        val step = steps.get(j)
                        step.getWayPoints()
                        val vehicleType = step.getVehileType()
                        val duration = step.getDuration()
                        val distance = step.getDistance()
                        vh.binding.tvWalk.setText(
                            StringDecoder.decode("", "") +
                                    BusLineViewUtils.formatDistance(distance)
                        )

                        var isLastStep = false
                        // True only for the last step of the last leg. For example, with legs of
                        // sizes 2 and 3, only i = 1, j = 2 sets it.
                        if (j == steps.size - 1 && i == mTransitSteps.size - 1) {
                            isLastStep = true
                        }

                        when (vehicleType) {
                            MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_TRAIN -> {
                                val trainInfo: TrainInfo =
                                    step.getTrainInfo()
                                BusLineViewUtils.createBriefTrainView(
                                    context,
                                    trainInfo,
                                    vh.binding.flStepContent,
                                    isLastStep
                                )
                            }

                            MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_PLANE -> {
                                val planeInfo: PlaneInfo =
                                    step.getPlaneInfo()
                                BusLineViewUtils.createPlaneBriefView(
                                    context,
                                    planeInfo,
                                    vh.binding.flStepContent,
                                    isLastStep
                                )
                            }

                            MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS -> {
                                val busInfo: BusInfo =
                                    step.getBusInfo()
                                stationNum += busInfo.getStopNum()
                                BusLineViewUtils.createBusBriefView(
                                    context,
                                    busInfo,
                                    vh.binding.flStepContent,
                                    isLastStep
                                )
                                // Only the first usable departure name is kept. A null name is
                                // stored as empty, so a later bus step may still fill it.
                                if (firstStationName.isEmpty()) {
                                    firstStationName = busInfo.getDepartureStation() ?: ""
                                }
                            }

                            MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK -> {
                                BusLineViewUtils.createWalkBriefView(
                                    context,
                                    duration,
                                    vh.binding.flStepContent,
                                    isLastStep
                                )
                            }

                            MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_COACH -> {
                                val coachInfo: CoachInfo =
                                    step.getCoachInfo()
                                BusLineViewUtils.createCoachBriefView(
                                    context,
                                    coachInfo,
                                    vh.binding.flStepContent,
                                    isLastStep
                                )
                            }

                            else -> {}
                        }
                        j++
                    }
                    i++
                }
            }
            // Any exception while setting the summary text or the click listener is printed and
            // swallowed, so binding the rest of the list continues.
            try {
                vh.binding.tvStationNum.setText(stationNum.toString() + StringDecoder.decode("", "") + firstStationName + StringDecoder.decode(
                        "",
                        ""
                    )
                )

                val clRoot = vh.binding.clRoot
                // clRoot is read as nullable, so a binding without that view simply gets no click
                // handler. The lambda captures this bind's position and plan.
                clRoot?.setOnClickListener {
                    listener?.onItemClick(
                        position,
                        item,
                        vh
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecycleSearchBusLineListBinding.inflate(LayoutInflater.from(context), parent, false)
        return BusLineSearchLineHolder(binding)
    }

    /**
     * The adapter always passes the plan it bound, although the parameter type allows null.
     */
    interface OnItemClickListener {
        fun onItemClick(
            position: Int,
            line: MassTransitRouteLine?,
            holder: BusLineSearchLineHolder
        )
    }

    /**
     * Being inner, each holder keeps a reference to its adapter. It exposes the binding so bind
     * code and listeners can reach the card's views.
     */
    inner class BusLineSearchLineHolder(val binding: ItemRecycleSearchBusLineListBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
