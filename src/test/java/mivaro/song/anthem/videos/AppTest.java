/*
 * Drives MainActivity, AboutActivity and WebViewActivity under Robolectric and checks the intents,
 * dialogs, toasts and ad states they produce. Each test builds fresh activities, acts through
 * shadows, then reads what was started with started() or chosen(), or the newest alert with
 * dialog(). Work posted to the main looper runs only when a test idles or steps it, which lets the
 * ad tests see the moment between an ad's show and its reload. The ad classes here post each load
 * to the main thread and, on show(), clear the loaded flag and call onAdClosed at once.
 */
package mivaro.song.anthem.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Prefix of store links; the back-dialog test appends a package id to it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	private MainActivity main() {
		// setup() runs create, start and resume and idles the looper, so the list, any launch
		// dialog and the first ad load all exist before the test acts.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static Intent started(Activity activity) {
		// Each call consumes one started intent, so successive calls return successive starts in
		// order.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Fails unless the next start is a chooser, then returns the intent it wraps.
	 */
	private static Intent chosen(Activity activity) {
		Intent chooser = started(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String dialogTitle() {
		// Reads the title from the dialog's custom view, so a title set only through setTitle
		// would not be found here.
		return ((TextView) dialog().findViewById(R.id.textView_title)).getText().toString();
	}

	private static void press(int button) {
		dialog().getButton(button).performClick();
		// Dialog button handlers run through the main looper, so idling lets them and anything
		// they post finish before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchListsAllTitles() {
		ListView list = main().findViewById(R.id.listView);
		ListAdapter adapter = list.getAdapter();
		// Checking the count plus the first and last rows catches a title array that is cut short
		// or shifted.
		assertEquals(93, adapter.getCount());
		assertEquals("Anthem & Power Of Pakistan Army", text(adapter.getView(0, null, list)));
		assertEquals("THE DEFENDERS, Pakistani Army", text(adapter.getView(92, null, list)));
	}

	private static String text(View row) {
		return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
	}

	@Test
	public void tapOnTitleOpensItsVideo() {
		MainActivity activity = main();
		// Position 4 is the fifth row; the adapter holds no codes, so "code05" shows MainActivity
		// reads the code array at the tapped index.
		shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(4);
		Intent intent = started(activity);
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("code05", intent.getStringExtra("name"));
		assertEquals("Clicked", ShadowToast.getTextOfLatestToast());

		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		// WebViewActivity passes its WebView straight to setContentView, so it is the only child
		// of the content frame.
		WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://www.youtube.com/embed/code05", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void offlineLaunchOffersSettings() {
		main();
		// With the default network present, launch shows no dialog.
		assertNull(dialog());

		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes the next launch treat the device as offline.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		MainActivity activity = main();
		assertEquals("Internet Error", dialogTitle());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_SETTINGS, started(activity).getAction());
	}

	@Test
	public void shareSendsStoreLink() {
		MainActivity activity = main();
		shadowOf(activity).clickMenuItem(R.id.menu_share);
		Intent send = chosen(activity);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Only the package id ending is checked, so the store host can change without breaking
		// this.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=mivaro.song.anthem.videos"));
		assertEquals("Pakistan Army Videos", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void aboutOpensAndUpFinishesIt() {
		MainActivity activity = main();
		shadowOf(activity).clickMenuItem(R.id.menu_about);
		Intent intent = started(activity);
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertEquals("About Us", about.getTitle().toString());
		assertEquals(View.VISIBLE, about.findViewById(R.id.linear_content).getVisibility());
		// android.R.id.home is the Up item, which finishes About rather than starting a new
		// activity.
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}

	@Test
	public void aboutEmailTapWritesToDeveloper() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.textView_email).performClick();
		Intent email = chosen(about);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { "contact@developer.example" },
				email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Report On Pakistan Army Videos.", email.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void moreAppsOpensDeveloperPage() {
		MainActivity activity = main();
		shadowOf(activity).clickMenuItem(R.id.menu_more);
		assertEquals("More Apps", dialogTitle());
		press(DialogInterface.BUTTON_POSITIVE);
		Intent view = started(activity);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(activity.getString(R.string.more), view.getDataString());
	}

	@Test
	public void backOffersStoreLinksRatingAndExit() {
		MainActivity activity = main();
		activity.onBackPressed();
		// Tapping a store row of the back dialog opens that app's page; the neutral button then
		// opens this app's own page for rating.
		dialog().findViewById(R.id.linear_tg_thg).performClick();
		assertEquals(STORE + "com.example.app.three", started(activity).getDataString());
		press(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(STORE + "mivaro.song.anthem.videos", started(activity).getDataString());
		// A second back press opens a new dialog, whose positive button exits.
		activity.onBackPressed();
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelAndNoThanksShowInterstitialAndReload() {
		MainActivity activity = main();
		// setup() has already idled, so the load posted in onCreate has finished.
		InterstitialAd ad = activity.mInterstitialAd;
		assertTrue(ad.isLoaded());

		activity.onBackPressed();
		showsAndReloads(ad);
		// Cancelling the back dialog keeps the activity open.
		assertFalse(activity.isFinishing());

		shadowOf(activity).clickMenuItem(R.id.menu_more);
		showsAndReloads(ad);
	}

	/** No thanks! and Cancel are both the negative button: it shows the ad, whose close loads anew. */
	private static void showsAndReloads(InterstitialAd ad) {
		shadowOf(Looper.getMainLooper()).idle();
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs only the queued click handler, which shows the ad; its close posts a new load that
		// stays queued, so the ad reads as not loaded until the next idle.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(ad.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void aboutShowsItsInterstitialOnceLoaded() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// The field is private, so reflection is needed to reach it.
		Field field = AboutActivity.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		PublisherInterstitialAd ad = (PublisherInterstitialAd) field.get(about);
		// The setup load already finished and the loaded callback showed the ad at once, leaving
		// it not loaded.
		assertFalse(ad.isLoaded());
		// A second ad arriving is shown at once too.
		ad.loadAd(new PublisherAdRequest.Builder().build());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ad.isLoaded());
	}
}
