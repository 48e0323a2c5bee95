/*
 * Turns raw accelerometer and gyroscope readings into debounced shake and twist events. The shared
 * instance from Holder is itself the SensorEventListener. It is registered for a sensor only while
 * that kind has listeners, and its public threshold fields are read on every reading.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.quaralix.sdk.base.utils.ContextUtil;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Shake (type 1, accelerometer) and twist (type 2, gyroscope) detection for interactive ads. A
 * shake is an acceleration beyond gravity above shakeSensitivity (m/s²; in ring mode, beyond
 * half of it); a twist is a rotation rate above the axis' sensitivity (in tenths of rad/s).
 * Registered listeners hear the type once per detected motion, at most once a second.
 */
public final class MotionSensor implements SensorEventListener {

    public interface SensorListener {
        void onMotion(int type);
    }

    /**
     * The shake threshold is in m/s² above gravity; ringMode halves it.
     */
    public double shakeSensitivity = 10.0;
    public boolean ringMode;
    public double rotateSensitivityX = 10.0;
    public double rotateSensitivityY = 10.0;
    public double rotateSensitivityZ = 10.0;

    /**
     * Copy-on-write sets let onSensorChanged iterate a snapshot while register or unregister
     * change a set.
     */
    private final CopyOnWriteArraySet<SensorListener> shakeListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<SensorListener> rotateListeners = new CopyOnWriteArraySet<>();
    private long lastShake;
    private long lastRotate;

    private SensorManager manager() {
        Context context = ContextUtil.getContext();
        return context != null ? (SensorManager) context.getSystemService(Context.SENSOR_SERVICE) : null;
    }

    public synchronized void register(int type, SensorListener listener) {
        SensorManager manager = manager();
        if (manager == null || listener == null) {
            return;
        }
        // Any type other than 1 selects the gyroscope set.
        CopyOnWriteArraySet<SensorListener> set = type == 1 ? shakeListeners : rotateListeners;
        // The sensor is registered only for the first listener of its kind. If the device lacks
        // that sensor, the listener is still added but never hears anything.
        if (set.isEmpty()) {
            Sensor sensor = manager.getDefaultSensor(type == 1 ? Sensor.TYPE_ACCELEROMETER : Sensor.TYPE_GYROSCOPE);
            if (sensor != null) {
                manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        set.add(listener);
    }

    public synchronized void unregister(int type, SensorListener listener) {
        CopyOnWriteArraySet<SensorListener> set = type == 1 ? shakeListeners : rotateListeners;
        set.remove(listener);
        SensorManager manager = manager();
        // Only the sensor of the kind that just emptied stops; the other keeps running.
        if (set.isEmpty() && manager != null) {
            Sensor sensor = manager.getDefaultSensor(type == 1 ? Sensor.TYPE_ACCELEROMETER : Sensor.TYPE_GYROSCOPE);
            if (sensor != null) {
                manager.unregisterListener(this, sensor);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        float[] v = event.values;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // At rest the magnitude is about 9.81, so force is near 0; (15, 15, 15) gives about
            // 25.98 − 9.81 ≈ 16.2, above the default 10.
            double force = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) - SensorManager.GRAVITY_EARTH;
            double threshold = ringMode ? shakeSensitivity / 2 : shakeSensitivity;
            // One timestamp per kind caps events at one per second across all of that kind's
            // listeners together.
            if (force > threshold && now - lastShake > 1000) {
                lastShake = now;
                for (SensorListener listener : shakeListeners) {
                    listener.onMotion(1);
                }
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Rates are rad/s times 10, so 1.2 rad/s on any axis gives 12, above the default 10.
            boolean twisted = Math.abs(v[0]) * 10 > rotateSensitivityX || Math.abs(v[1]) * 10 > rotateSensitivityY
                    || Math.abs(v[2]) * 10 > rotateSensitivityZ;
            if (twisted && now - lastRotate > 1000) {
                lastRotate = now;
                for (SensorListener listener : rotateListeners) {
                    listener.onMotion(2);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Class initialization creates the instance the first time Holder is used.
     */
    public static final class Holder {
        public static final MotionSensor INSTANCE = new MotionSensor();
    }
}
