/*
 * Serializable task template, where id has no default, so every construction must supply it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TaskTemplateNewBean(
    var dailyCashSwitch: Int = 0,
    var dailyVideoShowNumMax: Int = 0,//当日播放视频最大值
    var id: Int,
    var name: String = "",
    var todayProgressSwitch: Int = 0,//今日进度条开关
    var videoTaskSwitch: Int = 0//视频任务开关
) : Serializable
