// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
package com.google.android.gms.ads;

/** Hears of an ad's events; the stand-in reports only its closing. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
