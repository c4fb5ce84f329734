/*
 * Drives MainActivity under Robolectric through its quote pages, playback controls, audio focus
 * handling, favourites and ringtone saving, and reads most of its state from MainActivity's static
 * fields rather than from the activity object. Each test starts from setUp, which fixes how long
 * every sound lasts and launches a fresh activity. The page and row helpers move the pager and
 * drain the main looper before a list's children are read, so every view lookup goes through them.
 * The favourites file stays in the app's private storage across launches inside one test, which
 * lets a relaunch check that stars and favourites are restored.
 */
package com.mitavia.hobbitquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * replaced on every launch, so after a relaunch helpers reach the new activity while the
	 * statics point at whatever it set up
	 */
	MainActivity activity;

	@Before
	public void setUp() {
		// every data source reports a 1000 ms duration and no preparation delay, so a quote starts
		// as soon as it is tapped and finishes after 1000 ms of looper time
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		launch();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void launchShowsPagesAndAzogQuotes() {
		ViewPager pager = MainActivity.mViewPager;
		// 28 pages, where 26 is SONGS and 27 is FAVORITES; the random test's nextInt(27) draws
		// from pages 0 to 26
		assertEquals(28, pager.getAdapter().getCount());
		assertEquals("AZOG", pager.getAdapter().getPageTitle(0));
		assertEquals("SONGS", pager.getAdapter().getPageTitle(26));
		assertEquals("FAVORITES", pager.getAdapter().getPageTitle(27));
		ListView azog = page(0);
		assertEquals(11, azog.getCount());
		View first = azog.getChildAt(0);
		assertEquals("Drink their blood", text(first));
		assertEquals(300, ((BitmapDrawable) ((ImageView) first.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth());
		assertEquals(View.VISIBLE, first.findViewById(R.id.starwhite).getVisibility());
		assertEquals(View.INVISIBLE, first.findViewById(R.id.stargold).getVisibility());
		// getCurrent resolves a state-list background to the drawable shown now, here row 1's gray
		assertEquals(activity.getResources().getColor(R.color.Gray),
				((ColorDrawable) azog.getChildAt(1).getBackground().getCurrent()).getColor());
		float textSize = activity.getResources().getDimension(R.dimen.textsize);
		assertEquals(textSize, ((TextView) first.findViewById(R.id.text)).getTextSize(), 0);
		assertEquals(textSize, MainActivity.text.getTextSize(), 0);
		// the title strip's child 1 must share the same text size as the rows and the status text
		assertEquals(textSize, ((TextView) MainActivity.titleStrip.getChildAt(1)).getTextSize(), 0);
	}

	@Test
	public void rowTapPlaysQuoteUntilItCompletes() {
		page(0).performItemClick(row(0, 2), 2, 2);
		assertPlaying("Do you smell it. The scent of fear", R.raw.thescentoffear);
		// 1500 ms is past the 1000 ms duration from setUp, so completion has fired and the play
		// button is back
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertFalse(MainActivity.mp.isPlaying());
		assertPlayShown();
	}

	@Test
	public void refusedFocusPlaysNothing() {
		// with focus refused the tap must neither start the player nor set the status text
		audio().setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
		page(0).performItemClick(row(0, 2), 2, 2);
		assertFalse(MainActivity.mp.isPlaying());
		assertEquals("", MainActivity.text.getText().toString());
		assertPlayShown();
	}

	@Test
	public void portraitTapPlaysQuote() {
		page(0).performItemClick(row(0, 0), 0, 0);
		MediaPlayer first = MainActivity.mp;
		row(0, 1).findViewById(R.id.image).performClick();
		assertPlaying("There is a price on their heads", R.raw.sendoutwordthereisapriceontheirheads);
		// the earlier player ends up in END, so starting a new quote releases the old player
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void randomButtonPlaysQuoteOfRandomCharacter() {
		// both generators share seed 7, so the test replays the activity's draws: first the page
		// among 27, then the quote index within that page
		MainActivity.r = new Random(7);
		Random expected = new Random(7);
		QuoteList character = MainActivity.randomQLs.get(expected.nextInt(27));
		int quote = expected.nextInt(character.quoteTexts.size());
		click(R.id.randombutton);
		assertPlaying(character.quoteTexts.get(quote), character.quoteFiles.get(quote));
	}

	@Test
	public void playPauseAndStopButtons() {
		page(0).performItemClick(row(0, 0), 0, 0);
		click(R.id.pausebutton);
		assertFalse(MainActivity.mp.isPlaying());
		assertPlayShown();
		click(R.id.playbutton);
		assertPlaying("Drink their blood", R.raw.drinktheirblood);
		// lets the position move past 0 so the check after stop shows that stop rewinds
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		click(R.id.stopbutton);
		assertFalse(MainActivity.mp.isPlaying());
		assertEquals(0, MainActivity.mp.getCurrentPosition());
		assertPlayShown();
	}

	@Test
	public void controlsDoNothingBeforeAnyQuote() {
		click(R.id.playbutton);
		click(R.id.stopbutton);
		// no quote has been chosen, so no player exists and play and stop leave it null
		assertNull(MainActivity.mp);
		assertPlayShown();
	}

	@Test
	public void audioFocusChangesPauseResumeAndStop() {
		page(0).performItemClick(row(0, 0), 0, 0);
		// the listener the activity passed with its focus request; it is called directly to
		// simulate focus changes
		AudioManager.OnAudioFocusChangeListener listener = audio().getLastAudioFocusRequest().listener;
		listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(MainActivity.mp.isPlaying());
		listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(MainActivity.mp.isPlaying());
		listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MainActivity.mp).getState());
		// a permanent loss stops the player and abandons focus with that same listener
		assertSame(listener, audio().getLastAbandonedAudioFocusListener());
	}

	@Test
	public void starsAddAndRemoveFavourites() throws Exception {
		String azog = "There is a price on their heads";
		String bilbo = MainActivity.randomQLs.get(4).quoteTexts.get(2);
		row(0, 1).findViewById(R.id.starwhite).performClick();
		row(4, 2).findViewById(R.id.starwhite).performClick();
		// entries are stored as page;row: in the order they were starred, here Azog row 1 then
		// page 4 row 2
		assertEquals("0;1:4;2:", favsFile());
		assertFavourites(azog, bilbo);
		// the favourites list keeps a photo per entry, index 1 being the page 4 quote's picture
		assertEquals("bilboyoung.jpg", activity.favsQL.photoURIs.get(1));

		row(0, 1).findViewById(R.id.stargold).performClick();
		assertEquals("4;2:", favsFile());
		assertFavourites(bilbo);
		assertEquals(View.VISIBLE, row(0, 1).findViewById(R.id.starwhite).getVisibility());

		row(4, 2).findViewById(R.id.stargold).performClick();
		// the file holds the word nothing once the last favourite is removed, not an empty string
		assertEquals("nothing", favsFile());
		assertFavourites();
	}

	@Test
	public void nextLaunchRestoresFavourites() throws Exception {
		row(0, 1).findViewById(R.id.starwhite).performClick();
		row(4, 2).findViewById(R.id.starwhite).performClick();
		// a new activity reads the favourites file written by the previous one
		launch();
		assertEquals(View.VISIBLE, row(0, 1).findViewById(R.id.stargold).getVisibility());
		assertEquals(View.INVISIBLE, row(0, 1).findViewById(R.id.starwhite).getVisibility());
		assertFavourites("There is a price on their heads", MainActivity.randomQLs.get(4).quoteTexts.get(2));

		// mode 0 overwrites the file, so the next launch sees no favourites and shows white stars
		FileOutputStream out = activity.openFileOutput("HobbitQuotesFavs3", 0);
		out.write("nothing".getBytes());
		out.close();
		launch();
		assertFavourites();
		assertEquals(View.VISIBLE, row(0, 1).findViewById(R.id.starwhite).getVisibility());
	}

	@Test
	public void favouritesButtonOpensFavouritesWhoseRowsPlay() {
		row(0, 1).findViewById(R.id.starwhite).performClick();
		click(R.id.favsbutton);
		assertEquals(27, MainActivity.mViewPager.getCurrentItem());
		ListView favourites = page(27);
		View fav = favourites.getChildAt(0);
		// favourites rows hide the save button and both stars
		assertEquals(View.INVISIBLE, fav.findViewById(R.id.save).getVisibility());
		assertEquals(View.INVISIBLE, fav.findViewById(R.id.starwhite).getVisibility());
		assertEquals(View.INVISIBLE, fav.findViewById(R.id.stargold).getVisibility());
		favourites.performItemClick(fav, 0, 0);
		assertPlaying("There is a price on their heads", R.raw.sendoutwordthereisapriceontheirheads);
	}

	@Test
	public void saveRingtoneStoresQuoteAndSetsChosenSound() throws Exception {
		// registers MediaStoreProvider under authority media so the ringtone inserts land in its
		// table
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		row(0, 0).findViewById(R.id.save).performClick();
		// saving twice must still leave one media row for the file, checked below
		row(0, 0).findViewById(R.id.save).performClick();

		File file = ringtoneFile();
		byte[] raw = activity.getResources().openRawResource(R.raw.drinktheirblood).readAllBytes();
		assertArrayEquals(raw, Files.readAllBytes(file.toPath()));
		// the first broadcast is the media scan request for the written file
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(file.getPath(), scan.getData().getPath());

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		ContentResolver resolver = activity.getContentResolver();
		String ringtone = Settings.System.getString(resolver, Settings.System.RINGTONE);
		Cursor row = resolver.query(Uri.parse(ringtone), new String[] {"_data", "title"}, null, null, null);
		assertTrue(row.moveToFirst());
		assertEquals(file.getAbsolutePath(), row.getString(0));
		assertEquals("Drink their blood", row.getString(1));
		// removeId gives the collection Uri, whose last segment is not digits, so only the _data
		// selection applies
		Cursor rows = resolver.query(ContentUris.removeId(Uri.parse(ringtone)), null, "_data=?",
				new String[] {file.getAbsolutePath()}, null);
		assertEquals(1, rows.getCount());
		row.close();
		rows.close();

		// the neutral button sets the notification sound to the same media Uri as the ringtone
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals(ringtone, Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
	}

	@Test
	public void saveRingtoneNeedsMountedStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		row(0, 0).findViewById(R.id.save).performClick();
		// unmounted storage means no file is written and no dialog appears
		assertFalse(ringtoneFile().exists());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void lotrQuotesButtonOpensPlayStorePage() {
		click(R.id.lotrQuotesButton);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// the button opens the Play Store details page of the other quotes app
		assertEquals("http://play.google.com/store/apps/details?id=com.example.lotrquotes", intent.getDataString());
	}

	private void launch() {
		// setup runs the activity up to resumed and visible; idle then drains what it posted
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	//shows the pager's page and returns its list
	private ListView page(int position) {
		ViewPager pager = MainActivity.mViewPager;
		// after switching pages, idling lets the pager attach the fragment and lay out its list
		pager.setCurrentItem(position);
		idle();
		// instantiateItem returns the fragment for that position, whose rootView is its ListView
		return (ListView) ((MainActivity.CustomFragment) pager.getAdapter().instantiateItem(pager, position)).rootView;
	}

	private View row(int position, int index) {
		// getChildAt only reaches rows that are laid out, so index must fall within the visible
		// rows
		return page(position).getChildAt(index);
	}

	private static String text(View row) {
		return ((TextView) row.findViewById(R.id.text)).getText().toString();
	}

	private ShadowAudioManager audio() {
		return shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
	}

	private void assertPlaying(String quote, int file) {
		assertEquals(quote, MainActivity.text.getText().toString());
		assertTrue(MainActivity.mp.isPlaying());
		// the player must have been given the raw resource's android.resource Uri built from its
		// id
		assertEquals(DataSource.toDataSource("android.resource://com.mitavia.hobbitquotes/" + file),
				shadowOf(MainActivity.mp).getDataSource());
		// while a quote plays the pause button replaces the play button
		assertEquals(View.INVISIBLE, MainActivity.playButton.getVisibility());
		assertEquals(View.VISIBLE, MainActivity.pauseButton.getVisibility());
	}

	private static void assertPlayShown() {
		assertEquals(View.VISIBLE, MainActivity.playButton.getVisibility());
		assertEquals(View.INVISIBLE, MainActivity.pauseButton.getVisibility());
	}

	private void assertFavourites(String... quotes) {
		ListView favourites = page(27);
		// checks both the count and the order of the favourites page's rows
		assertEquals(quotes.length, favourites.getCount());
		for (int i = 0; i < quotes.length; i++) {
			assertEquals(quotes[i], text(favourites.getChildAt(i)));
		}
	}

	private static File ringtoneFile() {
		// the ringtone is named after the quote text with .mp3 in the public Ringtones folder
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "Drink their blood.mp3");
	}

	private String favsFile() throws Exception {
		// reads the whole private favourites file as text, as written by the activity
		return new String(activity.openFileInput("HobbitQuotesFavs3").readAllBytes());
	}
}
