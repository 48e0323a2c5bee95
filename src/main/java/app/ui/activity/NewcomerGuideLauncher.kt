package app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.utils.NewcomerProcessConfigUtils

/**
 * 新手导航引导启动器
 *
 * 根据 NewcomerProcessConfigUtils 的流程判断结果，决定是否启动 SearchGuideActivity。
 *
 * 使用 ActivityResultContracts 处理教程页面返回结果。
 *
 * @param fragment 宿主 Fragment，用于注册 ActivityResult
 * @param onGuideCompleted 教程完成（RESULT_OK）时的回调
 */
class NewcomerGuideLauncher(
    fragment: Fragment,
    private val onGuideCompleted: () -> Unit
) {

    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResult(result)
    }

    /**
     * 如果符合新手引导流程，则启动 SearchGuideActivity。
     *
     * @param context 用于启动 Activity
     * @return true 表示已启动教程页面，false 表示未满足条件未启动
     */
    fun launchIfAllowed(context: Context): Boolean {
        if (!NewcomerProcessConfigUtils.isNavGuideEnabled()) return false
        val intent = Intent(context, SearchGuideActivity::class.java)
        launcher.launch(intent)
        return true
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onGuideCompleted()
        }
    }
}
