/*
 * Shows a shake screen that listens to the accelerometer through a ShakeDetector, which reports to
 * a ShakeHandler built from this activity. initViews creates the sensor manager and detector
 * during onCreate. The listener is registered in onResume and removed in onPause, and the resumed
 * flag records which of the two ran last. requestShakeData starts an HttpTask against the shake
 * URL and passes its response to a ShakeCallback.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.util.FontUtil;
import com.elvenex.fruit.util.ShakeDetector;

public class BuYiBuShakeActivity extends Activity
{
	ProgressBar progressBar;
	Vibrator vibrator;

	boolean loadingFlag = false;
	boolean resumed = false;

	private TextView titleText;
	private TextView leftText;
	private TextView rightText;

	private ImageView shakeIcon;

	private ShakeDetector shakeDetector;
	private SensorManager sensorManager;

	private ShakeHandler shakeHandler;

	/**
	 * Builds the request with the shake URL from ApiUrls and a ShakeCallback bound to this
	 * activity. It logs the URL to standard output and runs the task with an empty argument.
	 */
	final void requestShakeData()
	{
		HttpTask task = new HttpTask(this, new ShakeCallback(this), ApiUrls.getShakeUrl());
		System.out.println(ApiUrls.getShakeUrl());
		task.execute("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buyibu_shake);
		initState();
		initViews();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	public void initState()
	{

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		resumed =false;
		// Unregistering while paused stops accelerometer events from reaching the detector when
		// the screen is not in front. The null check skips this if no sensor service was obtained.
		if (sensorManager != null)
		{
			sensorManager.unregisterListener(shakeDetector);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		resumed = true;
		// listen to the accelerometer for shakes
		if (sensorManager != null)
		{
			// SENSOR_DELAY_GAME gives a fairly fast sample rate so short shakes are caught. The
			// listener must be the same shakeDetector instance that onPause unregisters.
			sensorManager.registerListener(shakeDetector, sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_GAME);
		}

	}

	public void initViews()
	{
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);

		titleText = (TextView) findViewById(R.id.buyibu_shake_title_tv);
		leftText = (TextView) findViewById(R.id.buyibu_shake_left_tv);
		rightText = (TextView) findViewById(R.id.buyibu_shake_rgiht_tv);
		FontUtil.applyFont(getApplicationContext(), titleText);
		FontUtil.applyFont(getApplicationContext(), leftText);
		FontUtil.applyFont(getApplicationContext(), rightText);

		
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		// The handler is created before the detector because the detector is built with it.
		shakeHandler = new ShakeHandler(this,this);
		shakeDetector = new ShakeDetector(shakeHandler);

		TextView centerText = (TextView) findViewById(R.id.header_icon_tv);
		centerText.setText("");

		findViewById(R.id.header_icon_left).setOnClickListener(new ShakeHeaderListener(this));
		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
		
		shakeIcon = (ImageView)findViewById(R.id.buyibu_shake_icon);
		
	}
}
