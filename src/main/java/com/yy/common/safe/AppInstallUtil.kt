/*
 * Builds and caches a list of user-installed apps, leaving out system apps, updated system apps
 * and the host app itself. getInstalledApps holds one lock and either returns a copy of the cache
 * or rebuilds it. A rebuild first uses PackageManager.getInstalledPackages when the config allows
 * it. It falls back to getAllAppInfo, a launcher-activity query, when that call throws, when the
 * config denies it, or when it yields no third-party app. Each successful rebuild goes through
 * updateCache, which stamps the time that isCacheFresh checks and republishes the name sets that
 * getAllPkgNames and getAllAppNames hand out.
 */
package com.yy.common.safe

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.yy.common.safe.bean.YYAppInfoBean
import kotlin.math.abs

/**
 * 应用安装工具
 */
object AppInstallUtil {
    // 线程锁
    private val lock = Any()
    /**
     * Cache that is rebuilt in place and changed only inside getInstalledApps under the lock;
     * callers only ever get toList copies of it.
     */
    private var installedApps = mutableListOf<YYAppInfoBean>()


    // 获取安装应用列表，缓存有效且不强制刷新时返回缓存
    @JvmStatic
    fun getInstalledApps(context: Context, forceRefresh:Boolean,loadIcon:Boolean): List<YYAppInfoBean> {
        synchronized(lock) {
            // A rebuild happens when the cache is empty, is forced, or is at least 30 minutes old;
            // an empty earlier result therefore triggers a rebuild on every call.
            if (installedApps.isEmpty() || forceRefresh || !isCacheFresh()) {
                val startTime = System.currentTimeMillis()
                SafeLogger.d("AppInstallUtil", "getInstallAppPackages start at $startTime")
                // 核心逻辑代码记得完整的try,catch起来
                try {
                    // The list is cleared before anything is gathered, so if a later step throws
                    // into the Throwable catch, the list returned is empty or partly filled.
                    installedApps.clear()
                    if (InitModeUtil.getConfig().isInstallationListObtainable()){
                        val pm = context.packageManager

                        // If getInstalledPackages throws, the fallback list is cached and returned
                        // from inside the catch, skipping the loop and the trailing fallback.
                        val packages = try {
                            SafeLogger.d("AppInstallUtil", "getInstallAppPackages calling getInstalledPackages")
                            // 核心方法 PackageManager->getInstalledPackages
                            pm.getInstalledPackages(0)
                        } catch (e: Exception) {
                            SafeLogger.d("AppInstallUtil", "getInstalledPackages exception: $e, use getAllAppInfo")
                            // 4. 追加到列表中
                            installedApps.addAll(getAllAppInfo(context,loadIcon))
                            // 5. 更新缓存
                            updateCache()
                            // 6. 返回不可变拷贝，防止修改,最新反回数据
                            return installedApps.toList()
                        }
                        if (packages.isNotEmpty()){
                            for (packageInfo in packages) {
                                // Each package is checked and built in its own try, so one that
                                // throws is logged and skipped and the rest are still added.
                                try {
                                    // 核心逻辑一次一次的处理，记得try,catch起来
                                    if (isThirdPartyApp(context,packageInfo)) {
                                        installedApps.add(buildAppInfo(pm, packageInfo, loadIcon))
                                    }
                                } catch (e: Exception) {
                                    SafeLogger.d("AppInstallUtil", "Error processing package ${packageInfo.packageName}: $e")
                                }
                            }
                            // Only a non-empty result counts as done; if every package was
                            // filtered out or failed, control falls through to the launcher-based
                            // fallback below.
                            if (installedApps.isNotEmpty()){
                                val endTime = System.currentTimeMillis()
                                SafeLogger.d("AppInstallUtil", "getInstallAppPackages completed in ${(endTime - startTime)/1000f} seconds")

                                // 5. 更新缓存
                                updateCache()
                                // 6. 返回不可变拷贝，防止修改,最新反回数据
                                return installedApps.toList()
                            }
                        }
                    }
                    // 没有权限或无应用时，走备用方案
                    // 4. 追加到列表中
                    installedApps.addAll(getAllAppInfo(context,loadIcon))
                    // 5. 更新缓存
                    updateCache()
                    SafeLogger.d("AppInstallUtil", "getInstallAppPackages use getAllAppInfo data ${installedApps.size}")

                } catch (e: Throwable) {
                    // Throwable also covers errors; updateCache may not have run in that case, so
                    // the timestamp and name sets can still hold values from an earlier rebuild.
                    SafeLogger.e("AppInstallUtil", "getInstallAppPackages FATAL ERROR: $e")
                }
            } else {
                SafeLogger.d("AppInstallUtil", "getInstallAppPackages returning cached data")
            }
            // 6. 返回不可变拷贝，防止修改,最新反回数据
            return installedApps.toList()
        }
    }

