/*
 * Tracks device heading, pitch and roll from a rotation-vector sensor and lets callers read them
 * relative to a stored reference. init picks a sensor for the given context, start resets every
 * reading to the 1000 "not set" marker and registers this object as listener, and stop unregisters
 * it so start can run again. Each rotation-vector event rewrites the volatile heading, pitch and
 * roll fields, which the synchronized getters read from other threads. Headings stored per pano id
 * by addOffsetForPano, and the baseline captured after setComputeOffset, are compared with the
 * live heading by wrapping negative differences into 0-360.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.HashMap;

public class SensorManagerAPI implements SensorEventListener
{
    private SensorManager mSensorManager = null;
    private Sensor mRotationMatrixSensor = null;
    private Sensor mGameRotationMatrixSensor = null;
    /**
     * Maps a pano id to the heading in degrees captured when addOffsetForPano was called; reads
     * and writes happen under this object's lock.
     */
    private HashMap <String, Float>mColOffset = new HashMap<>();

    private long mStartTime;
    /**
     * Nanosecond timestamp of the previous gyroscope event, used to get the time step between
     * samples; 0 means no sample yet.
     */
    private long mEventTimeStamp;

    /**
     * Accumulated gyroscope yaw in radians; reset to 0 by start and whenever the rounded heading
     * reaches 360 degrees in either direction.
     */
    private float mCurrentGyroRotation;

    private volatile int mOrientation;
    private volatile int mOffsetFromLastPano;
    /**
     * Heading relative to the baseline azimuth, in degrees 0-360, updated only while
     * mComputeCursorFromLastPano is set.
     */
    private volatile float mFloatOffsetFromLastPano;

    /**
     * Heading in degrees 0-360 from the latest rotation-vector event; 1000 until the first event
     * after start.
     */
    private volatile float mFloatOrientation;
    private volatile int mPitch;
    private volatile int mRoll;

    private float[] mRotationVectorData;
    private float[] mGyroVectorData;

    /**
     * Smoothing weight for lowPass: each call moves the output a quarter of the way toward the
     * input.
     */
    private static final float ALPHA = 0.25f;
    /**
     * Converts sensor event timestamps from nanoseconds to seconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    private final float[] deltaRotationVector = new float[4];

    private boolean mUseOnlyVectorData = false;
    private boolean mSensorAreAccurate = true;
    private volatile boolean mComputeCursorFromLastPano = false;
    private boolean mSensorAvailable = false;
    private Context mContext = null;
    private boolean mIsInit = false;
    private boolean mSensorStarted = false;
    private boolean mIsRotationVectorHasData = false;
    private volatile float mLastAzimuth = 1000;      // 1000 means not set
    private volatile boolean mNorthHasBeenCrossed=false;


    public enum SENSOR_TYPE
    {
        GAME_VECTOR,
        ROTATION_VECTOR,
        GYROSCOPE,
        NO_SENSOR,
    }

    public void addOffsetForPano(String panoID, double offsetFromNorth)
    {
        // Stores the live heading at this moment under panoID, replacing any earlier entry for the
        // same id, so getOffsetFromPano measures rotation since this call.
        synchronized (this)
        {
            mColOffset.put(panoID, mFloatOrientation);
        }
    }

    /**
     * Returns the current orientation relative to the one stored for the pano, in the range 0-360,
     * or -1 if no orientation was stored for it.
     */
    public synchronized double getOffsetFromPano(String panoID)
    {
        if (mColOffset.containsKey(panoID))
        {
            double storedOffset = mColOffset.get(panoID);

            // Negative differences are wrapped so the caller only gets values in 0-360
            double answerInNegativeNumber = this.mFloatOrientation - storedOffset;
            // Example: current 10 and stored 350 give -340, wrapped to 360 - 340 = 20; current 350
            // and stored 10 give 340 unchanged.
            if (this.mFloatOrientation < storedOffset)
            {
                double diff = Math.abs(this.mFloatOrientation - storedOffset);
                answerInNegativeNumber = 360.0 - diff;
            }

            return answerInNegativeNumber;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Init sensor if available else returns false
     **/
    public boolean init(final Context context)
    {
        mContext = context;

        // The mIsInit boolean ensures that we can init once and start the sensor many times!
        mIsInit = false;
        // Cleared before any early return so a failed init leaves the object reporting no sensor
        // and start refusing to run.
        mSensorAvailable = false;
        mComputeCursorFromLastPano = false;

        if (mContext == null)
            return false;

        if (null == (mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE)))
            return false;

        mGameRotationMatrixSensor = null;

        mNorthHasBeenCrossed = false;
        mLastAzimuth = 1000;
        mOffsetFromLastPano = 0;

        // On these devices only the rotation vector is requested, which leaves
        // mGameRotationMatrixSensor null, so start registers the rotation vector.
        if (Build.MANUFACTURER.toUpperCase().contentEquals("HUAWEI") ||
                DeviceFunctions.IsSamsungS10())
        {
            // Use old sensor
            mRotationMatrixSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (null == mRotationMatrixSensor)
                return false;
        }
        else
        {
            // Prefer the game rotation vector, fall back to the rotation vector
            if (null == (mGameRotationMatrixSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)))
            {
                if (null == (mRotationMatrixSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)))
                    return false;
            }
        }

        mSensorAvailable = true;
        mIsInit = true;
        return true;
    }

    public SENSOR_TYPE getSensorType()
    {
        if (!mIsInit)
            return SENSOR_TYPE.NO_SENSOR;

        // Checked first because start registers the game rotation vector whenever one was found.
        if (mGameRotationMatrixSensor != null)
            return SENSOR_TYPE.GAME_VECTOR;

        if (mRotationMatrixSensor != null)
            return SENSOR_TYPE.ROTATION_VECTOR;

        return SENSOR_TYPE.NO_SENSOR;
    }

    public boolean IsSensorAvailable()
    {
        return mSensorAvailable;
    }

    public synchronized int getOrientation()
    {
        return mOrientation;
    }

    public synchronized double getFloatOrientation()
    {
        return mFloatOrientation;
    }

    public synchronized double getOffsetFromLastPano()
    {
        return mFloatOffsetFromLastPano;
    }

    public synchronized int getPitch()
    {
        return mPitch;
    }

    /**
     * Clearing mLastAzimuth makes the next rotation-vector event capture a new baseline, so
     * enabling restarts the offset at 0 from the current heading.
     */
    public synchronized void setComputeOffset(boolean computeOffset)
    {
        mLastAzimuth = 1000;     // Reset
        mComputeCursorFromLastPano = computeOffset;
    }

    public synchronized int getRoll()
    {
        return mRoll;
    }

    public boolean getSensorValuesAvailable()
    {
        // False from start until the first sensor event replaces the 1000 marker.
        return mOrientation != 1000;
    }

    public boolean start()
    {
        // Returns false without registering when init has not succeeded or the listener is already
        // registered; stop must run before start can succeed again.
        if (!mIsInit || mSensorStarted)
            return false;

        mIsRotationVectorHasData = false;
        mUseOnlyVectorData = true;

        mLastAzimuth = 1000;     // Reset

        mStartTime = SystemClock.elapsedRealtime();
        mOrientation = 1000;                    // use as NIL
        mOffsetFromLastPano = 0;
        mFloatOffsetFromLastPano = (float)0;

        mFloatOrientation = 1000;
        mCurrentGyroRotation = 0;
        mPitch = 1000;      // Use as NIL
        mRoll = 1000;       // Use as NIL
        mRotationVectorData = new float[3];
        mGyroVectorData = new float[3];
        mSensorStarted = true;

        // Registers at the fastest rate, preferring the game rotation vector; the result is
        // whether registration succeeded.
        if (null != mGameRotationMatrixSensor)
            return mSensorManager.registerListener(this, mGameRotationMatrixSensor, SensorManager.SENSOR_DELAY_FASTEST);

        if (null != mRotationMatrixSensor)
            return mSensorManager.registerListener(this, mRotationMatrixSensor, SensorManager.SENSOR_DELAY_FASTEST);

        return false;
    }

    public boolean isSensorStarted()
    {
        return mSensorStarted;
    }

    public void stop()
    {
        if (!mIsInit)
            return;

        if (mSensorManager != null)
            mSensorManager.unregisterListener(this);

        // Clearing the flag lets a later start register the listener again.
        mSensorStarted = false;
        mIsRotationVectorHasData = false;
    }

    public boolean IsSensorAccurate()
    {
        return mSensorAreAccurate;
    }

    /**
     * Exponential smoothing in place: for output 0 and input 8 the new output is 0 + 0.25 * 8 = 2.
     * With a null output the input array itself is returned unchanged.
     */
    private float[] lowPass(float[] input, float[] output)
    {
        if (output == null)
            return input;

        for (int i = 0; i < input.length; i++)
        {
            output[i] = output[i] + ALPHA * (input[i] - output[i]);
        }
        return output;
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR || event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR)
        {
            mIsRotationVectorHasData = true;
            float[] mOrientationValues = new float[3];
            float[] R = new float[16];
            float[] outR = new float[16];

            // Builds a rotation matrix from the event vector, then remaps X and Z so the angles
            // are read for a device held upright rather than lying flat.
            SensorManager.getRotationMatrixFromVector(R, event.values.clone());

            SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_X, SensorManager.AXIS_Z, outR);

            SensorManager.getOrientation(outR, mOrientationValues);
            float down = (float) Math.toDegrees(mOrientationValues[0]);
            // getOrientation gives azimuth in radians from -pi to pi; negatives are wrapped, so
            // -90 degrees becomes 270.
            if (down < 0)
                down += 360;

            mFloatOrientation = down;
            mOrientation = Math.round(down);
            // Pitch is negated, flipping the sign getOrientation gives; pitch and roll are rounded
            // to whole degrees.
            mPitch = -(int) Math.round(Math.toDegrees(mOrientationValues[1]));
            mRoll = (int) Math.round(Math.toDegrees(mOrientationValues[2]));

            if (mComputeCursorFromLastPano)
            {
                // The first event after start or setComputeOffset stores the current heading as
                // baseline and reports offset 0.
                if (mLastAzimuth == 1000)
                {
                    mFloatOffsetFromLastPano = 0;
                    mLastAzimuth = mFloatOrientation;
                } else
                {
                    // Same 0-360 wrap as getOffsetFromPano: baseline 300 and heading 30 give 360 -
                    // 270 = 90.
                    if (mFloatOrientation < mLastAzimuth)
                    {
                        double diff = Math.abs(mFloatOrientation - mLastAzimuth);
                        mFloatOffsetFromLastPano = (float) (360 - diff);
                    } else
                    {
                        mFloatOffsetFromLastPano = mFloatOrientation - mLastAzimuth;
                    }
                }
            }
        }

        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE)
        {
            // The first gyroscope sample has no earlier timestamp to measure a step from, so it
            // only records one and returns.
            if (mEventTimeStamp == 0 || !mIsRotationVectorHasData)
            {
                mEventTimeStamp = event.timestamp;
                mIsRotationVectorHasData = true;
                return;
            }

            // convert minus timestamp to seconds.
            final float timeFactor = (event.timestamp - mEventTimeStamp) * NS2S;

            // memorize new timestamp
            mEventTimeStamp = event.timestamp;

            // Get current vector data
            System.arraycopy(event.values, 0, mGyroVectorData, 0, mGyroVectorData.length);
            // Angular speeds in rad/s about the device axes, copied from the event; a 20,000,000
            // ns gap between samples gives a 0.02 s time step.
            float x = mGyroVectorData[0];
            float y = mGyroVectorData[1];
            float z = mGyroVectorData[2];
            mIsRotationVectorHasData = true;


            final float epsilon = 0.006f;
            final float _2 = 2;

            float[] deltaMatrix = new float[9];
            float[] deltaRemappedMatrix = new float[9];
            float[] orientation = new float[3];

            // Calculate the angular speed of the sample
            final float omegaMagnitude = (float) Math.sqrt(x * x + y * y + z * z);

            // Normalize the rotation vector if it's big enough to get the axis
            if (omegaMagnitude > epsilon)
            {
                // Turns the speed vector into a unit rotation axis; below epsilon the small raw
                // values are kept rather than dividing by a near-zero magnitude.
                x /= omegaMagnitude;
                y /= omegaMagnitude;
                z /= omegaMagnitude;
            }

            // Integrate around this axis with the angular speed by the time step
            // in order to get a delta rotation from this sample over the time step
            // we will convert this axis-angle representation of the delta rotation
            // into a quaternion before turning it into the rotation matrix.
            float thetaOverTwo = omegaMagnitude * timeFactor / _2;
            // Half-angle quaternion of this step's rotation: at 1 rad/s over 0.02 s, thetaOverTwo
            // is 0.01 rad.
            float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
            float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
            deltaRotationVector[0] = sinThetaOverTwo * x;
            deltaRotationVector[1] = sinThetaOverTwo * y;
            deltaRotationVector[2] = sinThetaOverTwo * z;
            deltaRotationVector[3] = cosThetaOverTwo;

            //Calculate the rotation matrix from the rotation vector
            SensorManager.getRotationMatrixFromVector(deltaMatrix, deltaRotationVector);

            SensorManager.remapCoordinateSystem(deltaMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, deltaRemappedMatrix);

            SensorManager.getOrientation(deltaRemappedMatrix, orientation);

            // Continuous rotation
            if (mCurrentGyroRotation != 0)
            {
                // Index 6 of the remapped 3x3 delta matrix is summed each step as the yaw
                // increment in radians.
                mCurrentGyroRotation += deltaRemappedMatrix[8 - 2];
            }
            else
            {
                mCurrentGyroRotation = deltaRemappedMatrix[8 - 2];
                System.out.println("ONSENSORSTART " + mCurrentGyroRotation);
            }

            mOrientation = (int) Math.round(Math.toDegrees(mCurrentGyroRotation));          // Hold the current orientation value

            System.out.println("ONGYRO " + mOrientation);
            // Once the rounded yaw reaches 360 or -360 degrees, both the accumulator and the
            // heading restart at 0.
            if (Math.abs(mOrientation) >= 360)
            {
                mCurrentGyroRotation = 0;
                mOrientation = 0;
            }
        }
    }

    @Override  public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
}
