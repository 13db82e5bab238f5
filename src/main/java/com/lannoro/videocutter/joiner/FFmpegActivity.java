/*
 * Acts as a splash screen. onCreate shows the splash layout, has the base wizard copy its license
 * and demo files, and starts the StartApp SDK. A background thread then waits about one second and
 * opens VideoActivity. onPause finishes this activity, so it does not remain behind VideoActivity,
 * and finishing before the wait ends stops the launch.
 */
package com.lannoro.videocutter.joiner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.netcompss.ffmpeg4android_client.BaseWizard;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FFmpegActivity extends BaseWizard
{

    protected boolean active = true;
    /**
     * Splash length in milliseconds; the thread counts it off in 100 ms steps, so 1000 means ten
     * sleeps.
     */
    protected int splashTime = 1000; 

    ImageView ffmpegCreateVideo ;
    ImageView ffmpegEditVideo ;


    private StartAppAd startAppAd=new StartAppAd(FFmpegActivity.this);

//======================================================================

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ffmpeg);

        copyLicenseAndDemoFilesFromAssetsToSDIfNeeded() ;

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        // thread for displaying the SplashScreen
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Exits early once active is false; waited grows only while active is true.
                    while(active && (waited < splashTime)) {
                        sleep(100);
                        if(active) {
                            waited += 100;
                        }
                    }
                } catch(InterruptedException e) {
                    // do nothing
                } finally {
                    // This is in finally, so VideoActivity opens even if the sleep is interrupted,
                    // but not once the user has left the splash and it is finishing.
                    if (!isFinishing()) {
                        Intent i = new Intent(FFmpegActivity.this, VideoActivity.class);
                        startActivity(i);
                    }
                }
            }
        };
        splashThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        finish();

    }
}
