/*
 * Builds Android views for transit route plans from map search results and keeps a simulated
 * bus-arrival cache in one shared object. The step and brief view factories inflate view-binding
 * layouts straight into the given parent and fill in station names, line names and durations, with
 * the text formatted by formatTime and formatDistance. Dispatcher methods pick a layout by
 * matching the line name or the step instructions. Arrival entries are keyed by station name
 * joined to line name. cachePoiArrivals and getArriveInfo fill missing keys with random values,
 * and while any listener is registered a timer runs onTick, which counts entries down and then
 * notifies every listener.
 */
package app.utils

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.search.core.BusInfo
import com.baidu.mapapi.search.core.CoachInfo
import com.baidu.mapapi.search.core.PlaneInfo
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.TrainInfo
import com.baidu.mapapi.search.core.TransitBaseInfo
import com.baidu.mapapi.search.route.BikingRouteLine
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.MassTransitRouteLine
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.google.android.flexbox.FlexboxLayout
import com.hjq.shape.view.ShapeTextView
import com.hyy.highlightpro.c.a_2
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.StringDecoder.decode
import com.peltenia.ptphoto.databinding.LayoutBusLineBriefPlanAirplaneBinding
import com.peltenia.ptphoto.databinding.LayoutBusLineBriefPlanBusBinding
import com.peltenia.ptphoto.databinding.LayoutBusLineBriefPlanCoachBinding
import com.peltenia.ptphoto.databinding.LayoutBusLineBriefPlanHsrBinding
import com.peltenia.ptphoto.databinding.LayoutBusLineBriefPlanTrainBinding
import com.peltenia.ptphoto.databinding.LayoutBusLineBriefPlanWalkBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanBusBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanCoachBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanEndBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanHsrBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanStartBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanSubwayBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanTrainBinding
import com.peltenia.ptphoto.databinding.LayoutBusLinePlanWalkBinding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineArriveBean
import io.reactivex.disposables.Disposable
import kotlin.random.Random

/**
 * A singleton, so the arrival cache, the listeners, the timer and the route lists are shared
 * process-wide by every caller.
 */
object BusLineViewUtils {

    /**
     * Each factory inflates with attachToRoot set to true, so the returned root is already a child
     * of parent; adding it to a view again would throw because it already has a parent. A null
     * step leaves tvDuration with its layout default.
     */
    fun createWalkStepView( context: Context, step: MassTransitRouteLine.TransitStep?, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanWalkBinding.inflate(LayoutInflater.from(context), parent, true)
        if(step != null) {
            val duration: Int = step.duration
            val distance: Int = step.distance
            // The distance goes through formatDistance and the duration through formatTime, each
            // using its default unit, and they are joined with the fixed pieces returned by
            // StringDecoder.decode.
            binding.tvDuration.text = StringDecoder.decode("", "") + formatDistance(distance) + StringDecoder.decode("", "") + formatTime(duration) + ""
        }
        return binding.root
    }

    fun createStartView( context: Context, start:String?, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanStartBinding.inflate(LayoutInflater.from(context), parent, true)
        binding.tvStart.text = start
        return binding.root
    }

    /**
     * Called with no arguments after every onTick pass, so a listener must read fresh values back
     * through getArriveInfo.
     */
    interface UpdateListener {
        fun update()
    }
    /**
     * Holds one entry per station and line pair, keyed by plain concatenation, for example station
     * "S" with line "12" gives key "S12". Only entries already present are ticked by onTick.
     */
    private val arriveCache = mutableMapOf<String, BusLineArriveBean>()

    /**
     * These three lists are replaced only as a whole by setRoutes or clearRoutes; the getters
     * below return these same list instances, not copies.
     */
    private val drivingRoutes = arrayListOf<DrivingRouteLine>()
    private val bikingRoutes = arrayListOf<BikingRouteLine>()
    private val walkingRoutes = arrayListOf<WalkingRouteLine>()
    /**
     * Non-null only while the tick subscription is active; registerListener uses null as the
     * signal that a new subscription must be started.
     */
    private var refreshDisposable: Disposable? = null
    private val logTag = this::class.java.simpleName

