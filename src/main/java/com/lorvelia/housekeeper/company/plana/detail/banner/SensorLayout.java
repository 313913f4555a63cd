/*
 * Moves this layout's first child against the device tilt to give a parallax effect. After
 * register, accelerometer and magnetic-field readings arrive in onSensorChanged. Each is smoothed
 * by lowPassFilter into its own stored array, and once both exist they give a rotation matrix from
 * which pitch and roll are read in degrees. Roll becomes a horizontal offset and pitch, shifted by
 * a baseline from an early reading, becomes a vertical one, each clamped to half the configured
 * total scroll. A posted runnable applies them as translations. Callers set the scroll ranges
 * before register and call unregister to stop.
 */
package com.lorvelia.housekeeper.company.plana.detail.banner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SensorLayout extends FrameLayout implements SensorEventListener {

    /**
     * The view that gets translated: child 0, captured in register or on the first sensor event,
     * so the moving view must be the first child.
     */
    private View targetView;

    public SensorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SensorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Null until the first reading of that sensor arrives; that first reading is stored unfiltered
     * and becomes the filter's starting state.
     */
    private float[] accelerometerValues;// 用于存储手机自身三轴方向上的加速度值
    private float[] geomagneticValues;// 用于存储手机所处的地磁场强度的三轴大小
    /**
     * Pitch baseline, taken once from the first reading that passes the zero and jitter checks as
     * |pitch| capped at 45 and truncated to int. 0 means unset, so a first pitch under 1 degree
     * leaves it unset, and it is taken again on a later event.
     */
    private int baseOffset = 0;

    /**
     * Reused output buffers: getOrientation writes azimuth, pitch and roll in radians, and
     * getRotationMatrix writes a 3x3 matrix.
     */
    private final float[] orientationAngles = new float[3];
    private final float[] rotationMatrix = new float[9];
    /**
     * Movement range in pixels; offsets are clamped to plus or minus half of it, so the default
     * 120 allows 60 each way.
     */
    private int totalScrollVertical = 120;
    private int totalScrollHorizontal = 120;

    /**
     * Exponential smoothing in place: each output component moves 20% of the way toward the input,
     * e.g. old 0 and input 10 give 2. With no earlier output the input array itself is returned,
     * so callers pass a clone rather than the event's own values array.
     */
    protected float[] lowPassFilter(float[] input, float[] output) {
        if (output == null) return input;
        final float alpha = 0.2f;
        for (int i = 0; i < input.length; i++) {
            output[i] = (output[i] + alpha * (input[i] - output[i]));
        }
        return output;
    }

    private final SensorManager sensorManager;

    {
        // Runs after the FrameLayout super constructor, so getContext is available; the result may
        // be null, and register checks for that.
        sensorManager = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Listens to both sensors at game rate and captures child 0 as the target; if the sensor
     * service is missing it does nothing.
     */
    public void register() {
        if (sensorManager != null) {
            // 获取加速度传感器
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // 获取地磁场传感器
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // 注册监听
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);

            targetView = getChildAt(0);
        }
    }

    /**
     * Stops both sensor streams and drops any queued translate, so the child keeps its last
     * translation.
     */
    public void unregister() {
        sensorManager.unregisterListener(this);
        if (targetView != null) {
            targetView.removeCallbacks(translateRunnable);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Last accepted angles in degrees, used to drop changes of under half a degree on both axes.
     */
    private float lastPitch = 0;
    private float lastRoll = 0;
    /**
     * Written in onSensorChanged and applied later by translateRunnable, which negates Y so that a
     * positive vertical offset moves the child up.
     */
    private float offsetX = 0;
    private float offsetY = 0;
    private Runnable translateRunnable = new Runnable() {
        @Override
        public void run() {
            targetView.setTranslationX(offsetX);
            targetView.setTranslationY(-offsetY);
        }
    };

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Looks the child up again in case register ran before it was added; with no child the
        // event is ignored.
        if (targetView == null)
            targetView = getChildAt(0);
        if (targetView == null){
            return;
        }
        //传感器类型：加速度传感器
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = lowPassFilter(sensorEvent.values.clone(), accelerometerValues);
        }
        //传感器类型：地磁场传感器
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues = lowPassFilter(sensorEvent.values.clone(), geomagneticValues);
        }
        // Until both sensors have reported, the matrix stays all zeros, so the angles come out as
        // zero and the zero check below drops the event.
        if (geomagneticValues != null && accelerometerValues != null) {
            // 根据加速度传感器和地磁场传感器的值获取手机的旋转矩阵
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, geomagneticValues);
        }
        // 根据手机的旋转矩阵来获取手机的方向
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        // 方向强度的valuesArray[0]表示手机绕Z轴旋转的方向,范围[-180,180]：正北,方位角0
        // valuesArray[1]表示手机绕（X轴）旋转的方向,范围[-90,90] ，平放为0，后仰为负，前倾为正
        // valuesArray[2]表示手机绕（Y轴）旋转的角度。范围[-90,90]：平放0，扇动，左右倾斜为正值

        float pitch = (float)Math.toDegrees(orientationAngles[1]);
        float roll = (float)Math.toDegrees(orientationAngles[2]);
        // Exact zero on both axes is treated as no data.
        if (pitch == 0 && roll == 0) {
            return;
        }

        //去掉抖动范围内的数据
        if (Math.abs(lastRoll - roll) < 0.5 && Math.abs(lastPitch - pitch) < 0.5) {
            return;
        }
        // Updated only on accepted readings, so the 0.5 degree threshold is measured from the last
        // accepted angles, and small steps add up until one passes it.
        lastPitch = pitch;
        lastRoll = roll;

        if (baseOffset == 0) {
            baseOffset = (int)Math.min(Math.abs(pitch), 45);
        }


        // Pitch beyond 80 degrees either way leaves the child where it is; this check comes after
        // the baseline capture, so such a reading can still set baseOffset.
        if (pitch < -80 || pitch > 80) { //不移动
            return;
        }

        float maxOffsetDegrees = 80;
        float maxOffsetX = 192f;
        float maxOffsetY = 224f;

        float calculateTranslateX = 0;
        // Example with the default range of 120: roll -20 gives -20/80*192 = -48, which is kept
        // because it is above -60; roll -60 gives -144, clamped to -60. Roll at or beyond ±80
        // leaves X at 0.
        if (roll <= 0 && roll > -maxOffsetDegrees) {
            float candidate = roll / Math.abs(-maxOffsetDegrees) * maxOffsetX;
            calculateTranslateX = Math.max(-totalScrollHorizontal / 2f, candidate);
        } else if (roll > 0 && roll < maxOffsetDegrees) {
            float candidate = roll / Math.abs(maxOffsetDegrees) * maxOffsetX;
            calculateTranslateX = Math.min(totalScrollHorizontal / 2f, candidate);
        }

        // Example: baseline 30 and pitch -40 give pitch1 -10, so -10/80*224 = -28 before clamping
        // to plus or minus totalScrollVertical/2.
        float pitch1 = pitch + baseOffset;
        float calculateTranslateY = 0;
        if (pitch1 <= 0 && pitch1 > -maxOffsetDegrees) {
            float candidate = pitch1 / Math.abs(-maxOffsetDegrees) * maxOffsetY;
            calculateTranslateY = Math.max(-totalScrollVertical / 2f, candidate);
        } else if (pitch1 > 0 && pitch1 < maxOffsetDegrees) {
            float candidate = pitch1 / Math.abs(maxOffsetDegrees) * maxOffsetY;
            calculateTranslateY = Math.min(totalScrollVertical / 2f, candidate);
        }
        // When both offsets are zero nothing is posted, so the child keeps its previous
        // translation instead of snapping back.
        if (calculateTranslateX != 0 || calculateTranslateY != 0) {

            offsetX = calculateTranslateX;
            offsetY = calculateTranslateY;

            if (translateRunnable != null) {
                // Each queued run reads offsetX and offsetY when it runs, so it applies the latest
                // values.
                targetView.post(translateRunnable);
            }
        }

    }

    /**
     * Read on every sensor event, so a new value takes effect on the next accepted reading.
     */
    public void setTotalScrollHorizontal(int totalScrollHorizontal) {
        this.totalScrollHorizontal = totalScrollHorizontal;
    }

    public void setTotalScrollVertical(int totalScrollVertical) {
        this.totalScrollVertical = totalScrollVertical;
    }
}
