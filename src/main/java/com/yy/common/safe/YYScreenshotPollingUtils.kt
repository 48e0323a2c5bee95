/*
 * Polls a fixed set of screenshot or screen-recording directories on external storage and tells a
 * listener when a directory's modification time is recent and newer than the last one reported.
 * configure must set a nonzero interval and validTime before start does anything. start also asks
 * shouldStop, which depends on InitModeUtil's polling flag and cached timestamp, then picks the
 * listener for the monitor type. startPolling collects the candidate directories that exist and
 * runs a loop on a cached pool thread: checkFiles, sleep interval ms, repeat until shouldStop is
 * true. The companion exposes one lazily created instance per type.
 */
package com.yy.common.safe

import android.os.Environment
import android.provider.Settings
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.RomUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

/**
 * 通过轮询指定路径文件，判断是否有截屏和录屏
 * 注意必须有存储权限，才能正常用
 */
class YYScreenshotPollingUtils (
    // 如果不传递参数，则默认为录屏
    private val monitorType : MonitorType = MonitorType.SCREEN_RECORD
) {
    /**
     * Set in startPolling and cleared when the polling loop ends, so a start() while the loop is
     * running only swaps the listener and does not start a new thread.
     */
    private var running=false
    private var stopRequested=false
    private var lastNotifyTime: Long=0L
    /**
     * Highest modification time reported so far, shared by all paths; a change in one directory
     * that is older than a change already reported in another is never reported.
     */
    private var lastNotifiedModified: Long=0L
    private var listener: ScreenshotListener?=null
    private var interval:Long=0
    /**
     * Milliseconds; it is the recency window for directory times and also the allowed age of
     * InitModeUtil's cached timestamp in shouldStop.
     */
    private var validTime:Long=0
    private var enabled:Boolean=false
    private val defaultInterval: Long = 1000 * 60L // 默认轮询间隔60秒
    /**
     * A HashSet, so calling initPaths again on a later start does not add the same path twice.
     */
    private val paths=HashSet<String>()

    private fun checkFiles(){
        // 遍历集合中的目录，检查目录的修改时间
        paths.forEach { p ->
            // 判断目录是否存在
            val dirFile=File(p)
            if (dirFile.exists()) {
                // 创建文件，如果不存在
                try {
                    dirFile.createNewFile()
                } catch (e: Exception) {
                    SafeLogger.d(TAG, "check:createNewFile Exception："+e)
                }
                val fileNum=dirFile.list()

                // 判断指定文件修改时间作为截屏时间
                val lastModified=dirFile.lastModified()
                // 判断文件修改时间需要小于有效时间
                val curTimeMillis=System.currentTimeMillis()
                SafeLogger.d(TAG, "check：${p}，当前时间："+curTimeMillis+" == 文件最后修改时间"+lastModified+"===有效时间"+validTime)
                // Example: with validTime 120000 and a directory modified 30 s ago, 30000 <
                // 120000, so it is reported if it is newer than lastNotifiedModified; abs also
                // accepts times up to validTime in the future.
                if (abs(curTimeMillis-lastModified) < validTime) {
                    if (lastNotifiedModified>=lastModified){
                        SafeLogger.d(TAG, "check:已经提示过：${p}")
                        // 文件有文件修改时间不超过上次修改，不提示
                    } else {
                        SafeLogger.d(TAG, "check: 检测到截屏或录屏")
                        // 文件有变化，可以提示
                        lastNotifiedModified=lastModified
                        lastNotifyTime=curTimeMillis
                        // The return after this is a non-local return from the inline forEach, so
                        // it ends checkFiles: the remaining directories and the vivo check are
                        // skipped on this pass.
                        listener?.onDetected(p, lastModified)
                        // 提示一次就好了，不要每个目录都提示
                        return
                    }
                } else {
                    // 存在文件，超过有效时间，不提示
                    SafeLogger.d(TAG, "check：间隔时间不满足,目录："+p+"，修改时间："+SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(lastModified)))
                }
            }
        }

        // vivo单独处理：通过系统设置判断录屏开关
        if (RomUtils.isVivo() && monitorType==MonitorType.SCREEN_RECORD){
            // Missing setting reads as -1; any value other than 0 and -1 counts as on and is
            // reported on every pass while it stays so, since no last-reported check applies here.
            val status = Settings.System.getInt(Utils.getApp().contentResolver, "vivo_screen_record_switch_setting", -1)
            if (status != 0 && status != -1) {
                SafeLogger.d(TAG, "check: 检测到截屏或录屏")
                lastNotifyTime=System.currentTimeMillis()
                listener?.onDetected("vivo", lastNotifiedModified)
            }
        }
    }

    /**
     * Only directories that exist at start time are added; one created later is polled only after
     * the loop ends and start runs again.
     */
    private fun initPaths() {
        try {
            val rootDir=Environment.getExternalStorageDirectory()
            // 获取 /sdcard/ 的绝对路径
            val rootPath=rootDir.absolutePath

            // 每种手机对应的截屏和录像路径可能不一样
            // 定义可用路径
            val availablePaths = when (monitorType) {
                MonitorType.SCREEN_RECORD -> { //录屏
                    arrayOf(
                        rootPath+File.separator+Environment.DIRECTORY_DCIM+File.separator+"ScreenRecorder"+File.separator,
                        rootPath+File.separator+"屏幕录制助手"
                    )
                }
                MonitorType.SCREENSHOT -> {// 截屏
                    arrayOf(
                        rootPath+File.separator+Environment.DIRECTORY_PICTURES+File.separator+"Screenshots"+File.separator,
                        rootPath+File.separator+Environment.DIRECTORY_DCIM+File.separator+"Screenshots"+File.separator
                    )
                }
            }

            // 循环检查并添加存在的目录：存在则加入集合
            for (path in availablePaths) {
                val dirFile = File(path)
                if (dirFile.exists()) {
                    paths.add(path)
                }
            }
        } catch (e: Exception) {
            // 捕获任何可能的异常
            e.printStackTrace()
        }
    }

    private fun shouldStop():Boolean{
        var shouldStop:Boolean=false
        // Example: with validTime 300000 and a cached timestamp 200000 ms old, polling continues,
        // and at 400000 ms it stops; if polling is inactive or the timestamp is not above 0, the
        // result stays false and the loop keeps running.
        if (enabled && validTime>0 && interval>0 && !stopRequested){
            val instance = InitModeUtil
            if(instance.isScreenPollingActive() && instance.getCachedTimestamp() > 0) {
                val curTimeMillis = System.currentTimeMillis()
                val timeDiff = abs(curTimeMillis - instance.getCachedTimestamp())
                if (timeDiff <= validTime) {
                    //尚未超过时间范围，是继续轮询
                    shouldStop = false
                } else {
                    //已经超出时间范围，停止轮询
                    shouldStop = true
                }
            }
        }else{
            //未开启或参数无效，停止轮询
            shouldStop = true
        }
        return shouldStop
    }

    /**
     * Negative values get past the zero checks below but are stopped by the > 0 tests in
     * shouldStop.
     */
    fun start(){
        // 参数未配置则不启动
        if(interval==0L || validTime==0L){
            SafeLogger.d(InitModeUtil.getScreenPollTag(),"==数据都维空==interval==${interval}==validTime==${validTime}")
            return
        }
        if (!shouldStop()) {
            SafeLogger.d(InitModeUtil.getScreenPollTag(),"==isStop==false")
            // 需要轮询
            val listener =  when (monitorType) {
                MonitorType.SCREEN_RECORD->{
                    InitModeUtil.getScreenRecordListener()
                }
                MonitorType.SCREENSHOT->{
                    InitModeUtil.getScreenshotListener()
                }
            }
            startPolling(listener)
        }else{
            SafeLogger.d(InitModeUtil.getScreenPollTag(),"==isStop==true")
        }
    }

    interface ScreenshotListener {
        fun onDetected(file: String, timestamp: Long)
    }

    /**
     * Only stores the values; a loop that is already running picks them up at its next shouldStop
     * call and sleep.
     */
    fun configure(enabled: Boolean, interval: Long, validTime: Long) {
        this.enabled = enabled
        this.interval = interval
        this.validTime=validTime
    }
    companion object {
        private val TAG = "===ScrPoll==="
        // 单例
        val screenRecordInstance by lazy {
            // by lazy is synchronized by default, so concurrent first access still creates a
            // single instance of each type.
            YYScreenshotPollingUtils(MonitorType.SCREEN_RECORD)
        }
        val screenshotInstance by lazy {
            YYScreenshotPollingUtils(MonitorType.SCREENSHOT)
        }
    }


    private fun startPolling(listener: ScreenshotListener) {
        this.listener=listener
        if (running) {
            SafeLogger.d(TAG, "start: 正在轮询检测截屏和录屏")
            return
        }
        // Runs on every fresh start and adds to the existing set; with no existing directory the
        // loop is never started and running stays false.
        initPaths()
        if (paths.isEmpty()) {
            SafeLogger.d(TAG, "start: 没有可监测的截屏和录屏路径")
            return
        }
        // Set before the task is submitted, so a start right after this returns at the running
        // check instead of launching a second loop.
        running=true
        ThreadUtils.getCachedPool().execute {
            while (!shouldStop()) {
                checkFiles()
                try {
                    // An interrupt or other exception during sleep is swallowed, and the loop goes
                    // straight back to the shouldStop check.
                    Thread.sleep(interval)
                } catch (e: Exception) {}
            }
            running=false
            SafeLogger.d(TAG, "start: 已经停止轮询检测截屏和录屏")
        }
    }
}
