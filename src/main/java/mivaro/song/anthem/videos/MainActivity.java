/*
 * Lists video titles and opens a WebViewActivity for the tapped row. It passes the string at the
 * same position in the vediocode resource array. onCreate starts the Appnext bubble, prepares an
 * interstitial that reloads after every close, loads the banner and builds the list. It also warns
 * when there is no connection. The interstitial field is shared by both dialog builders, which
 * show it only when loaded. The Back key never leaves directly: it opens a dialog whose Exit
 * button is the only path to finish. dilogAd builds from the context field, so it depends on
 * onCreate having run.
 */
package mivaro.song.anthem.videos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {

	/**
	 * Row i of the list is paired with entry i of R.array.vediocode, so adding, removing or
	 * reordering a title here needs the same change in that array.
	 */
	public static String[] prgmNameList = { "Anthem & Power Of Pakistan Army",
			"Mai Pakistan Houn Mai Zinda Abad Houn",
			"Yeh Banday Mitti Ke Banday", "Matti ki Maaye I ISPR ",
			"You never know who works for ISI",
			"Pak army Commandos battalion (SSG)",
			"Tribute to SSG Legend, Brig. Tariq Mehmood (TM) Shaheed",
			"Main Bhi To Pukara Jaon Ga", "Tum Hi Say Aye Mujahido",
			"PAF Present and Near Future Fighter Aircrafts",
			"Sher Dil Shaheen - Pakistan Army Song",
			"Pakistan Army songs Real Power of Pakistan",
			"Ae Mard e Mujahid Jaag Zara",
			"We Are Yours We Live For You, Pak Army",
			"Pak Army Song WATAN KE LIYE (HQ)",
			"SSG & ISI IN PAKISTAN - A documentary!",
			"A tribute to Pakistan Army on Defense day by Shahzad Roy",
			"Fasaad hay Fasaad hay(Video Based On Terrorism)",
			"A Film_Base On Real Event Of Zarb-e-Azb_Full ",
			"Pakistan Army encounter with Taliban in North Waziristan.",
			"A Tribuite to SSG commando Capt Bilal Zafar Shaheed",
			"Faseel-e-Jaan Se Aagay", "Bara Dushman",
			"Lovely Song By Pak Army For Education",
			"Pakistan Army Song Hum Pakistan",
			"Sawar Muhammad Hussain Shaheed Nishan e Haider Pakistan Army",
			"Ae Pak watan , Ae Pak watan,", "Our Sisters ",
			"Hum Mustafavi Hain", "ES PARCHAMKE SAYE TALE HUM SUB AIK HAIN",
			"Tribute to Capt. Col. Sher Khan Shaheed 'Nishan-e-Haider' Pakistan Army",
			"Noor Jehan Medley", "Mera Yaar Na Raha",
			"pak army-pakistan army songs", "THE DEFENDERS, Pakistani Army",
			"Bara Dushman", "Bas Rona Mat. Sad Song", "Mera watan",
			"Maj Muhammad Ali Haidery SHAHEED - Kargil Operation 1999 ",
			"Qasam Us Waqt Ki", "Tribute To The Pakistan Army (MUST WATCH)",
			"Army Public School Attack Victim School Teacher Crying",
			"PAK FOUJ TU ZINDABAD",
			"Hoslay Tairaak Hain",
			"Brave Pakistan Army Soldiers",
			"Aima Baig sings Aye rahe haq k Mujahido",
			"Saya E Khudaya Zuljalal Tarjuman e Mazi Shan O Hal",
			"Sher Dil Shaheen", "Capt Tariq Jamal Shaheed SSG Pak Army Documentary",
			"Chadar Hey Maa Ki Arez e Watan, ye Na Bhoolna", "PAK ARMY Video Based On Terrorism",
			"Pakistan Air Force New Song",
			"Story of Major Jalal and His father Perspective - ISPR Official Video",
			"Pakistan Vs India (Army)",
			"Sher Dil Shaheen - Pakistan Army Official Song",
			"PAK ARMY New Song 2015 Released",
			"Gen Raheel Sharif NON STOP - Take Over Shawal Valley ",
			"Captain Bilal Shaheed - Pakistan Army ",
			"( Zaid Zaman Hamid)-Pak Army k Officers or Fauji Jawano ko mera salam",
			"Capt- Meraj Faseel-e-Jaan Se Aagay ", "WATAN KE LIYE (HQ)",
			"Pak Army Mein Kis Tarah Saza Di Jati Hai Shocking",
			"Pakistan Missile Technology",
			"Major Abid Majeed Shaheed Swat Operation Rah e Rast Pakistan Army",
			"Worlds Fastest Nuclear missile Russian Topol-M (RT-2UTTKh)",
			"WORLD MOST POWERFUL MISSILE NOW IN PAKISTAN NAMED (TAIMOOR) RANGE_7500 KM",
			"How Pakistani ICBM Missiles Work",
			"PAF Academy Risalpur - Hum Hain Pak Fazaia Kay Shaheen",
			"Amazing Pakistani Pilot Showing His Skills",
			"Pakistan Troubles India With Second Strike Capability",
			"Listen to this Awesome Speech of a Kid infront of Pak Army",
			"You never know who works for ISI - A Must Watch Video Long live Pak Army ISI",
			"Fun In PAK ARMY!!",
			"SSG Training Video Must Watch- SSG at Dailymotion",
			"Pak Army and ISI -#- Warning to enemies of Pakistan From Pak Army",
			"SSG Commandos mission in Upper Orakzai",
			"PAF NEW ERA - PAKISTAN AIR FORCE - GREEN EAGLE VS ENEMIES IAF-FIRE POWER 2015",
			"Sohni Dharti, Coke Studio_HD",
			"Geo Reports-Pak Army Lady officers Achievement",
			"Army Navy Aircrafts Present Flypast in Pakistan Day Parade Islamabad",
			"Action of Capt Tariq Jamal Shaheed (6 Commando Pakistan Army",
			"Pakistan Airforce fighter plan landing on motorway",
			"captain junaid khan shaheed - operation Rahe Rast",
			"Lt Muhammad Zeeshan Shaheed, North Waziristan",
			"Captain Irfan Ahmad Khan Shaheed Ghawar Kallay Sakhakot, KPK.",
			"Sohni Dharti by Scuba Club",
			"Action of Capt Tariq Jamal Shaheed (6 Commando Pakistan Army",
			"Pakistani Made AK-47-2015",
			"Special Service Group (SSG) Shahbaz Team (Skydivers) - - Pakistan Army",
			"Dosti-Pak Army song by Javad Ahmad", "Ho Merya Dhol",
			"Son of Pakistan - Syed Zaid Zaman Hamid Reply to India",
			"THE DEFENDERS, Pakistani Army"
			};

	/**
	 * Static, filled from resources in each onCreate and read by the row click listener.
	 */
	public static String[] naghmaURL;
	ListView lv;

	/**
	 * Set to this in onCreate; both the click listener and dilogAd rely on it being set.
	 */
	Context context;

	ArrayList prgmName;

	private AdView adview;
	private Appnext appnext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The interstitial starts loading before the layout, so it has more time to be ready when
		// a dialog button wants to show it.
		appnext();
		InterstitialAdmob();
		setContentView(R.layout.activity_main);

        adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());

		context = this;

		naghmaURL = this.getResources().getStringArray(R.array.vediocode);

		lv = findViewById(R.id.listView);

		// The adapter gets the titles and the codes side by side; the two arrays are expected to
		// line up index by index.
		lv.setAdapter(new CustomAdapter(this, prgmNameList, naghmaURL));

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long id) {
				Intent in = new Intent(context, WebViewActivity.class);
				// position indexes naghmaURL directly, so a row past the end of the vediocode
				// array throws ArrayIndexOutOfBoundsException.
				in.putExtra("name", naghmaURL[position]);

				context.startActivity(in);
				Toast.makeText(getApplicationContext(), "Clicked", Toast.LENGTH_SHORT).show();

			}
		});
		
		// Type 3: Yes opens system settings, and No shows the interstitial if one is loaded.
		if(!isNetworkAvailable())
			dilog("Internet Error", "Do you want to turn ON internet connection?", 3);
	}
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when no network is active, so the null check must come
	    // before isConnected.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;

		switch (item.getItemId()) {
		case R.id.menu_share:
			// The store link is built from getPackageName, so it follows whatever package id the
			// app is installed under.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT,
					"Intall Latest Pakistan Army Anthems and have fun http://play.google.com/store/apps/details?id="
							+ getPackageName());
			intent.putExtra(Intent.EXTRA_SUBJECT, "Pakistan Army Videos");
			startActivity(Intent.createChooser(intent, "Share"));
			break;
		case R.id.menu_about:
			startActivity(new Intent(this, AboutActivity.class));
			break;
		case R.id.menu_more:
			// Type 1: Yes opens the URL in R.string.more, and No shows a loaded interstitial.
			dilog("More Apps", "Do you want more Apps from Developer?", 1);
			break;
			
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}
	/**
	 * Shared by the close listener, requestNewInterstitial and the dialog buttons; it stays null
	 * until InterstitialAdmob runs.
	 */
	InterstitialAd mInterstitialAd;

	public void InterstitialAdmob() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitialAd_id));

		// An interstitial is shown once per load, so each close starts a fresh request to have
		// another ready for the next button press.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
		// Requests from the device registered through addTestDevice receive test ads; other
		// devices get live ones.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("2585").build();

		mInterstitialAd.loadAd(adRequest);
	}
	private void appnext() {
		// The app id comes from resources, and the bubble is shown straight away on each creation.
		appnext= new Appnext(this);
		appnext.setAppID(getResources().getString(R.string.appnext_id));
		appnext.showBubble();
	}
	// type 1 opens more apps, 2 exits on decline, 3 opens the settings
	private void dilog(String titl, String msg, final int type) {
		LayoutInflater li = LayoutInflater.from(this);
		// Inflated with a null parent, so any layout_ attributes on the root of dialog_ql are
		// ignored until the dialog hosts the view.
		View promptsView = li.inflate(R.layout.dialog_ql, null);
		
		TextView title = promptsView.findViewById(R.id.textView_title);
		TextView tv_msg = promptsView.findViewById(R.id.textView_msg);
		title.setText(titl);
		tv_msg.setText(msg);

		// Not cancelable, so Back and outside taps do nothing; only the two buttons close the
		// dialog.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);

		// set the inflated layout to alertdialog builder
		alertDialogBuilder.setView(promptsView);

		// set dialog buttons
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Yes with type 1 opens the more-apps page, and Yes with type 3 opens
						// settings. Yes with any other type, such as 2, shows a loaded
						// interstitial.
						if (type == 1) {
							Intent ix = new Intent(Intent.ACTION_VIEW, Uri
									.parse(getString(R.string.more)));
							startActivity(ix);
						} else if(type==3) {
							startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
						} else {
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							}

						}

						// Cancelled after the chosen action has been launched.
						dialog.cancel();
					}

				}).setNegativeButton("No thanks!", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// No with type 2 closes the activity; any other type shows a loaded
						// interstitial instead.
						if (type == 2) {
							finish();
						} else {
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							}
						}

						dialog.cancel();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@Override
	protected void onResume() {
		// Only the default resume; no ad or list state is refreshed here.
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so Back alone cannot close this screen; only the
		// Exit button in dilogAd finishes it.
		dilogAd();
	}
	
	public void dilogAd() {
		LayoutInflater li = LayoutInflater.from(this);
		// Each of the four rows opens a fixed store page through install, and the dialog stays up
		// behind it.
		View promptsView = li.inflate(R.layout.ad_dilogue, null);
		
		LinearLayout line_wifi = promptsView.findViewById(R.id.linear_wifpassword);
		LinearLayout line_masterkey = promptsView.findViewById(R.id.linearMasterkey);
		LinearLayout line_2gTo4g = promptsView.findViewById(R.id.linear_tg_thg);
		LinearLayout line_signaloster = promptsView.findViewById(R.id.linear_signalboster);
		
		line_wifi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				install("https://play.google.com/store/apps/details?id=com.example.app.one");
			}
		});
		line_masterkey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				install("https://play.google.com/store/apps/details?id=com.example.app.two");
			}
		});
		line_2gTo4g.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				install("https://play.google.com/store/apps/details?id=com.example.app.three");
			}
		});
		line_signaloster.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				install("https://play.google.com/store/apps/details?id=com.example.app.four");
			}
		});

		// Uses the context field rather than this, so calling dilogAd before onCreate would pass
		// null.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		// set the inflated layout to alertdialog builder
		alertDialogBuilder.setView(promptsView);

		// set dialog buttons
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// finish only schedules the activity's teardown, so cancelling the dialog
						// afterwards still works on a live window.
						finish();
						dialog.cancel();
					}

				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The dialog is dismissed first so the interstitial is not stacked behind
						// it.
						dialog.cancel();
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}
				}).setNeutralButton("Rate us", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// If no app handles the store URL directly, the chooser fallback shows the
						// system's no-app message instead of crashing.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id="+ MainActivity.this.getPackageName())));
						} catch (ActivityNotFoundException anfe) {
							startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id="+ MainActivity.this.getPackageName())), "Rate us"));
						}
					}
				});

		// Like dilog, this dialog cannot be dismissed by Back or outside taps, since setCancelable
		// is false; one of its three buttons must be pressed.
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
	/**
	 * Opens the given URL with ACTION_VIEW. The package that handles it is left to the system; when
	 * none can, the fallback chooser says so instead of the app crashing.
	 */
	private void install(String str) {
		try 
	    { 
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str))); 
	    } 
	    catch (ActivityNotFoundException anfe)  
	    { 
		    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(str)), "Open with"));
	    }
	}
}
