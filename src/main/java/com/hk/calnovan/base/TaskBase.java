/*
 * Runs doInThread on a new plain thread and passes its String result to onTaskFinish on the
 * activity's UI thread.
 */
package com.hk.calnovan.base;

import android.app.Activity;

/**
 * 后台任务：doInThread 在后台线程执行，其结果交给界面线程的 onTaskFinish
 */
public abstract class TaskBase {

	private Activity activity;

	public TaskBase(Activity activity) {
		this.activity = activity;
	}

	protected abstract String doInThread();

	protected abstract void onTaskFinish(String result);

	public void executeInBackground() {
		new Thread() {
			@Override
			public void run() {
				final String result = doInThread();
				// runOnUiThread is what lets onTaskFinish touch views; each executeInBackground
				// call starts a fresh thread, so calling it twice runs doInThread twice.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onTaskFinish(result);
					}
				});
			}
		}.start();
	}
}
