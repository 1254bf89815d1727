/*
 * Shows the splash layout and creates a FlashHandler bound to this activity, then runs one
 * FlashRunnable on a single-thread executor. shutdown lets the queued task run and then ends the
 * thread.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.oidou.gaokao.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FlashActivity extends Activity
{
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_layout);
		handler = new FlashHandler(this);
		ExecutorService threadPool = Executors.newSingleThreadExecutor();
		threadPool.execute(new FlashRunnable(this));
		threadPool.shutdown();
	}
}
