// Stand-in for the Google Mobile Ads SDK's publisher interstitial, which no registry here serves;
// it behaves as the InterstitialAd stand-in.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class PublisherInterstitialAd extends InterstitialAd {

	public PublisherInterstitialAd(Context context) {
		super(context);
	}

	public void loadAd(PublisherAdRequest request) {
		load();
	}
}
