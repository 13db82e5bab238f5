/*
 * Stand-in for the ffmpeg4android library's BaseWizard: a FragmentActivity that runs the screen's
 * command array with the machine's ffmpeg (Debian's package) instead of the library's own build.
 */
package com.netcompss.ffmpeg4android_client;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

/**
 * runTranscoing needs setCommandComplex called first, since it clones that array. It copies the
 * command and notification texts before starting a worker thread, so later setter calls leave a
 * running job untouched. The thread runs the process with stderr merged, logs output on nonzero
 * exit, dismisses the dialog and notifies on the UI thread.
 */
public class BaseWizard extends FragmentActivity {

	private static final String CHANNEL_ID = "ffmpeg4android";
	private static final int NOTIFICATION_ID = 1;

	private String[] commandComplex;
	private String outputFilePath;
	private String progressDialogTitle;
	private String progressDialogMessage;
	private String notificationTitle;
	private String notificationfinishedMessageTitle;

	public void setCommandComplex(String[] commandComplex) {
		this.commandComplex = commandComplex;
	}

	public void setOutputFilePath(String outputFilePath) {
		this.outputFilePath = outputFilePath;
	}

	public void setProgressDialogTitle(String progressDialogTitle) {
		this.progressDialogTitle = progressDialogTitle;
	}

	public void setProgressDialogMessage(String progressDialogMessage) {
		this.progressDialogMessage = progressDialogMessage;
	}

	public void setNotificationTitle(String notificationTitle) {
		this.notificationTitle = notificationTitle;
	}

	public void setNotificationfinishedMessageTitle(String notificationfinishedMessageTitle) {
		this.notificationfinishedMessageTitle = notificationfinishedMessageTitle;
	}

	/**
	 * The project ships no licence or demo files, so there is nothing to copy.
	 */
	public void copyLicenseAndDemoFilesFromAssetsToSDIfNeeded() {
	}

	/**
	 * Runs the command off the UI thread while a progress dialog shows, then posts a notification
	 * with the finished message, or "Failed" when ffmpeg fails.
	 */
	public void runTranscoing() {
		final ProgressDialog progressDialog = ProgressDialog.show(this, progressDialogTitle,
				progressDialogMessage, true);
		final String[] command = commandComplex.clone();
		final String title = notificationTitle;
		final String finishedMessage = notificationfinishedMessageTitle;
		new Thread() {
			@Override
			public void run() {
				final boolean success = runCommand(command);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						notifyFinished(title, success ? finishedMessage : "Failed");
					}
				});
			}
		}.start();
	}

	private boolean runCommand(String[] command) {
		try {
			Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
			String log = new String(process.getInputStream().readAllBytes());
			if (process.waitFor() == 0) {
				return true;
			}
			Log.e(CHANNEL_ID, "ffmpeg failed for " + outputFilePath + ":\n" + log);
		} catch (Exception e) {
			Log.e(CHANNEL_ID, "ffmpeg could not run", e);
		}
		return false;
	}

	private void notifyFinished(String title, String message) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Transcoding",
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
				.setContentTitle(title).setContentText(message);
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
