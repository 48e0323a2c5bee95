/*
 * Shows a compass by registering the activity for the platform orientation sensor and handing the
 * first value of each reading to the compass view. initView sets up the status bar, then the
 * sensors, then the back button. sensorManager is assigned there and read again in onDestroy to
 * unregister. If the device lacks an accelerometer or magnetometer, a long toast is shown and the
 * activity is finished.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityToolsCompassBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class CompassActivity:BaseActivity1<BaseViewModel, ActivityToolsCompassBinding>(),SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    private var azimuth = 0f


    private fun initOnclick() {
        setOnclickNoRepeat(mViewBind.backImage) {
            finish()
        }
    }
    private fun initSensors() {
        // getSystemService can return null here; the elvis operator throws instead, so
        // sensorManager is never left unassigned for onDestroy.
        sensorManager = getSystemService(SensorManager::class.java)
            ?: throw NullPointerException(StringDecoder.decode("", ""))
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (accelerometer == null || magnetometer == null) {
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
            finish()
        }
        // Events come from the orientation sensor at game rate. This registration lasts until
        // onDestroy, because onPause does not unregister.
        sensorManager!!.registerListener(
            this,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For the orientation sensor, values[0] is the azimuth in degrees around the vertical
        // axis, for example 0 when the top of the device points north and 90 when it points east.
        azimuth = event.values[0]
        mViewBind.compassView.setVal(azimuth)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        initSensors()
        initOnclick()
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager!!.unregisterListener(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CompassActivity::class.java))
        }
    }
}