    fun getBikingRoutes(): ArrayList<BikingRouteLine> {
        return bikingRoutes
    }


    /**
     * Never waits for real data: on a miss it generates a random arrival, then reads again under
     * the same concatenated key that fillRandomArrival writes, so the second lookup finds the new
     * entry.
     */
    fun getArriveInfo(station: String, busline: String): BusLineArriveBean? {
        var result = arriveCache["${station}${busline}"]
        if (result == null) {
            YLog.d(logTag, StringDecoder.decode("", ""))
            fillRandomArrival(station, busline)
            result = arriveCache["${station}${busline}"]
        }
        return result
    }

    fun getDrivingRoutes(): ArrayList<DrivingRouteLine> {
        return drivingRoutes
    }

    fun getWalkingRoutes(): ArrayList<WalkingRouteLine> {
        return walkingRoutes
    }

    /**
     * Empties the lists in place, so any list obtained earlier from a getter becomes empty as
     * well.
     */
    fun clearRoutes() {
        drivingRoutes.clear()
        bikingRoutes.clear()
        walkingRoutes.clear()
    }


    /**
     * Fails through require with IllegalArgumentException when no value is given; otherwise it
     * returns one of the arguments with equal chance, for example pickRandom(6, 7) gives 6 or 7.
     */
    private fun pickRandom(vararg values: Int): Int {
        require(values.isNotEmpty()) { decode("", "") }
        return values.random()
    }

    /**
     * 定时刷新缓存中的到站信息，并通知所有监听者。
     */
    private fun onTick(tick: Long) {
        // Each existing entry either counts down by one or, once it has reached zero, is replaced
        // by a new arrival six stops away, so the cache cycles indefinitely.
        for (entry in arriveCache) {
            // An entry that reached 0 on the previous tick is restarted with time 15 to 18 and
            // stop count 6, and the stop-count table below is skipped for it.
            if (entry.value.time == 0) {
                arriveCache[entry.key] = BusLineArriveBean(6, pickRandom(15,16,17,18))
                continue
            } else {
                // Because zero is handled above, time never goes below 0 here; an entry at 1
                // becomes 0 and shows 0 stops until the next tick restarts it.
                entry.value.time = entry.value.time - 1
            }
            // Maps the remaining time to a stop count. For example, time 12 after the decrement
            // falls in 11 to 14 and gives 5; time 9 gives 4. Any value above 18 falls to 0.
            entry.value.stationNum = when(entry.value.time) {
                0, 1 -> 0
                2,3   -> 1
                4,5   -> 2
                6,7   -> 3
                8,9,10  -> 4
                11,12,13,14  -> 5
                15,16,17,18  -> 6
                else  -> 0
            }
            // This writes the same object back under an existing key, so the map keeps its size
            // while it is being iterated.
            arriveCache[entry.key] = entry.value
        }
        YLog.d(logTag, decode("", ""))
        // Listeners are notified only after every entry has been updated, so each update() sees a
        // consistent cache.
        for (index in 0 until mListeners.size()) {
            mListeners.keyAt(index)
            mListeners.valueAt(index).update()
        }
    }

    /**
     * Keyed by the caller's id, so registering a second listener with the same id replaces the
     * first.
     */
    private var mListeners: SparseArray<UpdateListener> = SparseArray<UpdateListener>()

    /**
     * The first registration starts a subscription via RxTimers.intervalSeconds(0L, 60L), and each
     * emission runs onTick. Later registrations reuse that subscription, so there is only one
     * timer however many listeners are registered.
     */
    fun registerListener(id: Int, listener: UpdateListener) {
        mListeners.put(id, listener)
        if (refreshDisposable != null) {
            YLog.d(logTag, decode("", ""))
        } else {
            refreshDisposable = RxTimers.intervalSeconds(0L, 60L).subscribe { onTick(it) }
        }
    }

