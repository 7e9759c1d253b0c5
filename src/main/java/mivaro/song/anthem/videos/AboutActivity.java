/*
 * Shows an about screen with a banner ad and a publisher interstitial that appears as soon as it
 * finishes loading. onCreate requests the interstitial, switches the action bar from the app icon
 * to an up arrow, inflates the about layout, loads the banner, and makes the email line open a
 * mail chooser. The up arrow goes through onOptionsItemSelected to onBackPressed, which keeps the
 * default back behaviour. onDestroy releases the banner.
 */
package mivaro.song.anthem.videos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class AboutActivity extends Activity {

	private AdView adview;
	private LinearLayout linear_content;
	private PublisherInterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		// The interstitial needs no views, so it can be requested before setContentView.
		InterstitialAdmob();
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.about);
		// findViewById only finds views after setContentView, and R.layout.about must contain
		// these ids or the lookups return null.
		adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());
		setTitle("About Us");

		linear_content = findViewById(R.id.linear_content);
		TextView namestr = findViewById(R.id.textView_name);
		TextView emailtxt = findViewById(R.id.textView_email);
		ImageView icon = findViewById(R.id.imageView_icon);

		// Recipient and subject are fixed and the body is empty; the message/rfc822 type steers
		// the chooser toward mail apps.
		emailtxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent email = new Intent(Intent.ACTION_SEND);
				email.putExtra(Intent.EXTRA_EMAIL, new String[] { "contact@developer.example" });
				email.putExtra(Intent.EXTRA_SUBJECT, "Report On Pakistan Army Videos.");
				email.putExtra(Intent.EXTRA_TEXT, "");
				email.setType("message/rfc822");
				startActivity(Intent.createChooser(email, "Choose an Email client :"));
			}
		});

		linear_content.setVisibility(View.VISIBLE);
		
			}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {

		// The up arrow enabled in onCreate arrives with this id and is handled exactly like Back.
		case android.R.id.home:
			onBackPressed();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy so the banner stops its work while the activity still
		// exists.
		adview.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}
	
	//InterstitialAdmob
		public void InterstitialAdmob() {
			// Loads one interstitial per creation of this screen. The listener shows it the moment
			// loading completes, so it covers the about content without any user action.
			interstitialAd = new PublisherInterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialAd_id));

			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					// Shows only an ad that has actually finished loading.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			});
		}
}
