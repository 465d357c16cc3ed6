/*
 * Provides one shared sensor hub per process that pushes screen orientation, pitch, roll and yaw
 * to weakly held listeners. Adding the first listener registers the accelerometer and a
 * rotation-vector sensor; removing the last one, or pruning every remaining cleared reference,
 * unregisters them. The accelerometer sorts gravity into 0, 90, 180 or 270 and notifies only on
 * change, while each rotation-vector event refreshes pitch, roll and yaw once the accelerometer
 * has reported and the rotation vector is not disabled. Gyroscope events integrate yaw and pitch
 * into the same fields.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class SensorOrientationChangeNotifier {

	public final String TAG = getClass().getSimpleName();
	
	/**
	 * Single shared instance, created lazily by getInstance.
	 */
	private static SensorOrientationChangeNotifier mInstance = null;
	private SensorManager mSensorManager;

	/**
	 * Weak references let registered listeners still be garbage-collected; cleared entries are
	 * pruned during notifyListeners.
	 */
	private ArrayList<WeakReference<Listener>> mListeners = new ArrayList<WeakReference<Listener>>(3);
	/**
	 * Screen orientation in degrees; 2000 means no accelerometer classification yet. The gyroscope
	 * branch also writes its yaw here.
	 */
	private volatile int mOrientation = 2000;
	/**
	 * When set, rotation-vector events are ignored so pitch, roll and yaw stop updating;
	 * addListener clears it when the first listener joins.
	 */
	private volatile boolean mRotationVectorDisabled = false;

	private long  mEventTimeStamp;

	private volatile int mPitch = 0;
	private volatile int mRoll = 0;
	private volatile float mYaw = 0;

	private float mCurrentGyroRotation;
	private float mCurrentPitchRotation;
	private float mCurrentRollRotation;

	private static final float NS2S = 1.0f / 1000000000.0f;
	private final float[] deltaRotationVector = new float[4];
	private boolean mIsRotationVectorHasData;

	/**
	 * Holds back rotation-vector handling until at least one accelerometer event has arrived since
	 * onResume.
	 */
	private volatile boolean mAccelerometerDataAvailable = false;

	float[] mGyroVectorData = new float[3];

	private SensorOrientationChangeNotifier(Context context) {
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * The context is used only on the first call to obtain the sensor service; later calls return
	 * the same instance whatever context they pass.
	 */
	public static SensorOrientationChangeNotifier getInstance(final Context context)

	{
		if ( null == mInstance ) {
			mInstance = new SensorOrientationChangeNotifier(context);
		}
		return mInstance;
	}

	private SensorEventListener mSensorEventListener = new NotifierSensorEventListener();

	private boolean isDeviceSamsungS10()
	{
		return ( Build.MANUFACTURER.toUpperCase().contains("SAMSUNG") && Build.MODEL.toUpperCase().contains("SM-G97") );
	}

	private void onResume() {
		if (mSensorManager != null)
		{
			// Resetting to 2000 makes the first classified accelerometer reading differ from the
			// stored value, so listeners get an initial orientation callback.
			mAccelerometerDataAvailable = false;
			mOrientation=2000;
			Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);

				Sensor mGameRotationMatrixSensor;
				// These devices use the rotation vector; others prefer the game rotation vector
				// and fall back to the rotation vector. With neither, only the accelerometer stays
				// registered.
				if (Build.MANUFACTURER.toUpperCase().contentEquals("HUAWEI") || isDeviceSamsungS10())
				{
					if (null == (mGameRotationMatrixSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)))
						return;
				}
				else
				{
					if (null == (mGameRotationMatrixSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)))
					{
						if (null == (mGameRotationMatrixSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)))
							return;
					}
				}

				mSensorManager.registerListener(mSensorEventListener, mGameRotationMatrixSensor, SensorManager.SENSOR_DELAY_FASTEST);

		}
	}

	private void onPause() {
		System.out.println("ON GYRO END");
		// Unregisters every sensor that mSensorEventListener was registered for.
		mSensorManager.unregisterListener(mSensorEventListener);	
	}

	private class NotifierSensorEventListener implements SensorEventListener {

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		public void onSensorChanged(SensorEvent event) {
			int lastOrientation = mOrientation;
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			{
				float x = event.values[0];
				float y = event.values[1];
				int orientation = lastOrientation;
				// Thresholds of 5 m/s^2 decide which axis gravity lies on: x=0.3, y=9.8 gives 0
				// and x=-9.8, y=0.2 gives 90. Tilted readings such as x=6, y=6 match no case and
				// keep the last value.
				if( x < 5 && x > -5 && y > 5) {
					orientation = 0;
				} else if( x < -5 && y < 5 && y > -5) {
					orientation = 90;
				} else if( x < 5 && x > -5 && y < -5) {
					orientation = 180;
				} else if( x > 5 && y < 5 && y > -5) {
					orientation = 270;
				}
				if( lastOrientation != orientation ) 
				{
					mOrientation = orientation;
					LogInstrumentation.d("ACCELEROMETER-NOTIFY","mOrientation=" + mOrientation);
					notifyListeners(true,false,false,false);
				}

				mAccelerometerDataAvailable=true;
			}

			if (event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR || event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR)
			{
				// Only use the rotation vector once the accelerometer gave valid data
				if (!mAccelerometerDataAvailable || mRotationVectorDisabled)
					return;
				
				float[] mOrientationValues = new float[3];
				float[] R = new float[16];
				float[] outR = new float[16];
				SensorManager.getRotationMatrixFromVector(R, event.values.clone());
				SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_X, SensorManager.AXIS_Z, outR);
				SensorManager.getOrientation(outR, mOrientationValues);

				// -57.29 converts radians to degrees and flips the sign; the int cast truncates
				// toward zero, so 0.5 rad gives -28. Roll comes from the second angle and pitch
				// from the third.
				mRoll=(int)(mOrientationValues[1]*-57.29f);
				mPitch=(int)(mOrientationValues[2]*-57.29f);

				float down = (float)Math.toDegrees(mOrientationValues[0]);
				// Azimuth wrapped into 0-360, so -90 becomes 270.
				if (down < 0) down += 360;
				mYaw = down;

				// Sent on every sample with no change check; orientation is not reported here.
				notifyListeners(false,true,true,true);

			}

			if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE)
			{
				// The first gyroscope sample only records its timestamp, since there is no earlier
				// one to measure a step from.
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
				float x = mGyroVectorData[0];
				float y = mGyroVectorData[1];
				float z = mGyroVectorData[2];
				mIsRotationVectorHasData = true;


				final float epsilon = 0.006f;
				final float _2 = 2;
		
				float[] deltaMatrix = new float[9];
				float[] deltaRemappedMatrix = new float[9];
		
				// Calculate the angular speed of the sample
				final float omegaMagnitude = (float) Math.sqrt(x * x + y * y + z * z);
		
				// Normalize the rotation vector if it's big enough to get the axis
				if ( omegaMagnitude > epsilon )
				{
					x /= omegaMagnitude;
					y /= omegaMagnitude;
					z /= omegaMagnitude;
				}
		
				// Integrate around this axis with the angular speed by the time step
				// in order to get a delta rotation from this sample over the time step
				// we will convert this axis-angle representation of the delta rotation
				// into a quaternion before turning it into the rotation matrix.
				float thetaOverTwo = omegaMagnitude * timeFactor / _2;
				// Half-angle quaternion of this step's rotation: at 1 rad/s over 0.02 s,
				// thetaOverTwo is 0.01 rad.
				float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
				float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
				deltaRotationVector[0] = sinThetaOverTwo * x;
				deltaRotationVector[1] = sinThetaOverTwo * y;
				deltaRotationVector[2] = sinThetaOverTwo * z;
				deltaRotationVector[3] = cosThetaOverTwo;
		
				//Calculate the rotation matrix from the rotation vector

				SensorManager.getRotationMatrixFromVector(deltaMatrix, deltaRotationVector);
				SensorManager.remapCoordinateSystem(deltaMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, deltaRemappedMatrix);
				


				// Continuous rotation for YAW
				if ( mCurrentGyroRotation != 0 )
				{
					// Remapped matrix index 6 is accumulated as yaw and index 2 as pitch, both in
					// radians.
					mCurrentGyroRotation += deltaRemappedMatrix[8-2];

				}
				else
				{
					mCurrentGyroRotation = deltaRemappedMatrix[8-2];
					System.out.println("ONSENSORSTART "+mCurrentGyroRotation );

				}

				mOrientation = (int)Math.round( Math.toDegrees( mCurrentGyroRotation ) );			// Hold the current orientation value
				
				// Continuous rotation for PITCH
				if ( mCurrentPitchRotation != 0 )
				{
					mCurrentPitchRotation += deltaRemappedMatrix[2];
				}
				else
				{
					mCurrentPitchRotation = deltaRemappedMatrix[2];
					System.out.println("ONSENSORSTART "+mCurrentPitchRotation );
				}
				
				mOrientation = (int) Math.round( Math.toDegrees( mCurrentGyroRotation ) );			// Hold the current orientation value
				// Pitch is negated and rounded to whole degrees.
				mPitch = -(int)Math.round(Math.toDegrees(mCurrentPitchRotation)) ;

				System.out.println("ONGYRO "+mOrientation );
				
		//Are we outside 360
				if ( Math.abs(mOrientation) >= 360 )
				{
					mCurrentGyroRotation = 0;
					mOrientation = 0;				
				}

				// The 360 reset above leaves values from -359 to 359; negatives are shifted, so
				// -30 becomes 330.
				if (mOrientation<0)
					mOrientation=mOrientation+360;
			
				mYaw=mOrientation;
				
				// Roll is not refreshed by gyroscope data.
				notifyListeners(false,true,false,true);
				
			}
		}
	}

	public void addListener(Listener listener) {
		// The identity lookup skips a listener already present. Sensors are registered when the
		// list holds exactly one entry after this call, which also re-enables the rotation vector.
		if ( null == get(listener) ) {
			mListeners.add(new WeakReference<SensorOrientationChangeNotifier.Listener>(listener));
		}
		if ( 1 == mListeners.size() ) {
			
			mRotationVectorDisabled=false;
			onResume();
		}
	}

	public void remove(Listener listener) {
		// An unknown listener yields null, which the private overload skips before its size check.
		remove( get( listener ) );
	}

	private void remove(WeakReference<Listener> listener) {
		if ( listener != null) {
			mListeners.remove(listener);
		}
		// Unregisters the sensors whenever the list is empty, even if nothing was removed.
		if ( 0 == mListeners.size() ) {
			onPause();
		}
	}

	private WeakReference<Listener> get(Listener listener) {
		Iterator<WeakReference<Listener>> iter = mListeners.iterator();
		while (iter.hasNext()) {
			WeakReference<Listener> ref = iter.next();
			// Compares by identity, not equals.
			if ( ref.get() == listener ) {
				return ref;
			}
		}
		return null;
	}

	private void notifyListeners(boolean  mOrientationChange, boolean mRefreshPitch, boolean mRefreshRoll, boolean mRefreshYaw ) {
		// Cleared references are collected here and removed after the loop, since removing from
		// mListeners while its iterator is in use would throw ConcurrentModificationException.
		ArrayList<WeakReference<Listener>> toRemove = new ArrayList<WeakReference<Listener>>();
		
		Iterator<WeakReference<Listener>> iter = mListeners.iterator();
		for(;iter.hasNext();) {
			WeakReference<Listener> ref = iter.next();
			// A RuntimeException from one listener is swallowed; it skips that listener's
			// remaining callbacks for this event but not the other listeners.
			try {
				if ( null == ref.get() ) {
					toRemove.add(ref);
				} else {
					if(mOrientationChange) // orientation changed so notify
						ref.get().onOrientationChange(mOrientation) ;

					if(mRefreshPitch) // pitch changed so notify
						ref.get().onPitchChange(mPitch) ;

					if(mRefreshRoll) // roll changed so notify
						ref.get().onRollChange(mRoll) ;

					if(mRefreshYaw) // yaw changed so notify
						ref.get().onYawChange(mYaw) ;
				}

			}
			catch (RuntimeException e) {
			};
		}
		for (WeakReference<Listener> ref : toRemove) {
			mListeners.remove(ref);
		}
		// Sensors are released here only when this pass emptied the list by pruning cleared
		// references.
		if ( !toRemove.isEmpty() && 0 == mListeners.size() ) {
			onPause();
		}
	}

	/**
	 * @return the mOrientation
	 */
	public int getOrientation() {
		return mOrientation;
	}

	public void disableRotationVector( final boolean disable)
	{
		// Takes effect on the next rotation-vector event; the flag returns to false when a first
		// listener is added.
		mRotationVectorDisabled = disable;
	}

	/**
	 * The callbacks that fire depend on the event's sensor: accelerometer changes call
	 * onOrientationChange, rotation-vector events call pitch, roll and yaw, and gyroscope events
	 * call pitch and yaw.
	 */
	public interface Listener {
		public void onOrientationChange(int newOrientation );
		public void onPitchChange(int newPitch);
		public void onRollChange(int newRoll);
		public void onYawChange(float newYaw);
	}

	public boolean isPortrait() {
		// True for the accelerometer's upright and upside-down classes; mOrientation may instead
		// hold gyroscope yaw.
		return mOrientation == 0 || mOrientation == 180;
	}
}