    /**
     * Clears all three lists before adding, so a null argument leaves that route type empty
     * instead of keeping the previous routes.
     */
    fun setRoutes(driving: List<DrivingRouteLine>?, biking: List<BikingRouteLine>?, walking: List<WalkingRouteLine>?) {
        drivingRoutes.clear()
        bikingRoutes.clear()
        walkingRoutes.clear()
        if (driving != null) {
            drivingRoutes.addAll(driving)
        }

        if (biking != null) {
            bikingRoutes.addAll(biking)
        }

        if (walking != null) {
            walkingRoutes.addAll(walking)
        }
    }

    /**
     * Removing the last listener stops the timer, and a later registerListener starts a new one.
     * Removing an unknown id still runs the size check.
     */
    fun unregisterListener(id: Int) {
        mListeners.remove(id)

        if (mListeners.size() == 0) {
            stopTimer()
        }
    }

    /**
     * Resetting the field to null even when it was already disposed lets registerListener start a
     * new subscription.
     */
    fun stopTimer() {
        val disposable = refreshDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        refreshDisposable = null
    }

    /**
     * Stops the countdown and drops all arrivals, but listeners stay registered; the timer
     * restarts only on the next registerListener call.
     */
    fun reset() {
        stopTimer()
        arriveCache.clear()
    }

