/*
 * Robolectric tests of the tool screens fed with injected hardware input. A compass and a bubble
 * level are driven by events pushed through the shadow SensorManager, and a noise meter reads a
 * scripted ShadowAudioRecord source. The charging article page and the home's tools tab, which
 * launches each tool, are covered too. Sensors and the audio source are installed before the
 * activity is built, and each injected event is followed by a main-looper drain so the screen's
 * updates run before the asserts.
 */
package app.ui.activity

import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltenia.ptphoto.databinding.ActivityChargingScienceBinding
import com.peltenia.ptphoto.databinding.FragmentBusLineToolsBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.BusLineToolsFragment
import dlkj.cnpx.ssgjjht.ui.fragment.MainFragment
import dlkj.cnpx.ssgjjht.ui.fragment.NoiseMeterFragment
import dlkj.cnpx.ssgjjht.ui.widget.BubbleLevelView
import dlkj.cnpx.ssgjjht.ui.widget.CompassView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSensor
import testsupport.idleUntil
import testsupport.useSharedBackend

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {

    /**
     * These are getters, so each access fetches the current test's application and its
     * SensorManager instead of one cached across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensorManager get() = app.getSystemService(SensorManager::class.java)

    /**
     * Robolectric's SensorManager offers only sensors added through its shadow, so each test
     * registers the ones its screen uses. The sensor is returned so that events can later be sent
     * from it.
     */
    private fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) {
        // Delivers one event carrying the given values to every listener registered for that
        // sensor. It then runs the main looper so any UI work the listeners posted happens before
        // the asserts.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * ShadowAudioRecord keeps its source statically, so the source is cleared after each test to
     * keep the meter's signal from reaching later tests.
     */
    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun compassShowsTheHeadingTheOrientationSensorReports() {
        addSensor(Sensor.TYPE_ACCELEROMETER)
        addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // The deprecated orientation sensor's first value is the heading in degrees. The
        // accelerometer and magnetometer are registered too, so all three are available to the
        // screen.
        @Suppress("DEPRECATION") val orientation = addSensor(Sensor.TYPE_ORIENTATION)
        val compass = Robolectric.buildActivity(CompassActivity::class.java).setup().get()

        send(orientation, 123f, 0f, 0f)

        // A delta of 0 means the view must show exactly the 123 degrees that were sent.
        assertEquals(123f, compass.findViewById<CompassView>(R.id.ccv).getVal(), 0f)
    }

    @Test
    fun levelTurnsTiltIntoPitchAndRoll() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val level = Robolectric.buildActivity(GradienterActivity::class.java).setup().get()

        // Tilted 30 degrees about the device's x axis
        send(accelerometer, 0f, 4.905f, 8.496f)
        send(magnetometer, 0f, 30f, -40f)

        val bubble = level.findViewById<BubbleLevelView>(R.id.bubbleLevelView)
        // A tilt about x shows up only as pitch, -30 within a degree. Roll stays within a degree
        // of 0 because the x component is 0.
        assertEquals(-30f, bubble.pitch, 1f)
        assertEquals(0f, bubble.roll, 1f)
        // At this tilt the status text must have the red colour, compared as the resolved colour
        // int.
        assertEquals(level.getColor(R.color.red), level.findViewById<TextView>(R.id.statusTextView).currentTextColor)
    }

    @Test
    fun noiseMeterShowsTheMicrophoneLevelInDecibels() {
        // The permission is granted before the screen is built, so a check made while it is
        // created already sees it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A steady signal of amplitude 1000: 20 * log10(1000) = 60 dB
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Every read fills the requested slice with 1000 and reports it as fully read, so
                // each buffer is a constant signal of that amplitude.
                audioData.fill(1000, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        val meter = Robolectric.buildActivity(NoiseMeterActivity::class.java).setup().get()
        val fragment = meter.supportFragmentManager.findFragmentById(R.id.container) as NoiseMeterFragment

        // Real time has to pass as well as the looper running. The 400 ms sleep elapses before the
        // idle drains whatever the readings posted to the main thread.
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.mViewBind
        assertEquals(60f, binding.noiseMeterView.decibel, 0.5f)
        // Max and average both read 60 dB because every sample has the same amplitude.
        assertEquals("60 dB", binding.maxText.text.toString())
        assertEquals("60 dB", binding.averageText.text.toString())
    }

    @Test
    fun chargingSciencePageShowsTheArticleItIsOpenedWith() {
        // The extras' keys are hidden and coincide (""): one text fills both text views, the picture is the default
        val intent = Intent(app, ChargingScienceActivity::class.java).putExtra("", "Charge between 20% and 80%")
        val page = Robolectric.buildActivity(ChargingScienceActivity::class.java, intent).setup().get()
        // The child of android.R.id.content is the layout the activity set as its content, so
        // binding it gives typed access to the page's views.
        val binding = ActivityChargingScienceBinding.bind(page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        assertEquals("Charge between 20% and 80%", binding.tvTitle.text.toString())
        assertEquals("Charge between 20% and 80%", binding.tvDetails.text.toString())
        binding.imgBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun toolsTabOpensCompassLevelAndNoiseMeter() {
        // The home at the stand-in's 工具 tab (tab type 3) outside review mode
        useSharedBackend()
        val intent = Intent(app, ForegroundHomeActivity::class.java).putExtra(ForegroundHomeActivity.EXTRA_TAB, 3)
        val home = Robolectric.buildActivity(ForegroundHomeActivity::class.java, intent).setup().get()
        // Walks from the home's primary navigation fragment to its MainFragment child, and from
        // there to a resumed BusLineToolsFragment. Any missing link gives null, so the lookup can
        // be polled until the tab is built.
        fun tools() = home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<MainFragment>()?.firstOrNull()?.childFragmentManager?.fragments
            ?.filterIsInstance<BusLineToolsFragment>()?.firstOrNull { it.isResumed }
        assertTrue(idleUntil { tools()?.view != null })
        val binding = FragmentBusLineToolsBinding.bind(tools()!!.requireView())
        // nextStartedActivity removes the intent it returns, so each call after a click sees only
        // the activity that click started.
        val started = { shadowOf(home).nextStartedActivity.component?.className }

        binding.clToolCompass.performClick()
        assertEquals(CompassActivity::class.java.name, started())
        binding.clToolGradienter.performClick()
        assertEquals(GradienterActivity::class.java.name, started())
        binding.clToolNoiseMeter.performClick()
        assertEquals(NoiseMeterActivity::class.java.name, started())
    }

    companion object {
        /** Hosts [fragment] on its own in a plain activity with the app's theme. */
        fun <F : Fragment> hostFragment(fragment: F): Pair<AppCompatActivity, F> {
            // The theme is set through get() before setup, because setup runs onCreate and
            // inflates the views. The fragment is added with commitNow and the looper is drained,
            // so its view exists when the pair is returned.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val activity = controller.setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            return activity to fragment
        }
    }
}
