/*
 * Shows the splash layout for three seconds while an interstitial ad loads, then either shows the
 * ad or opens MainActivity, and finishes. If the ad was shown, its close listener opens
 * MainActivity instead. onDestroy clears the handler that posts the delayed step.
 */
package com.dravaro.mpgkforallexam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends AppCompatActivity {

    /**
     * Delay in milliseconds before the ad-or-main decision is made.
     */
    private static int SPLASH_TIME_OUT = 3000; // time is millisec.

    private InterstitialAd interstitial;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        interstitial = new InterstitialAd(SplashScreen.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener is attached before the ad can be shown, because show happens only in the
        // delayed runnable.
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                super.onAdClosed();
              openMainActivity();
            }
        });
        // Whether the ad loaded within the three seconds decides the path; an ad that loads later
        // is not waited for.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                if(interstitial.isLoaded()){
                    interstitial.show();
                }
                else{
                    openMainActivity();
                }
                // finish runs on both paths, so the splash leaves the back stack whichever screen
                // or ad follows.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the time is over cancels the pending ad or MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openMainActivity(){
        Intent i = new Intent(SplashScreen.this, MainActivity.class);
        startActivity(i);


    }

}