    /**
     * Each brief view shows only a name. The arrow is hidden only when isLast is exactly true, so
     * null or false keeps it visible between chained segments.
     */
    fun createPlaneBriefView(context: Context, planeInfo: PlaneInfo, parent: ViewGroup,isLast:Boolean?): View {
        val binding =
            LayoutBusLineBriefPlanAirplaneBinding.inflate(LayoutInflater.from(context), parent, true)
        val name = planeInfo.name
        binding.tvDesc.text = name
        if (isLast == true) {
            binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }

    fun createCoachBriefView(context: Context, coachInfo: CoachInfo, parent: ViewGroup,isLast:Boolean?): View {
        val binding =
            LayoutBusLineBriefPlanCoachBinding.inflate(LayoutInflater.from(context), parent, true)
        val name = coachInfo.name
        binding.tvDesc.text = name
        if (isLast == true) {
            binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }
    /**
     * Chooses the layout by matching the train name against the pattern from decode; a null name
     * or no match falls through to the ordinary train layout.
     */
    fun createBriefTrainView(context: Context, planeInfo: TrainInfo, parent: ViewGroup,isLast:Boolean?): View {
        return if ( planeInfo.name?.contains(Regex(decode("", ""))) == true) {
            createHsrBriefView(context, planeInfo, parent,isLast)
        }else{
            createTrainBriefView(context, planeInfo, parent,isLast)
        }
    }
    fun createHsrBriefView(context: Context, planInfo: TrainInfo, parent: ViewGroup,isLast:Boolean?): View {
        val binding =
            LayoutBusLineBriefPlanHsrBinding.inflate(LayoutInflater.from(context), parent, true)
        val name = planInfo.name
        binding.tvDesc.text = name
        if (isLast == true) {
            binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }

    fun createBusBriefView(context: Context, busInfo: BusInfo, parent: ViewGroup,isLast:Boolean?): View {
        val binding =
            LayoutBusLineBriefPlanBusBinding.inflate(LayoutInflater.from(context), parent, true)
        val name = busInfo.name
        binding.tvDesc.text = name
        if (isLast == true) {
            binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }

    fun createTrainBriefView(context: Context, planeInfo: TrainInfo, parent: ViewGroup,isLast:Boolean?): View {
        val binding =
            LayoutBusLineBriefPlanTrainBinding.inflate(LayoutInflater.from(context), parent, true)
        val name = planeInfo.name
        binding.tvDesc.text = name
        if (isLast == true) {
            binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Unlike the other brief views, this one takes a plain duration in seconds and formats it with
     * formatTime using an explicit unit argument, not the default.
     */
    fun createWalkBriefView(context: Context, duration: Int, parent: ViewGroup,isLast:Boolean?): View {
        val binding =
            LayoutBusLineBriefPlanWalkBinding.inflate(LayoutInflater.from(context), parent, true)
        binding.tvDesc.text =decode("", "")+ formatTime(duration,decode("", ""))
        if (isLast == true) {
            binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * 解析括号内、按分隔符分成两段的内容
     */
    fun parseParenthesized(input: String): Pair<String, String>? {
        // Uses the first '(' and the first ')' only; the text between them is split, and anything
        // after the first ')' is ignored.
        val startIndex = input.indexOf('(')
        val endIndex = input.indexOf(')')
        // Returns null when either bracket is missing or the closing one comes first, for example
        // "a)b(".
        if (startIndex == -1 || endIndex == -1 || startIndex > endIndex) {
            return null
        }
        val result = input.substring(startIndex + 1, endIndex).split(StringDecoder.decode("", ""))
        // Exactly two pieces are needed; if the separator is absent, or appears twice and gives
        // three pieces, the result is null.
        if (result.size != 2) {
            return null
        }
        return Pair(result[0], result[1])
    }

    /**
     * Treats the POI name as the station and splits the POI address into line names. Each line
     * that is not cached yet gets a random arrival, and a null address caches nothing.
     */
    fun cachePoiArrivals(poiInfo: PoiInfo) {
        val stationName = poiInfo.name
        val busLineName = poiInfo.address
        if (busLineName != null) {
            val lines = busLineName.split(StringDecoder.decode("", ""))
            for (line in lines) {

                // 已缓存了到站信息
                if (arriveCache[stationName + line] != null) {
                    YLog.d(logTag, StringDecoder.decode("", ""))
                    // This return ends the whole loop, not just this line, so lines after the
                    // first cached one are not filled here; getArriveInfo still fills them later
                    // on lookup.
                    return
                }
                YLog.d(logTag, StringDecoder.decode("", "") + line)
                fillRandomArrival(stationName, line)
            }
        }
    }

    /**
     * The pairs written here match the stop-count table in onTick, for example stop count 4 with a
     * time of 8 to 10, so onTick counts them down consistently.
     */
    private fun fillRandomArrival(stationName: String?, line: String) {
        // 总体随机概率计算
        val baseProbability = Random.nextInt(100)
        when {
            baseProbability < 15 -> arriveCache[stationName + line] = BusLineArriveBean(0, 0) // 15%概率
            baseProbability < 30 -> arriveCache[stationName + line] = BusLineArriveBean(1, 1) // 15%概率
            else -> {
                // 剩余70%概率再次随机
                val nextProbability = Random.nextInt(100)
                when {
                    nextProbability < 5 -> { //5%概率 15-18
                        arriveCache[stationName + line] = BusLineArriveBean(6,  pickRandom(15,16,17,18))
                    }
                    nextProbability < 10 -> { // 5%概率 11-14
                        arriveCache[stationName + line] = BusLineArriveBean(5, pickRandom(11,12,13,14))
                    }
                    nextProbability < 20 -> { // 10%概率生成8-10
                        arriveCache[stationName + line] = BusLineArriveBean(4, pickRandom(8,9,10))
                    }
                    nextProbability < 35 -> { // 15%概率生成6-7
                        arriveCache[stationName + line] = BusLineArriveBean(3, pickRandom(6,7))
                    }
                    nextProbability < 55 -> { // 20%概率生成4-5
                        arriveCache[stationName + line] = BusLineArriveBean(2, pickRandom(4,5))
                    }
                    else -> { // 约45%概率生成2-3
                        arriveCache[stationName + line] = BusLineArriveBean(1,pickRandom(2,3))
                    }
                }
            }
        }
    }

    /**
     * The unit argument only chooses which format pattern is appended; the number itself depends
     * only on the distance.
     */
    fun formatDistance(distance: Int, unit: String = decode("", "")): String {
        // At 1000 or more the value is formatted as a float in thousands, for example 1500 becomes
        // 1.5f; below that the raw integer is formatted, for example 850.
        return if (distance >= 1000) {
            String.format(decode("", "") + if (unit == decode("", "")) decode("", "") else decode("", ""), distance / 1000f)
        } else {
            String.format(decode("", "") + if (unit == decode("", "")) decode("", "") else decode("", ""), distance)
        }
    }

    /**
     * Truncates instead of rounding, and unit only selects which suffix strings are appended after
     * each number.
     */
    fun formatTime(seconds: Int, unit: String = decode("", "")): String {
        return when {
            // 超过1小时（3600秒），显示小时+分钟
            seconds >= 3600 -> {
                // Example: 3725 seconds gives 1 hour and (3725 % 3600) / 60 = 2 minutes, and the
                // leftover 5 seconds are dropped.
                val hours = seconds / 3600
                val remainingMinutes = (seconds % 3600) / 60
                // For a whole number of hours, such as 7200, remainingMinutes is 0 and only the
                // hour part is shown.
                if (remainingMinutes > 0) {
                    "$hours" + (if (unit == decode("","")) decode("","") else decode("","")) +
                            "$remainingMinutes" + (if (unit == decode("","")) decode("","") else decode("",""))
                } else {
                    "$hours" + if (unit == decode("","")) decode("","") else decode("","")
                }
            }
            // 超过1分钟（60秒），显示分钟
            seconds >= 60 -> {
                val minutes = seconds / 60
                "$minutes" + if (unit == decode("","")) decode("","") else decode("","")
            }
            // 其余显示秒
            else -> "$seconds" + if (unit == decode("","")) decode("","") else decode("","")
        }
    }

    /**
     * Fills the high-speed rail layout from the step's trainInfo, and builds the direction text
     * from the arrival station plus a fixed suffix.
     */
    fun createHsrStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanHsrBinding.inflate(LayoutInflater.from(context), parent, true)
        val duration: Int = step.duration
        val info: TransitBaseInfo = step.trainInfo
        val lineName = info.name
        // The intermediate stop count is one less than the number of waypoints, for example 5
        // waypoints give 4. A null or empty waypoint list gives 0.
        val wayPoints= step.wayPoints?.takeIf{it.isNotEmpty()}?.run{size - 1}?:0
        val startStation = info.departureStation
        val endStation = info.arriveStation
        val lineDirection = endStation + StringDecoder.decode("", "")
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        binding.tvLineName.text = lineName
        binding.tvLineDirection.text = lineDirection
        // With no intermediate stops, only the formatted duration is shown and the stop-count
        // wording is left out.
        if(wayPoints == 0){
            binding.tvDuration.text = formatTime(duration)
        }else{
            binding.tvDuration.text = StringDecoder.decode("", "") + wayPoints + StringDecoder.decode("", "") + formatTime(duration) + ""
        }
        return binding.root
    }

    /**
     * Same data as createHsrStepView, but it always shows the stop count in the text, even when
     * the count is 0.
     */
    fun createTrainStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanTrainBinding.inflate(LayoutInflater.from(context), parent, true)
        val duration: Int = step.duration
        val info: TransitBaseInfo = step.trainInfo
        val lineName = info.name
        val wayPoints= step.wayPoints?.takeIf{it.isNotEmpty()}?.run{size - 1}?:0
        val startStation = info.departureStation
        val endStation = info.arriveStation
        val lineDirection = endStation + StringDecoder.decode("", "")
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        binding.tvLineName.text = lineName
        binding.tvLineDirection.text = lineDirection
        binding.tvDuration.text = StringDecoder.decode("", "") + wayPoints + StringDecoder.decode("", "") + formatTime(duration) + ""
        return binding.root
    }

    /**
     * Bus and subway steps take their stop count from busInfo.stopNum and their direction from
     * busInfo.directText; they do not count waypoints.
     */
    fun createSubwayStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanSubwayBinding.inflate(LayoutInflater.from(context), parent, true)
        val duration: Int = step.duration
        val info: BusInfo = step.busInfo
        val lineName = info.name
        val wayPoints= info.stopNum
        val startStation = info.departureStation
        val endStation = info.arriveStation
        val lineDirection = info.directText
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        binding.tvLineName.text = lineName
        binding.tvLineDirection.text = lineDirection
        binding.tvDuration.text = StringDecoder.decode("", "") + wayPoints + StringDecoder.decode("", "") + formatTime(duration) + ""
        return binding.root
    }
    /**
     * Reads the stop count from the step's waypoints like the rail views. The providerName read
     * here is not stored or shown.
     */
    fun createCoachStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanCoachBinding.inflate(LayoutInflater.from(context), parent, true)
        val duration: Int = step.duration
        val info: CoachInfo = step.coachInfo
        val lineName = info.name
        info.providerName
        val wayPoints= step.wayPoints?.takeIf{it.isNotEmpty()}?.run{size - 1}?:0
        val startStation = info.departureStation
        val endStation = info.arriveStation
        val lineDirection = endStation + StringDecoder.decode("", "")
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        binding.tvLineName.text = lineName
        binding.tvLineDirection.text = lineDirection
        binding.tvDuration.text = StringDecoder.decode("", "") + wayPoints + StringDecoder.decode("", "") + formatTime(duration) + ""
        return binding.root
    }
    /**
     * Reuses the high-speed rail layout, and its duration text holds only the formatted time, with
     * no stop count.
     */
    fun createPlaneStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanHsrBinding.inflate(LayoutInflater.from(context), parent, true)
        val duration: Int = step.duration
        val info: TransitBaseInfo = step.planeInfo
        val lineName = info.name
        val startStation =info.departureStation
        val endStation = info.arriveStation
        val lineDirection = endStation + StringDecoder.decode("", "")
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        binding.tvLineName.text = lineName
        binding.tvLineDirection.text = lineDirection
        binding.tvDuration.text = "" + formatTime(duration) + ""
        return binding.root
    }
    /**
     * Same fields as createSubwayStepView but inflates the bus layout; createTransitStepView
     * chooses between the two.
     */
    fun createBusStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanBusBinding.inflate(LayoutInflater.from(context), parent, true)
        val duration: Int = step.duration
        val info: BusInfo = step.busInfo
        val lineName = info.name
        val wayPoints= info.stopNum
        val startStation =info.departureStation
        val endStation = info.arriveStation
        val lineDirection = info.directText
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        binding.tvLineName.text = lineName
        binding.tvLineDirection.text = lineDirection
        binding.tvDuration.text = StringDecoder.decode("", "") + wayPoints + StringDecoder.decode("", "") + formatTime(duration) + ""
        return binding.root
    }
    /**
     * Together with createStartView, this frames the step views: the caller adds a start view, the
     * step views in order, and then this end view to the same parent.
     */
    fun createEndView( context: Context,end:String?, parent: ViewGroup): View {
        val binding = LayoutBusLinePlanEndBinding.inflate(LayoutInflater.from(context), parent, true)
        binding.tvEnd.text = end
        return binding.root
    }

    fun createTransitStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        return when {
            // A null instruction string, or one without the matched text, falls through to the bus
            // layout.
            step.instructions?.contains(StringDecoder.decode("", "")) == true -> createSubwayStepView(context, step, parent)
            else -> createBusStepView(context, step, parent)
        }
    }

    /**
     * Uses the same name-pattern test as createBriefTrainView but on step.trainInfo, so a null
     * trainInfo leads to the ordinary train layout.
     */
    fun createRailStepView( context: Context, step: MassTransitRouteLine.TransitStep, parent: ViewGroup): View {
        return if (step.trainInfo?.name?.contains(Regex(decode("", ""))) == true) {
            createHsrStepView(context, step, parent)
        }else{
            createTrainStepView(context, step, parent)
        }
    }

    /**
     * 创建标签
     */
    fun createTagView(context: Context, text: String): ShapeTextView {
        val shapeTextView = ShapeTextView(context)
        shapeTextView.text = text
        shapeTextView.setTextSize(18f)
        shapeTextView.setTextColor(Color.parseColor(decode("", "")))
        // These FlexboxLayout params only take effect when the returned view is added to a
        // FlexboxLayout, and the view is not added to any parent here.
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // All four margins use the same a_2.b(4) value.
        lp.marginEnd = a_2.b(4)
        lp.marginStart = a_2.b(4)
        lp.topMargin = a_2.b(4)
        lp.bottomMargin = a_2.b(4)
        shapeTextView.paint.isFakeBoldText = true//设置粗体
        shapeTextView.layoutParams = lp
        return shapeTextView
    }

}