    // 判断是否为非系统应用，且不是自身
    private fun isThirdPartyApp(context: Context, packageInfo: PackageInfo): Boolean {
        // Example: an app with FLAG_SYSTEM gives false, and so does a preinstalled app that was
        // later updated and carries FLAG_UPDATED_SYSTEM_APP; only apps with neither flag that are
        // not the caller's own package give true.
        val appInfo = packageInfo.applicationInfo
        val isSystemApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        val isUpdatedSystemApp = (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
        return !(isSystemApp || isUpdatedSystemApp || context.packageName == packageInfo.packageName)
    }

    // 提取信息组装方法
    private fun buildAppInfo(pm: PackageManager, packageInfo: PackageInfo, loadIcon: Boolean): YYAppInfoBean {
        // Icon and label are each loaded in their own try, so a failure leaves only that field at
        // the bean's default while the other fields stay filled.
        return YYAppInfoBean().apply {
            packageName = packageInfo.packageName
            installTime = packageInfo.firstInstallTime
            lastUpdateTime = packageInfo.lastUpdateTime
            // longVersionCode exists only from API 28 (P); older devices widen the int versionCode
            // instead.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            versionName = packageInfo.versionName
            sourceDir =packageInfo.applicationInfo.sourceDir
            if(loadIcon){
                // 获取应用图标
                try {
                    icon = packageInfo.applicationInfo.loadIcon(pm)
                } catch (e: Throwable) {
                    SafeLogger.d("AppInstallUtil", "Error loading icon for ${packageInfo.packageName}: ${e.message}")
                }
            }
            try {
                appName = pm.getApplicationLabel(packageInfo.applicationInfo).toString()
            } catch (e: Exception) {
                SafeLogger.d("AppInstallUtil", "Error loading app name for ${packageInfo.packageName}: ${e.message}")
            }

        }
    }
    // 缓存更新时间
    private var lastUpdateTime: Long = 0

    // 更新缓存
    private fun updateCache() {
        // New set objects replace the old ones rather than being changed, and both fields are
        // @Volatile, so readers outside the lock see a whole old set or a whole new one; two apps
        // with the same label count once in allAppNames.
        lastUpdateTime = System.currentTimeMillis()

        // 更新包名和应用名称集合
        val newPkg = installedApps.map { it.packageName }.toSet()
        allPkgNames = newPkg

        val newNames = installedApps.map { it.appName }.toSet()
        allAppNames = newNames
    }

    // 5. 提供访问缓存的方法
    // 5.3 查找出所有的应用名
    @Volatile
    private var allAppNames: Set<String> = emptySet()
    // 对外提供全部名称(全局)
    fun getAllAppNames(): Set<String> {
        // 返回当前 List<YYAppInfoBean> 的 appName 集合
        SafeLogger.d("AppInstallUtil", "allAppNames: $allAppNames")
        // Returns whatever the last updateCache published, which is empty until the first rebuild;
        // calling this never triggers a refresh.
        return allAppNames

    }

    // 5.2 查找出所有的包名
    @Volatile
    private var allPkgNames: Set<String> = emptySet()
    // 对外提供全部包名(全局)
    fun getAllPkgNames(): Set<String> {
        // 返回当前 List<YYAppInfoBean> 的 packageName 集合
        SafeLogger.d("AppInstallUtil", "allPkgNames: $allPkgNames")
        return allPkgNames

    }


    // 判断缓存是否有效
    fun isCacheFresh(): Boolean {
        // 缓存有效期为30分钟
        val curTimeMillis=System.currentTimeMillis()
        // The window is 1000 * 60 * 30 = 1,800,000 ms. While lastUpdateTime is still 0, the
        // difference is the whole epoch time, so the cache counts as stale; abs also treats a
        // clock set back by less than 30 minutes as fresh.
        return abs(curTimeMillis-lastUpdateTime) < 1000 * 60 * 30
    }


    // 备用方法，通过启动器入口获取已安装应用列表
    fun getAllAppInfo(mcontext: Context,loadIcon:Boolean ): List<YYAppInfoBean> {
        // Without agreement the fallback returns an empty list, which getInstalledApps then stores
        // as the cache.
        if (!InitModeUtil.getConfig().isAgreed()) return emptyList()
        val appInfoList = mutableListOf<YYAppInfoBean>()

        val packageManager = mcontext.packageManager
        // Results are per launcher entry, so an app with several entries is added several times;
        // the sets built in updateCache collapse those repeats.
        val resolveInfos = queryLauncherActivities(packageManager)

        resolveInfos.forEach { resolveInfo ->
            val packageName = resolveInfo.activityInfo.packageName
            val packageInfo = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: Exception) {
                SafeLogger.d("AppInstallUtil", "Error getting package info for $packageName: ${e.message}")
                null
            }
            // 过滤系统应用和自身
            if (packageInfo != null&&isThirdPartyApp(mcontext,packageInfo)) {
                val appName = try {
                    resolveInfo.activityInfo.applicationInfo
                        .loadLabel(packageManager).toString()
                } catch (e: Exception) {
                    SafeLogger.d("AppInstallUtil", "Error loading app name for $packageName: ${e.message}")
                    // A label that fails to load falls back to the package name, so appName is
                    // never left unset on this path.
                    packageName // 如果加载失败，用包名作为应用名称
                }

                val appInfo = YYAppInfoBean().apply {
                    this.appName = appName
                    this.packageName = packageName
                    this.versionName = packageInfo.versionName ?: ""
                    this.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode
                    } else {
                        packageInfo.versionCode.toLong()
                    }
                    this.installTime = packageInfo.firstInstallTime
                    this.lastUpdateTime = packageInfo.lastUpdateTime

                    // 获取应用图标
                    if(loadIcon){
                        this.icon = packageInfo.applicationInfo.loadIcon(packageManager)
                    }

                }
                appInfoList.add(appInfo)
            }
        }
        return appInfoList
    }

    // 查询所有启动器入口
    fun queryLauncherActivities(manager: PackageManager?): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // A null manager yields an empty list, so nothing is added.
        return manager?.queryIntentActivities(intent, 0) ?: emptyList()
    }
}
