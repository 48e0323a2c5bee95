/*
 * Implements a bubble level. Accelerometer and magnetic field readings are each smoothed by a
 * low-pass filter, combined into a rotation matrix, and turned into pitch and roll in degrees.
 * Those angles drive a bubble view, two angle labels and a status label. initView binds the views
 * and looks up both sensors; onResume registers for them only when both exist, and onPause
 * unregisters. Each filtered array is kept as the filter's state, so orientation is computed only
 * after both sensors have delivered a reading.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityToolsGradienterBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.widget.BubbleLevelView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import kotlin.math.abs

class GradienterActivity:BaseActivity1<BaseViewModel,ActivityToolsGradienterBinding>(),SensorEventListener{

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Smoothed accelerometer values. This is null until the first accelerometer event; after that,
     * lowPassFilter updates the same array in place.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    // 视图组件
    private lateinit var bubbleLevelView: BubbleLevelView // 自定义气泡水平仪视图
    private lateinit var angleTextView: TextView   // 显示角度的文本视图
    private lateinit var angleTextView2: TextView   // 显示角度的文本视图2
    private lateinit var statusTextView: TextView // 显示状态的文本视图



    // 通过加速度计和地磁传感器的数据计算设备方向
    private fun updateOrientation() {
        // 创建旋转矩阵(3*3)和方向数组
        val rotationMatrix = FloatArray(9)
        val rotationMatrix2 = FloatArray(9)
        val orientation = FloatArray(3)

        // 使用加速度计和地磁传感器数据计算旋转矩阵
        if (SensorManager.getRotationMatrix(rotationMatrix, rotationMatrix2, gravity, geomagnetic)) {
            // 计算设备方向(方位角,俯仰角,滚转角)
            SensorManager.getOrientation(rotationMatrix, orientation)

            // 获取俯仰角和滚转角，并转换为角度
            val pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()
            val roll = Math.toDegrees(orientation[2].toDouble()).toFloat()

            // 更新水平仪显示
            updateLevel(pitch, roll)
        }
    }

    private fun initOnclick() {
        setOnclickNoRepeat(mViewBind.backImage) {
            finish()
        }
    }

    /**
     * Exponential smoothing moves each element 20% of the way toward the new reading. For example,
     * a previous value of 0 and an input of 10 give 0*0.8 + 0.2*10 = 2, and a second input of 10
     * gives 3.6. The passed array is modified and returned, so the caller's state keeps the same
     * array. On null, a copy of the input is returned so the stored state does not share the
     * event's own array.
     */
    private fun lowPassFilter(
        input: FloatArray,
        output: FloatArray?,
    ): FloatArray {
        val alpha = 0.8f // 平滑因子(0-1)，越大越平滑
        var outputs = output
        if (outputs == null) {
            return input.clone() // 第一次调用直接返回输入的副本
        }
        for (i in input.indices) {
            outputs[i] = outputs[i] * alpha + (1 - alpha) * input[i]
        }
        return outputs
    }

    // 根据倾斜角度更新水平仪显示
    private fun updateLevel(pitch: Float, roll: Float) {
        // 更新气泡水平仪位置
        bubbleLevelView.updateAngles(pitch, roll)

        // 更新俯仰角和滚转角显示文本
        angleTextView.text  = String.format(StringDecoder.decode("", ""), pitch)
        angleTextView2.text  = String.format(StringDecoder.decode("", ""), roll)

        // 判断是否在水平范围内(俯仰角和滚转角都小于1度)
        if (abs(pitch) < 1 && abs(roll) < 1) {
            statusTextView.text = StringDecoder.decode("", "")
            statusTextView.setTextColor(resources.getColor(R.color.green))
        } else {
            statusTextView.text = StringDecoder.decode("", "")
            statusTextView.setTextColor(resources.getColor(R.color.red))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        bubbleLevelView = findViewById(R.id.bubbleLevelView)
        angleTextView = findViewById(R.id.angleTextView)
        angleTextView2 = findViewById(R.id.angleTextView2)
        statusTextView = findViewById(R.id.statusTextView)
        sensorManager = getSystemService(SensorManager::class.java)
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (accelerometer == null || magnetometer == null) {
            statusTextView.text = StringDecoder.decode("", "")
        }
        initOnclick()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // 传感器精度变化回调:加速度计精度不可靠时更新状态文本
        if (sensor.type == Sensor.TYPE_ACCELEROMETER && accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            statusTextView.text = StringDecoder.decode("", "")
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registration depends on both sensors having been found in initView. Without them no
        // events arrive, and the status text set there stays.
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> gravity = lowPassFilter(event.values, gravity)
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = lowPassFilter(event.values, geomagnetic)
        }

        if (gravity != null && geomagnetic != null) {
            updateOrientation()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context,GradienterActivity::class.java))
        }
    }
}
