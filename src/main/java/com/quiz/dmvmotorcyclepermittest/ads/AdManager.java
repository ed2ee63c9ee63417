/*
 * Keeps one interstitial ad in a static field shared by every screen. The constructor creates and
 * loads it, getAd hands it out only once it has loaded, and closing it starts a fresh load for the
 * next call.
 */
package com.quiz.dmvmotorcyclepermittest.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private Context context;
    private String adUnitId;
    private static InterstitialAd interstitialAd;

    public AdManager(Activity activity, String adUnitId){
        // The application context, as the static ad outlives each screen.
        this.context=activity.getApplicationContext();
        this.adUnitId = adUnitId;
        createAd();
    }

    /**
     * Each call replaces the shared ad, so the last AdManager built decides the ad unit.
     */
    public void createAd(){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public static InterstitialAd getAd(){
        if(interstitialAd!=null && interstitialAd.isLoaded())
            return interstitialAd;
        else
            return null;
    }
}
