/*
 * Browses character audio quotes page by page, with playback, favorites and ringtone export.
 * onCreate builds one QuoteList per character into randomQLs in pager order, then restores saved
 * favorite keys, which mark quotes and fill a separate favorites list shown on the last page.
 * SectionsPagerAdapter gives each page its list through CustomFragment. Row handlers find a quote
 * by using the current page as the list index and then matching the row's text. Views, the single
 * MediaPlayer and the favorites state sit in static fields so static click handlers and fragments
 * share them, and onCreate must run before any of those handlers.
 */
package com.mitavia.hobbitquotes;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Most state is static so the static view handlers and the nested fragment class can reach it
 * without an activity reference; each onCreate assigns it again.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Page count is 27 character lists plus the favorites page at position 27; getItem and
	 * getPageTitle both have one case per position below this value.
	 */
	final int NUM_PAGES = 28;
	SectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Static so the static handlers can read the current page, which they use as an index into
	 * randomQLs.
	 */
	static ViewPager mViewPager;
	/**
	 * Every CustomFragment.onCreateView overwrites this, so it holds the list view of the page
	 * created most recently.
	 */
	static ListView listview;
	static PagerTitleStrip titleStrip;
	static TextView text;
	static SeekBar volControl;
	static ImageView playButton, pauseButton, randomButton;
	/**
	 * The one player shared by random playback and the play, pause and stop handlers; null until
	 * the first random quote, then stopped, released and replaced on each new one.
	 */
	static MediaPlayer mp;
	/**
	 * Assigned in randomQuote just before requestFocus, which reads it; the focus listener also
	 * uses it to abandon focus.
	 */
	static AudioManager am;
	static AudioManager.OnAudioFocusChangeListener afChangeListener;
	
	static Random r;
	static String textString;
	
	/**
	 * One list per character, each built once by its create method and read by getItem by
	 * position; favsQL is not in randomQLs and instead collects copies of favorited quotes.
	 */
	QuoteList azogQL, balinQL, bardQL, beornQL, bilboQL, bofurQL, bolgQL, dainQL, doriQL,
		dwalinQL, elrondQL, filinkiliQL, galadrielQL, gandalfQL, gollumQL, greatgoblinQL, 
		legolasQL, masterQL, radagastQL, sarumanQL, sauronQL, smaugQL, taurielQL, thorinQL, 
		thranduilQL, trollsQL, songsQL, favsQL;
	/**
	 * Character lists indexed by pager position 0 to 26, because createQuoteLists adds them in the
	 * same order as the getItem cases; adjustFavourites, saveRingtone and changeStars rely on that
	 * mapping, and randomQuote draws only from here, so favorites are never picked at random.
	 */
	static ArrayList<QuoteList> randomQLs;
	
	/**
	 * Favorite keys of the form "listIndex;quoteIndex", kept in the same order as the entries of
	 * favsQL so that index i in both refers to the same quote.
	 */
	static ArrayList<String> favs;
	/**
	 * The fragment built for position 27, used to refresh the favorites page after a change; null
	 * until that page has been created.
	 */
	static CustomFragment favsFrag;
	
	/**
	 * Name of the private internal-storage file written by saveFavs and read by loadFavs.
	 */
	final String FILENAME = "HobbitQuotesFavs3";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		// Random source for randomQuote, recreated on each onCreate before any handler can use it.
		r = new Random();
		// Built before any playback, because requestFocus passes this listener when asking for
		// focus.
		createAFChangeListener();
		favs = new ArrayList<String>();
		
		// Locks the screen to portrait before the layout is inflated.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// randomQLs must exist before createQuoteLists adds to it, and the lists plus favsQL must
		// exist before loadFavs, whose changeStars indexes randomQLs and appends to favsQL.
		randomQLs = new ArrayList<QuoteList>();
		createQuoteLists();
		loadFavs();

		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		
		// Create the pager adapter for viewing fragments
		mp = null;
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// Keeps one page on each side of the visible one; pages further away are destroyed and
		// later rebuilt through getItem.
		mViewPager.setOffscreenPageLimit(1);
		
		titleStrip = (PagerTitleStrip) findViewById(R.id.pager_title_strip);
		// Title and quote text sizes come from the same dimension resource, applied in raw pixels
		// since getDimension already converts to pixels.
		titleStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(R.dimen.textsize));
		
		text = (TextView) findViewById(R.id.quoteText);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
		
		playButton = (ImageView) findViewById(R.id.playbutton);
		pauseButton = (ImageView) findViewById(R.id.pausebutton);
		randomButton = (ImageView) findViewById(R.id.randombutton);
	}

	/**
	 * Opens a store page for a related app through an ACTION_VIEW intent; the system picks the app
	 * that handles the link.
	 */
	public void goToLOTRQuotes(View v) {
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.lotrquotes"));
	    startActivity(browserIntent);
	}
	
	///////////AUDIO CONTROLS/////////////////////////////////////////////////////////////
	private void createQuoteLists() {
		// Call order fixes each list's index in randomQLs and must follow the case order in
		// getItem and getPageTitle: Azog becomes 0, Bilbo 4, Songs 26. createFavsQL runs last and
		// does not add to randomQLs.
		createAzogQL();
		createBalinQL();
		createBardQL();
		createBeornQL();
		createBilboQL();
		createBofurQL();
		createBolgQL();
		createDainQL();
		createDoriQL();
		createDwalinQL();
		createElrondQL();
		createFiliNKiliQL();
		createGaladrielQL();
		createGandalfQL();
		createGollumQL();
		createGreatGoblinQL();
		createLegolasQL();
		createMasterQL();
		createRadagastQL();
		createSarumanQL();
		createSauronQL();
		createSmaugQL();
		createTaurielQL();
		createThorinQL();
		createThranduilQL();
		createTrollsQL();
		createSongsQL();
		createFavsQL();
	}

	/**
	 * Jumps straight to the favorites page, the last of the NUM_PAGES positions.
	 */
	public static void goToFavs(View v) {
		mViewPager.setCurrentItem(27);
	}
	
	/**
	 * Requests lasting focus on the music stream with afChangeListener and returns true only when
	 * it is granted; am must already be set, which randomQuote does right before calling this.
	 */
	static boolean requestFocus() {
		int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, 
				AudioManager.AUDIOFOCUS_GAIN);
		
		return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}
	private void createAFChangeListener() {
		// Transient loss pauses the player and a later gain resumes it; permanent loss gives up
		// focus and stops playback. mp is read when the event arrives, so it acts on whichever
		// player is current then.
		afChangeListener = new AudioManager.OnAudioFocusChangeListener() {

			public void onAudioFocusChange(int focusChange) {
				if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
					mp.pause();
				} else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
					mp.start();
				} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
					am.abandonAudioFocus(this);
					mp.stop();
				}
			}
		};
	}
	
	/**
	 * Toggles the current player and swaps the icons: a playing player is paused and shows the
	 * play icon, a paused or finished one is started and shows the pause icon. Does nothing before
	 * the first random quote has created a player.
	 */
	public static void MediaControls(View v) {
		if (mp != null) {
			if (mp.isPlaying()) {// display play button
				playButton.setVisibility(v.VISIBLE);
				pauseButton.setVisibility(v.INVISIBLE);
				mp.pause();
			} else {// display pause button
				playButton.setVisibility(v.INVISIBLE);
				pauseButton.setVisibility(v.VISIBLE);
				mp.start();
			}
		}
	}

	/**
	 * Pauses and rewinds to 0 ms so the next toggle replays from the start; the icons change only
	 * if it was playing, since a paused player already shows the play icon.
	 */
	public static void stopControls(View v) {
		if (mp != null) {
			if (mp.isPlaying()) {
				playButton.setVisibility(v.VISIBLE);
				pauseButton.setVisibility(v.INVISIBLE);
			}
			mp.pause();
			mp.seekTo(0);
		}
	}
	
	/**
	 * Shows the volume bar when hidden and hides it when shown.
	 */
	public void volumeControl(View v) {
		if (volControl.getVisibility() == v.VISIBLE) {
			volControl.setVisibility(v.INVISIBLE);
		} else {
			volControl.setVisibility(v.VISIBLE);
		}
	}
	///////////AUDIO CONTROLS/////////////////////////////////////////////////////////////

	
	//////////FAVORITES METHODS///////////////////////////////////////////////////////////
	public void adjustFavourites(View v) {
	//when "favorites" star is clicked
		//Identify quote that called the favorites
		GridLayout simpleRow = (GridLayout) v.getParent();
		// Relies on the row layout: child 1 is the quote text, child 3 the hollow star, child 4
		// the filled star. Which star is visible tells whether the quote is already a favorite.
		ImageView starwhite =  (ImageView) simpleRow.getChildAt(3); //hollow star
		ImageView stargold = (ImageView) simpleRow.getChildAt(4); //filled star
		TextView textView = (TextView) simpleRow.getChildAt(1);
		
		//Identify quote's QuoteList and its location in QuoteList
		int quoteListIndex = mViewPager.getCurrentItem();
		// The current page doubles as the randomQLs index, which holds for pages 0 to 26; the
		// quote is found by its text, so indexOf returns the first match in that list.
		QuoteList ql = randomQLs.get(quoteListIndex);
		int listItemIndex = ql.quoteTexts.indexOf((String) textView.getText());
		
		//Create the "listIndex;quoteIndex" key for the quote
		String stringToSave = quoteListIndex + ";" + listItemIndex;
		
		// Example: on page 4, "Adventures" is at index 2 and gives the key "4;2". Adding appends
		// the key to favs and the quote's photo, sound and text to the end of favsQL, keeping both
		// at the same position.
		if (starwhite.getVisibility() == View.VISIBLE) { //add to favs
			//add String index to ArrayList<String>
			favs.add(stringToSave);
			
			//mark the quote as a favorite in its own list
			ql.addFav(listItemIndex);
		
			// Single-photo lists share entry 0 across all quotes; lists with one photo per quote,
			// such as Bilbo's and the songs, take the photo at the quote's index, e.g. Bilbo index
			// 2 gives bilboyoung.jpg.
			if (ql.photoURIs.size() == 1) {
				favsQL.photoURIs.add(ql.photoURIs.get(0));
			} else {
				favsQL.photoURIs.add(ql.photoURIs.get(listItemIndex));
			}
		
			favsQL.quoteFiles.add(ql.quoteFiles.get(listItemIndex));
			favsQL.quoteTexts.add(ql.quoteTexts.get(listItemIndex));

			//change the star symbol (invisible & visible)
			starwhite.setVisibility(View.INVISIBLE);
			stargold.setVisibility(View.VISIBLE);
			
		} else { //delete from favs
			//remove String index, unmark the quote, remove its entries from the favorites list
			int remIndex = favs.indexOf(stringToSave);
			// The key's position in favs is also the position of its copy in favsQL, so the same
			// index removes the matching photo, file and text below; remove(int) removes by
			// position, not by value.
			favs.remove(remIndex);
			
			ql.removeFav(listItemIndex);

			favsQL.photoURIs.remove(remIndex);
			favsQL.quoteFiles.remove(remIndex);
			favsQL.quoteTexts.remove(remIndex);

			starwhite.setVisibility(View.VISIBLE);
			stargold.setVisibility(View.INVISIBLE);
		}
		
		// Saves after every toggle so the stored keys match the current stars, then asks the
		// favorites page to redraw if it has been created.
		saveFavs();
		if (favsFrag != null) {
			favsFrag.listadapter.notifyDataSetChanged();
		}
	}

	/**
	 * Writes favs as one string with each key followed by ':', e.g. ["4;2", "23;10"] becomes
	 * "4;2:23;10:". An empty favs writes the word nothing instead, so the file still holds some
	 * content. MODE_PRIVATE replaces the previous contents, and write errors are only printed.
	 */
	private void saveFavs() {
	//instantiates a stringbuffer from the favsList and sends it into a file
	//to be saved into internal storage.
		//instantiate stringbuffer
		StringBuffer buf = new StringBuffer();
		//iterate favs, append each String to single stringbuffer
		for (String favQuote: favs) {
			buf.append(favQuote + ":");
		}
		
		//if nothing is in favs, make sure it saves SOMETHING
		if (buf.length() < 1) {
			buf.append("nothing");
		}
		
		//save as string in internal storage
		try {
			FileOutputStream fos = openFileOutput(FILENAME, Context.MODE_PRIVATE);
			fos.write(buf.toString().getBytes());
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the whole file into a string one byte at a time. A missing file prints the exception
	 * and leaves the string empty; both that and "nothing" leave favs empty. Otherwise the keys
	 * are split out and applied by changeStars, so this must run after every list, favsQL
	 * included, exists.
	 */
	private void loadFavs() {
	//reads in from the file, stores into the favorites list
		//instantiate/declare stringbuffer
		StringBuffer buf = new StringBuffer();
		//fileinputstream
		try {
			FileInputStream fis = openFileInput(FILENAME);
			int content;
			// read returns -1 at end of file; each byte becomes one char, which is enough for the
			// digits and separators the keys are made of.
			while ((content = fis.read()) != -1) {
				//put chars into stringbuffer
				buf.append((char)content);
			}
			//close file
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//get string out of stringbuffer
		String favsList = buf.toString();
		
		//if favsList is not "empty", split it on ':', populate faves list and call changestars
		if (!favsList.equals("nothing") && !favsList.equals("")) {
			// splitBuffer must fill favs before changeStars walks it.
			splitBuffer(favsList);
			changeStars();
		}
		
		//if allocated but "empty", do nothing
	}
	
	private void splitBuffer(String favsList) {
		// split drops trailing empty strings, so the ':' after the last key yields no empty entry:
		// "4;2:23;10:" gives two keys.
		String[] singleFavs = favsList.split(":"); 
		for (String aFav : singleFavs) {
			favs.add(aFav);
		}
	}
	
	/**
	 * Rebuilds favsQL from the saved keys in favs order, so later removals by index stay aligned.
	 * For "23;10" it marks quote 10 of list 23 as a favorite and copies its photo (entry 0, since
	 * that list has one photo), its sound and its text into favsQL.
	 */
	private void changeStars() {
	//iterate favorites list, set the stars to their favorite state
		for (String s : favs) {
			String[] sindex = s.split(";");
			
			int quoteListIndex = Integer.parseInt(sindex[0]);
			int quoteIndex = Integer.parseInt(sindex[1]);
			
			QuoteList ql = randomQLs.get(quoteListIndex);
			
			ql.addFav(quoteIndex);
			
			if (ql.photoURIs.size() == 1) {
				favsQL.photoURIs.add(ql.photoURIs.get(0));
			} else {
				favsQL.photoURIs.add(ql.photoURIs.get(quoteIndex));
			}
			
			favsQL.quoteFiles.add(ql.quoteFiles.get(quoteIndex));
			favsQL.quoteTexts.add(ql.quoteTexts.get(quoteIndex));
		}
	}

	//////////FAVORITES METHODS///////////////////////////////////////////////////////////

	
	//////////////RINGTONE METHODS///////////////////////////////////////////////////////////
	public static void saveRingtone(View v) {
		if (isExternalStorageWritable()) {
			final Context context = v.getContext();
			
			//Identify the clicked ringtone, create a filename for ringtone
			GridLayout simpleRow = (GridLayout) v.getParent();
			TextView textView = (TextView) simpleRow.getChildAt(1);
			
			//Identify quote's QuoteList and its location in QuoteList
			int quoteListIndex = mViewPager.getCurrentItem();
			QuoteList ql = randomQLs.get(quoteListIndex);
			int listItemIndex = ql.quoteTexts.indexOf((String) textView.getText());
		
			int quoteID = ql.quoteFiles.get(listItemIndex);
			byte[] buffer = null;
			
			//open resource, create byte buffer of correct size
			InputStream rawIn = context.getResources().openRawResource(quoteID);
			try {
				// The buffer is sized from available(), and a single read call is used to fill it.
				int size = rawIn.available();
				buffer = new byte[size];
				rawIn.read(buffer);
				rawIn.close();
			} catch (Exception e) {
			}
			
			String path = Environment.getExternalStoragePublicDirectory(
	                Environment.DIRECTORY_RINGTONES).getPath();
			// Example: "Drink their blood" becomes "Drink their blood.mp3"; the title set below
			// drops the last four characters to get back the quote text.
			String filename = ql.quoteTexts.get(listItemIndex) + ".mp3";
			//Check to see if the folder exists, if not, create the folder
			if (! new File(path).exists()) {
				// mkdirs also creates any missing parent folders of the ringtones directory.
				new File(path).mkdirs();
			}
			//Create the file using a file output stream
			try {
				FileOutputStream save = new FileOutputStream(path + "/" + filename);
				save.write(buffer);
				save.flush();
				save.close();
			} catch (Exception e) {
				// If the file cannot be written, the method returns before any scan, media store
				// change or dialog.
				return;
			}
			//request a media scan of the saved file
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + "/" + filename)));
			
			// The media store row below is matched and stored by this file's absolute path.
			File file = new File(path, filename);
			//Create file properties for the file
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, filename.substring(0, filename.length() - 4));
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			values.put(MediaStore.Audio.Media.ARTIST, "Hobbit Quotes ");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			values.put(MediaStore.Audio.Media.IS_ALARM, true);
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			   
			//Delete any existing row for this file, then insert the file properties as a new row
			Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
			// Deleting any row with the same DATA path first keeps repeated saves of one quote
			// from leaving duplicate entries; insert then returns the new row's URI, final so the
			// dialog buttons can use it.
			context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
			final Uri newUri = context.getContentResolver().insert(uri, values);
			
			// Three choices: No closes the dialog, while Ringtone and Notification set newUri as
			// the system default for that sound type through RingtoneManager.
			AlertDialog.Builder dialog = new AlertDialog.Builder(context);
	        dialog.setTitle("Successfully saved!");
	        dialog.setMessage("Set as a current sound?");
	        dialog.setNegativeButton("No",
	                new DialogInterface.OnClickListener() {
	                    @Override   
	                    public void onClick(DialogInterface dialog, int which) {
	                    }
	                });
	        dialog.setPositiveButton("Ringtone", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
	            }
	        });
	        dialog.setNeutralButton("Notification", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
	            }
	        });
	        
	        dialog.setIcon(R.drawable.ic_launcher);
	        dialog.show();
		}
	}
	
	/**
	 * True only for the fully mounted state; read-only mounts and absent media return false.
	 */
	public static boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		} else {
			return false;
		}
	}
	//////////////RINGTONE METHODS///////////////////////////////////////////////////////////
	
	///////PLAY A RANDOM QUOTE///////////////////////////////////////////////////
	public static void randomQuote(View v) {
		//select a random char, get their quotelist
		int charIndex = r.nextInt(randomQLs.size());
		// randomQLs holds the 27 character lists, so charIndex is 0 to 26; e.g. 23 picks Thorin's
		// list, and the next draw then chooses among its 42 quotes.
		QuoteList quoteList = randomQLs.get(charIndex);
		//Select a random quote from their list
		int songIndex = r.nextInt(quoteList.quoteFiles.size());
		boolean play = false;
		//stop mediaplayer if necessary, create and start new
		if (mp != null) {
			// The previous player is stopped and released before a new one is made, so only one
			// clip plays at a time.
			mp.stop();
			mp.release();
		}
		try {
			// create builds a player for the chosen raw resource; the audio manager is fetched
			// here because requestFocus reads it.
			mp = MediaPlayer.create(v.getContext(), quoteList.quoteFiles.get(songIndex));
			am = (AudioManager) v.getContext().getSystemService(Context.AUDIO_SERVICE);
			play = requestFocus();
			// The text and completion listener are set only when focus was granted; without focus
			// the new player is never started and the shown quote stays unchanged.
			if (play) {
				text.setText(quoteList.quoteTexts.get(songIndex));
				//change images on completion
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					// Restores the play icon when the clip ends, so the next MediaControls call
					// starts it again.
					public void onCompletion(MediaPlayer mediaPlayer) {
						playButton.setVisibility(View.VISIBLE);
						pauseButton.setVisibility(View.INVISIBLE);
					}
				});
				mp.prepare();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Starting playback and showing the pause icon depend only on whether focus was granted.
		if (play) {
			playButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.VISIBLE);
			mp.start();
		}
	}
	///////PLAY A RANDOM QUOTE///////////////////////////////////////////////////
	
	
	private void createAzogQL() {
		// The null check makes a second call do nothing, so randomQLs never gets the same list
		// twice. texts and files are parallel: index i in each is the same quote, and favorites
		// and ringtone export look up a sound by its text's index.
		if (azogQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Drink their blood");
			texts.add("There is a price on their heads");
			texts.add("Do you smell it. The scent of fear");
			texts.add("Azog yell");
			texts.add("Bolg!");
			texts.add("You've come too late Wizard!");
			texts.add("Attack the city!");
			texts.add("Come forth my armies!");
			texts.add("Finish him!");
			texts.add("Slaughter them all!");
			texts.add("The Mountain will be their tomb");
			

			files.add(R.raw.drinktheirblood);
			files.add(R.raw.sendoutwordthereisapriceontheirheads);
			files.add(R.raw.thescentoffear);
			files.add(R.raw.yell);
			files.add(R.raw.bolg);
			files.add(R.raw.youvecometoolate);
			files.add(R.raw.attackthecity);
			files.add(R.raw.comeforthmyarmies);
			files.add(R.raw.finishhim);
			files.add(R.raw.slaughterthemall);
			files.add(R.raw.themountainwillbetheirtomb);
			
			// One photo entry means every quote in this list uses it; adjustFavourites and
			// changeStars read entry 0 in that case.
			uris.add("azog.jpg");
			
			// Character lists pass false here; only favsQL passes true.
			azogQL = new QuoteList(texts, files, uris, false);
			// Added first, so index 0, matching getItem case 0 and the title AZOG.
			randomQLs.add(azogQL);
		}
	}
	
	/**
	 * Its place in this file does not set its index; the call order in createQuoteLists does,
	 * giving Dain index 7.
	 */
	private void createDainQL() {
		if (dainQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("A good hammering");
			texts.add("A wee proposition");
			texts.add("The hordes of Hell are upon us");
			texts.add("To the King!");
			
			
			files.add(R.raw.agoodhammering);
			files.add(R.raw.aweeproposition);
			files.add(R.raw.tobattlesonsofdurin);
			files.add(R.raw.totheking);
			
			uris.add("dain.jpg");
			
			dainQL = new QuoteList(texts, files, uris, false);
			// Eighth list added, index 7, matching getItem case 7.
			randomQLs.add(dainQL);
		}
	}
	
	private void createTrollsQL() {
		if (trollsQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("A floater");
			texts.add("A burgler-hobbit");
			texts.add("Flurgerburber-hobbit");
			texts.add("Squash 'em into jelly");
			texts.add("Lay down your arms");
			texts.add("Mutton yesterday, mutton today");
			
			files.add(R.raw.afloater);
			files.add(R.raw.burglerhobbit);
			files.add(R.raw.flurgurburberhobbit);
			files.add(R.raw.intojelly);
			files.add(R.raw.laydownyourarms);
			files.add(R.raw.mutton);
			
			uris.add("trolls.jpg");
			
			trollsQL = new QuoteList(texts, files, uris, false);
			// Index 25, matching the TROLLS page.
			randomQLs.add(trollsQL);
		}
	}
	
	private void createSauronQL() {
		if (sauronQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Death will come to all");
			texts.add("No light can overcome darkness");
			texts.add("War is coming");
			texts.add("We grow in number. We grow in strength");
			texts.add("One light alone in the darkness");
			texts.add("The time of the Elves is over");
			texts.add("Three for the Elven Kings");
			
			files.add(R.raw.deathwillcome);
			files.add(R.raw.thereisnolight);
			files.add(R.raw.wariscoming);
			files.add(R.raw.wegrowinnumbers);
			files.add(R.raw.onelightaloneinthedarkness);
			files.add(R.raw.thetimeoftheelvesisover);
			files.add(R.raw.threefortheelvinkings);
			
			uris.add("sauron.jpg");
			
			sauronQL = new QuoteList(texts, files, uris, false);
			// Index 20, matching the SAURON page.
			randomQLs.add(sauronQL);
		}
	}
	
	private void createThranduilQL() {
		if (thranduilQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("A noble quest is at hand");
			texts.add("Such is the nature of evil");
			texts.add("I have faced the great serpents");
			texts.add("Stay here if you will and rot");
			texts.add("Why do you linger in the shadows");
			texts.add("We will endure");
			texts.add("A storm is just a storm");
			texts.add("I have spent enough Elvish blood");
			texts.add("Forgive me if I finish it");
			texts.add("Yes, they will die");
			texts.add("We attack at dawn");
			texts.add("Your mother loved you");
			
			files.add(R.raw.aquest);
			files.add(R.raw.asleeplessmalice);
			files.add(R.raw.greatserpents);
			files.add(R.raw.icanwait);
			files.add(R.raw.iknowyourethere);
			files.add(R.raw.wewillendure);
			files.add(R.raw.astormisjustastorm);
			files.add(R.raw.elvishblood);
			files.add(R.raw.finishit);
			files.add(R.raw.theywilldie);
			files.add(R.raw.weattackatdawn);
			files.add(R.raw.yourmotherlovedyou);
			
			uris.add("thranduil.jpg");
			
			thranduilQL = new QuoteList(texts, files, uris, false);
			// Index 24, matching the THRANDUIL page.
			randomQLs.add(thranduilQL);
		}
	}
	
	private void createSongsQL() {
		if (songsQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Blunt the knives");
			texts.add("Bones will be shattered");
			texts.add("The Misty Mountains");
			texts.add("There's an Inn");
			texts.add("Down in Goblin Town");
			texts.add("The Misty Mountains by Neil Finn");
			texts.add("I See Fire by Ed Sheeran");
			texts.add("The Last Goodbye by Billy Boyd");
			
			files.add(R.raw.blunttheknives);
			files.add(R.raw.bonewillbeshattered);
			files.add(R.raw.themistymountainscold);
			files.add(R.raw.theresaninn);
			files.add(R.raw.downingoblintown);
			files.add(R.raw.mistymountainscoldneilfinn);
			files.add(R.raw.iseefire);
			files.add(R.raw.thelastgoodbye);
			
			// One photo per song in the same order as texts, so the photo at index i belongs to
			// song i; all eight entries must stay aligned when songs are added or moved.
			uris.add("bofur.jpg");
			uris.add("greatgoblin.jpg");
			uris.add("thorin.jpg");
			uris.add("bofur.jpg");
			uris.add("greatgoblin.jpg");
			uris.add("bagend.jpg");
			uris.add("bagend.jpg");
			uris.add("bagend.jpg");
			
			songsQL = new QuoteList(texts, files, uris, false);
			// Index 26, the last character list and the last page before favorites.
			randomQLs.add(songsQL);
		}
	}
	
	private void createThorinQL() {
		if (thorinQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("I could ask no more than that");
			texts.add("Axe or sword");
			texts.add("He's been lost");
			texts.add("Dragon!");
			texts.add("I cannot guarantee his safety");
			texts.add("I've never been so wrong");
			texts.add("Take back Erebor!");
			texts.add("Nooooooo!");
			texts.add("Warg scouts");
			texts.add("You know nothing of the world");
			texts.add("The aim of Men");
			texts.add("We are the dwarves of Erebor");
			texts.add("We will all burn together");
			texts.add("We will have our revenge");
			texts.add("If we succeed");
			texts.add("I have the only right");
			texts.add("I speak to the Master");
			texts.add("I will not risk this quest");
			texts.add("The last light of Durin's Day");
			texts.add("Did he offer you a deal");
			texts.add("The fate of this quest");
			texts.add("Rue this day!");
			texts.add("You've grown slow and fat");
			texts.add("You witless worm!");
			texts.add("You lack all honor!");
			texts.add("All the blood we can spend");
			texts.add("Go, before I kill you");
			texts.add("Be gone!");
			texts.add("Du Bekar!");
			texts.add("Durin's folk do not flee");
			texts.add("Expecting to be robbed");
			texts.add("I will have war");
			texts.add("The world would be a merrier place");
			texts.add("Between your eyes");
			texts.add("You have no claim over me");
			texts.add("The piece of filth");
			texts.add("They have much to be grateful for");
			texts.add("The white gems of Lasgalen");
			texts.add("Now we defend it");
			texts.add("Welcome, my sistersons");
			texts.add("We'll take care of them");
			texts.add("Will you follow me, one last time?");
			
			// 42 sounds for the 42 texts above; the counts must stay equal because a text's index
			// selects its sound.
			files.add(R.raw.asknomore);
			files.add(R.raw.axeorsword);
			files.add(R.raw.beenlost);
			files.add(R.raw.dragon);
			files.add(R.raw.hissafety);
			files.add(R.raw.sowrong);
			files.add(R.raw.takebackerebor);
			files.add(R.raw.no);
			files.add(R.raw.wargscouts);
			files.add(R.raw.youknownothing);
			files.add(R.raw.aimofmen);
			files.add(R.raw.dwarvesoferebor);
			files.add(R.raw.endinfire);
			files.add(R.raw.haveourrevenge);
			files.add(R.raw.ifwesucceed);
			files.add(R.raw.ihavetheonlyright);
			files.add(R.raw.ispeaktothemaster);
			files.add(R.raw.iwillnotrisk);
			files.add(R.raw.lastlight);
			files.add(R.raw.offeryouadeal);
			files.add(R.raw.riskthefate);
			files.add(R.raw.ruethisday);
			files.add(R.raw.slowandfat);
			files.add(R.raw.witlessworm);
			files.add(R.raw.youlackallhonour);
			files.add(R.raw.allthebloodwecanspend);
			files.add(R.raw.beforeikillyou);
			files.add(R.raw.begone);
			files.add(R.raw.dubekar);
			files.add(R.raw.durinsfolkdonotflee);
			files.add(R.raw.expectingtoberobbed);
			files.add(R.raw.iwillhavewar);
			files.add(R.raw.merrierplace);
			files.add(R.raw.nextonebetweenyoureyes);
			files.add(R.raw.noclaimoverme);
			files.add(R.raw.pieceoffilth);
			files.add(R.raw.shouldrejoice);
			files.add(R.raw.thewhitegems);
			files.add(R.raw.wedefendit);
			files.add(R.raw.welcomemysistersons);
			files.add(R.raw.welltakecareofthem);
			files.add(R.raw.willyoufollowme);
			
			uris.add("thorin.jpg");
			
			thorinQL = new QuoteList(texts, files, uris, false);
			// Index 23, matching the THORIN page.
			randomQLs.add(thorinQL);
		}
	}
	
	private void createSarumanQL() {
		if (sarumanQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Radagast, the Brown");
			texts.add("What we know");
			texts.add("You've been busy of late, my friend");
			texts.add("Are you in need of assitance?");
			texts.add("Leave Sauron to me");
			
			files.add(R.raw.radagast);
			files.add(R.raw.whatweknow);
			files.add(R.raw.youvebeenbusy);
			files.add(R.raw.areyouinneedofassitance);
			files.add(R.raw.leavesaurontome);
			
			uris.add("saruman.jpg");
			
			sarumanQL = new QuoteList(texts, files, uris, false);
			// Index 19, matching the SARUMAN page.
			randomQLs.add(sarumanQL);
		}
	}
	
	private void createSmaugQL() {
		if (smaugQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("A darkness is coming");
			texts.add("How do you choose to die");
			texts.add("I am fire. I am death");
			texts.add("I will show you revenge");
			texts.add("My teeth are swords");
			texts.add("Step into the light");
			texts.add("The King Under the Mountain is dead");
			texts.add("There you are thief in the shadows");
			texts.add("Watch them die");
			texts.add("I smell you. I hear your breath");
			texts.add("You will burn");
			texts.add("I am King Under the Mountain");
			texts.add("What will you do now, Bowman?");
			texts.add("You have nothing left");
			texts.add("He will burn!");
			texts.add("Who are you");
			texts.add("You are forsaken");
			
			files.add(R.raw.adarknessiscoming);
			files.add(R.raw.howdoyouchoosetodie);
			files.add(R.raw.iamfire);
			files.add(R.raw.iwillshowyou);
			files.add(R.raw.myteethareswords);
			files.add(R.raw.stepintothelight);
			files.add(R.raw.thekingisdead);
			files.add(R.raw.thereyouaretheif);
			files.add(R.raw.watchthemdie);
			files.add(R.raw.welltheif);
			files.add(R.raw.youwillburn);
			files.add(R.raw.youwilltakenothing);
			files.add(R.raw.bowman);
			files.add(R.raw.butyourdeath);
			files.add(R.raw.hewillburn);
			files.add(R.raw.whoareyou);
			files.add(R.raw.youareforsaken);
			
			uris.add("smaug.jpg");
			
			smaugQL = new QuoteList(texts, files, uris, false);
			// Index 21, matching the SMAUG page.
			randomQLs.add(smaugQL);
		}
	}
	
	private void createTaurielQL() {
		if (taurielQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Answer the question filth");
			texts.add("It is our fight");
			texts.add("The light of the stars");
			texts.add("Tauriel heals Kili");
			texts.add("When did we let evil");
			texts.add("Let me give it to you!");
			texts.add("If this is love I do not want it");
			texts.add("There is no love in you");
			
			files.add(R.raw.answerthequestion);
			files.add(R.raw.itisourfight);
			files.add(R.raw.starlight);
			files.add(R.raw.taureilheals);
			files.add(R.raw.whendidweletevil);
			files.add(R.raw.youlikedeath);
			files.add(R.raw.becauseitwasreal);
			files.add(R.raw.thereisnoloveinyou);
			
			uris.add("tauriel.jpg");
			
			taurielQL = new QuoteList(texts, files, uris, false);
			// Index 22, matching the TAURIEL page.
			randomQLs.add(taurielQL);
		}
	}
	
	private void createRadagastQL() {
		if (radagastQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("A dark power");
			texts.add("The Greenwood is sick");
			texts.add("Rhosgobel rabbits");
			texts.add("Where on this good Earth");
			texts.add("Witchcraft");
			texts.add("These are dark spells, Gandalf");
			texts.add("The World is in grave danger");
			
			files.add(R.raw.adarkhorror);
			files.add(R.raw.greenwoodissick);
			files.add(R.raw.rhosgobelrabbits);
			files.add(R.raw.whereonthisearth);
			files.add(R.raw.witchcraft);
			files.add(R.raw.darkspells);
			files.add(R.raw.ifwhatyousay);
			
			uris.add("radagast.jpg");
			
			radagastQL = new QuoteList(texts, files, uris, false);
			// Index 18, matching the RADAGAST page.
			randomQLs.add(radagastQL);
		}
	}
	
	private void createGreatGoblinQL() {
		if (greatgoblinQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Make them squawk");
			texts.add("Who would be so bold");
			texts.add("Well, well, well");
			
			files.add(R.raw.makethemsquak);
			files.add(R.raw.sobold);
			files.add(R.raw.wellwellwell);
			
			uris.add("greatgoblin.jpg");

			
			greatgoblinQL = new QuoteList(texts, files, uris, false);
			// Index 15, matching the GREAT GOBLIN page.
			randomQLs.add(greatgoblinQL);
		}
	}
	
	private void createMasterQL() {
		if (masterQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("An election. That's absurd.");
			texts.add("Get me a brandy");
			texts.add("Who would dare");
			texts.add("Welcome, King Under the Mountain!");
			texts.add("Enemies of the State");
			texts.add("They're hardly worth it");
			texts.add("I warned you");
			texts.add("The town is lost, save the gold!");
			
			files.add(R.raw.anelection);
			files.add(R.raw.getmeabrandy);
			files.add(R.raw.ingrates);
			files.add(R.raw.welcomewelcome);
			files.add(R.raw.whatisthemeaning);
			files.add(R.raw.hardlyworthit);
			files.add(R.raw.iwarnedyou);
			files.add(R.raw.savethegold);
			
			uris.add("master.jpg");

			
			masterQL = new QuoteList(texts, files, uris, false);
			// Index 17, matching the MASTER OF LAKETOWN page.
			randomQLs.add(masterQL);
		}
	}
	
	private void createLegolasQL() {
		if (legolasQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("This is an ancient Elvish blade");
			texts.add("Do not think I won't kill you, dwarf");
			texts.add("There is no King Under the Mountain");
			texts.add("Not just a thief, but a liar as well");
			texts.add("Who is this, your brother?");
			texts.add("Bread for war");
			texts.add("The ancient kingdom of Angmar");
			texts.add("My mother died there");
			
			files.add(R.raw.ancientblade);
			files.add(R.raw.donothink);
			files.add(R.raw.noking);
			files.add(R.raw.notjustathief);
			files.add(R.raw.whoisthiscreature);
			files.add(R.raw.breadforwar);
			files.add(R.raw.kingdomofangmar);
			files.add(R.raw.mymotherdiedthere);
			
			uris.add("legolas.jpg");

			
			legolasQL = new QuoteList(texts, files, uris, false);
			// Index 16, matching the LEGOLAS page.
			randomQLs.add(legolasQL);
		}
	}
	
	private void createGollumQL() {
		if (gollumQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("All things it devours");
			texts.add("Bagginses, what is a Bagginses");
			texts.add("Gollum! Gollum!");
			texts.add("He stole it!");
			texts.add("That's a meaty mouthful");
			texts.add("Yet never grows");
			texts.add("Voiceless it cries");
			texts.add("We eats it");
			texts.add("Cold as death, without no breath");
			
			files.add(R.raw.allthings);
			files.add(R.raw.bagginses);
			files.add(R.raw.gollumgollum);
			files.add(R.raw.hestoleit);
			files.add(R.raw.meatymoutful);
			files.add(R.raw.nevergrows);
			files.add(R.raw.voicelessitcries);
			files.add(R.raw.weeatsit);
			files.add(R.raw.torture);
			
			uris.add("gollum.jpg");

			
			gollumQL = new QuoteList(texts, files, uris, false);
			// Index 14, matching the GOLLUM page.
			randomQLs.add(gollumQL);
		}
	}
	
	private void createGandalfQL() {
		if (gandalfQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("I'm looking for someone");
			texts.add("To seek the company");
			texts.add("A tale or two");
			texts.add("Far to the East");
			texts.add("Gandalf means me");
			texts.add("He gives me courage");
			texts.add("Good morning");
			texts.add("It's out there");
			texts.add("There are five of us");
			texts.add("The valley of Imladris");
			texts.add("Take up arms");
			texts.add("The dawn will take you all!");
			texts.add("The world is ahead");
			texts.add("True courage");
			texts.add("Thorin Oakenshield");
			texts.add("Looking behind");
			texts.add("You are being hunted");
			texts.add("The enemy has returned");
			texts.add("It's undoubtedly a trap");
			texts.add("One of Nine");
			texts.add("I command the evil here to reveal itself!");
			texts.add("Stay on the path");
			texts.add("There is a house");
			texts.add("You've changed Bilbo Baggins");
			texts.add("A little fellow in a wide world");
			texts.add("Cut the head off the snake");
			texts.add("Dragon sickness");
			texts.add("Magic rings");
			texts.add("You must summon our friends");
			
			files.add(R.raw.adventure);
			files.add(R.raw.anysense);
			files.add(R.raw.ataleortwo);
			files.add(R.raw.fartotheeast);
			files.add(R.raw.gandalfmeansme);
			files.add(R.raw.givesmecourage);
			files.add(R.raw.goodmorning);
			files.add(R.raw.itsoutthere);
			files.add(R.raw.otherwizards);
			files.add(R.raw.rivendell);
			files.add(R.raw.takeuparms);
			files.add(R.raw.thedawn);
			files.add(R.raw.theworldisahead);
			files.add(R.raw.truecourage);
			files.add(R.raw.thorin);
			files.add(R.raw.lookingbehind);
			files.add(R.raw.beinghunted);
			files.add(R.raw.enemyreturned);
			files.add(R.raw.itsatrap);
			files.add(R.raw.oneofnine);
			files.add(R.raw.revealitself);
			files.add(R.raw.stayonthepath);
			files.add(R.raw.thereisahouse);
			files.add(R.raw.youvechanged);
			files.add(R.raw.alittlefellow);
			files.add(R.raw.cuttheheadoffthesnake);
			files.add(R.raw.dragonsickness);
			files.add(R.raw.magicrings);
			files.add(R.raw.thebattleforthemountain);

			
			uris.add("gandalf.jpg");

			
			gandalfQL = new QuoteList(texts, files, uris, false);
			// Index 13, matching the GANDALF page.
			randomQLs.add(gandalfQL);
		}
	}
	
	private void createGaladrielQL() {
		if (galadrielQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("You carry something");
			texts.add("Do not be afraid");
			texts.add("Witch King of Angmar");
			texts.add("Beware the Necromancer");
			texts.add("Go back to the void!");
			texts.add("I am not alone");
			texts.add("You are not alone, Mithrandir");
			texts.add("You have no power here!");
			
			files.add(R.raw.carrysomething);
			files.add(R.raw.donotbeafraid);
			files.add(R.raw.witchking);
			files.add(R.raw.bewarethenecromancer);
			files.add(R.raw.gobacktothevoid);
			files.add(R.raw.iamnotalone);
			files.add(R.raw.youarenotalone);
			files.add(R.raw.youhavenopowerhere);
			
			uris.add("galadriel.jpg");

			
			galadrielQL = new QuoteList(texts, files, uris, false);
			// Index 12, matching the GALADRIEL page.
			randomQLs.add(galadrielQL);
		}
	}
	
	private void createElrondQL() {
		if (elrondQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("This is Orcrist");
			texts.add("When the thrush knocks");
			texts.add("Welcome Thorin, son of Thrain");
			texts.add("Your purpose");
			texts.add("You should have stayed dead");
			
			files.add(R.raw.orcrist);
			files.add(R.raw.thrushknocks);
			files.add(R.raw.welcomethorin);
			files.add(R.raw.yourpurpose);
			files.add(R.raw.stayeddead);
			
			uris.add("elrond.jpg");

			
			elrondQL = new QuoteList(texts, files, uris, false);
			// Index 10, matching the ELROND page.
			randomQLs.add(elrondQL);
		}
	}
	
	private void createDwalinQL() {
		if (dwalinQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("At your service");
			texts.add("That'll be the door");
			texts.add("The wild is no place for gentle folk");
			texts.add("Get your hands off me");
			texts.add("Thorin, son of Thrain, son of Thror");
			texts.add("I say we throw him over the side");
			texts.add("Forsake our own people");
			texts.add("You are lesser now");
			
			files.add(R.raw.atyourservice2);
			files.add(R.raw.thedoor);
			files.add(R.raw.thewild);
			files.add(R.raw.getyourhandsoffme);
			files.add(R.raw.thorinsonofthrain);
			files.add(R.raw.throwhimover);
			files.add(R.raw.forsakeourownpeople);
			files.add(R.raw.lessernow);
			
			uris.add("dwalin.jpg");

			
			dwalinQL = new QuoteList(texts, files, uris, false);
			// Index 9, matching the DWALIN page.
			randomQLs.add(dwalinQL);
		}
	}
	
	private void createDoriQL() {
		if (doriQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Cup of camomile");
			texts.add("Do something about this deluge");
			texts.add("Try it, just a mouthful");
			texts.add("A little glass of red wine");
			texts.add("It's not natural, none of it");
			
			files.add(R.raw.camomile);
			files.add(R.raw.deluge);
			files.add(R.raw.greenfood);
			files.add(R.raw.redwine);
			files.add(R.raw.itsnotnatural);
			
			uris.add("dori.jpg");

			
			doriQL = new QuoteList(texts, files, uris, false);
			// Index 8, matching the DORI page.
			randomQLs.add(doriQL);
		}
	}
	
	private void createBofurQL() {
		if (bofurQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Crochet");
			texts.add("Incineration");
			texts.add("Smaug the terrible");
			
			files.add(R.raw.crochet);
			files.add(R.raw.incineration);
			files.add(R.raw.smaug);
			
			uris.add("bofur.jpg");

			
			bofurQL = new QuoteList(texts, files, uris, false);
			// Index 5, matching the BOFUR page.
			randomQLs.add(bofurQL);
		}
	}
	
	private void createBolgQL() {
		if (bolgQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Man flesh!");
			texts.add("The master has summoned you");
			texts.add("Slay them all!");
			
			files.add(R.raw.manflesh);
			files.add(R.raw.mastersummonedyou);
			files.add(R.raw.slaythemall);
			
			uris.add("bolg.jpg");

			
			bolgQL = new QuoteList(texts, files, uris, false);
			// Index 6, matching the BOLG page.
			randomQLs.add(bolgQL);
		}
	}
	
	private void createBilboQL() {
		
		if (bilboQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("In a hole in the ground");
			texts.add("Entirely respectable");
			texts.add("Adventures");
			texts.add("Baggins of Bag End");
			texts.add("Confusticate these dwarves!");
			texts.add("I'm going on an adventure!");
			texts.add("He's infected!");
			texts.add("Thirty white horses");
			texts.add("A box without hinges");
			texts.add("I will help you take it back");
			texts.add("All of it");
			texts.add("King under the Mountain");
			texts.add("The worst is behind us");
			texts.add("I like visitors");
			texts.add("What have I got in my pocket");
			texts.add("I come from under the hill");
			texts.add("I found something");
			texts.add("I promised I would do this");
			texts.add("Mine!");
			texts.add("O Smaug, the Unnecessibly Wealthy");
			texts.add("O Smaug, the Stupendous");
			texts.add("O Smaug, the Tyrannical");
			texts.add("Sting. That's a good name");
			texts.add("I would save them if I can");
			texts.add("He was my friend");
			texts.add("I'm a Hobbit");
			texts.add("I'm not asking you");
			texts.add("I'll remember");
			texts.add("Those are my spoons");
			texts.add("Tea is at four");
			texts.add("The eagles are coming");
			texts.add("No, thank you!");
			
			files.add(R.raw.inahole);
			files.add(R.raw.respectable);
			files.add(R.raw.adventures);
			files.add(R.raw.bagginsofbagend);
			files.add(R.raw.confusticate);
			files.add(R.raw.goingonanadventure);
			files.add(R.raw.hesinfected);
			files.add(R.raw.thirtyhorses);
			files.add(R.raw.abox);
			files.add(R.raw.takeitbackifican);
			files.add(R.raw.allofit);
			files.add(R.raw.kingunderthe);
			files.add(R.raw.behindus);
			files.add(R.raw.visitors);
			files.add(R.raw.whathaveigot);
			files.add(R.raw.barrelrider);
			files.add(R.raw.foundmycourage);
			files.add(R.raw.ipromised);
			files.add(R.raw.mine);
			files.add(R.raw.ididnocometosteal);
			files.add(R.raw.smaugthestupendous);
			files.add(R.raw.smaugthetyrannical);
			files.add(R.raw.sting);
			files.add(R.raw.dwarvescanbe);
			files.add(R.raw.hewasmyfriend);
			files.add(R.raw.imahobbit);
			files.add(R.raw.imnotaskingyou);
			files.add(R.raw.luckytomakeithome);
			files.add(R.raw.myspoons);
			files.add(R.raw.teaisatfour);
			files.add(R.raw.theeaglesarecoming);
			files.add(R.raw.veryoldfriends);
			
			// 32 photo entries for the 32 quotes, one per quote in the same order, choosing the
			// older or younger image for each.
			uris.add("bilboold.jpg");
			uris.add("bilboold.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboold.jpg");
			uris.add("bilboold.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboyoung.jpg");
			uris.add("bilboold.jpg");
			
			bilboQL = new QuoteList(texts, files, uris, false);
			// Index 4, matching the BILBO page.
			randomQLs.add(bilboQL);
		}
	}
	
	private void createBalinQL() {
		if (balinQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("At your service");
			texts.add("Evening brother");
			texts.add("There is one I could follow");
			texts.add("Letter opener");
			texts.add("Thunder battle!");
			texts.add("Funeral arrangements, so forth");
			texts.add("Welcome, Master Baggins");
			texts.add("A city was on fire");
			texts.add("Don't waken it");
			texts.add("There is only one Arkenstone");
			texts.add("We do not have to like him");
			texts.add("We are simple merchants");
			texts.add("That, my lad, was a dragon");
			texts.add("The desolation of Smaug");
			texts.add("Do you doubt the loyalty");
			texts.add("The dragon is dead");
			texts.add("Thorin Oakenshield");
			
			files.add(R.raw.atyourservice);
			files.add(R.raw.eveningbrother);
			files.add(R.raw.icouldfollow);
			files.add(R.raw.letteropener);
			files.add(R.raw.thunderbattle);
			files.add(R.raw.funeral);
			files.add(R.raw.welcome);
			files.add(R.raw.citywasonfire);
			files.add(R.raw.dontwakenit);
			files.add(R.raw.onearkenstone);
			files.add(R.raw.payhim);
			files.add(R.raw.simplemerchants);
			files.add(R.raw.thatmylad);
			files.add(R.raw.thedesolation);
			files.add(R.raw.doyoudoubt);
			files.add(R.raw.thedragonisdead);
			files.add(R.raw.willpassintolegend);
			
			uris.add("balin.jpg");
			
			balinQL = new QuoteList(texts, files, uris, false);
			// Index 1, matching the BALIN page.
			randomQLs.add(balinQL);
		}
	}
	
	private void createBardQL() {
		if (bardQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("Do it again, and you're dead");
			texts.add("Dragon fire and ruin");
			texts.add("I'm done with dwarves");
			texts.add("The Lord of Silver Fountains");
			texts.add("If you value your freedom");
			texts.add("You must listen!");
			texts.add("Give their last");
			texts.add("That gold is cursed");
			texts.add("Have you not had your fill of death?");
			
			files.add(R.raw.andyouredead);
			files.add(R.raw.dragonfire);
			files.add(R.raw.imdonewithdwarves);
			files.add(R.raw.lordofsilverfountains);
			files.add(R.raw.valueyourfreedom);
			files.add(R.raw.youmustlisten);
			files.add(R.raw.givetheirlast);
			files.add(R.raw.goldiscursed);
			files.add(R.raw.lookaroundyou);
			
			uris.add("bard.jpg");
			
			bardQL = new QuoteList(texts, files, uris, false);
			// Index 2, matching the BARD page.
			randomQLs.add(bardQL);
		}
	}

	private void createBeornQL() {
		if (beornQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			texts.add("A darkness lies upon that forest");
			texts.add("So you are the one they call Oakenshield");
			texts.add("Orcs I hate more");
			texts.add("Now there is only one");
			texts.add("The wood elves of Mirkwood");
			texts.add("The Defiler killed most of my family");
			
			files.add(R.raw.adarknesslies);
			files.add(R.raw.calloakenshield);
			files.add(R.raw.orcsihatemore);
			files.add(R.raw.thereisonlyone);
			files.add(R.raw.thewoodelves);
			files.add(R.raw.youknowazog);
			
			uris.add("beorn.jpg");
			
			beornQL = new QuoteList(texts, files, uris, false);
			// Index 3, matching the BEORN page.
			randomQLs.add(beornQL);
		}
	}
	
	private void createFiliNKiliQL() {
		if (filinkiliQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
		

			
			texts.add("At your service");
			texts.add("But we're fighters");
			texts.add("Drop him!");
			texts.add("Mr. Boggins");
			texts.add("Aren't you going to search me");
			texts.add("I belong with my brother");
			texts.add("It is a talisman");
			texts.add("I will carry him if I must");
			texts.add("I will not hide");
			texts.add("You make me feel alive");
			
			files.add(R.raw.atyourservice3);
			files.add(R.raw.killeddragons);
			files.add(R.raw.drophim);
			files.add(R.raw.mrboggins);
			files.add(R.raw.downmytrousers);
			files.add(R.raw.ibelongwithmybrother);
			files.add(R.raw.itsjustatoken);
			files.add(R.raw.iwillcarryhim);
			files.add(R.raw.fightourbattles);
			files.add(R.raw.youmakemefeelalive);
			
			
			uris.add("filiandkili.jpg");
			
			filinkiliQL = new QuoteList(texts, files, uris, false);
			// Index 11, matching the FILI & KILI page.
			randomQLs.add(filinkiliQL);
		}
	}
	
	/**
	 * Starts empty and is filled by changeStars at load and by adjustFavourites later; it is not
	 * added to randomQLs, so only pager position 27 shows it.
	 */
	private void createFavsQL() { 
		if (favsQL == null) {
			ArrayList<String> texts = new ArrayList<String>();
			ArrayList<Integer> files = new ArrayList<Integer>();
			ArrayList<String> uris = new ArrayList<String>();
			
			favsQL = new QuoteList(texts, files, uris, true);
		}
	}
	
	//Adapter for handling ViewPager
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
		
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Builds a new fragment for each request and hands it the list for that position, in
		 * createQuoteLists order. The state pager adapter calls this again when a destroyed page
		 * comes back into range, so favsFrag is overwritten with the newest favorites fragment.
		 */
		@Override
		public Fragment getItem(int position) {
			CustomFragment fragment = new CustomFragment();
			//AVAILABLE FILES FOR EACH CHARACTER----------------------------------SWITCH
			switch (position) {
			case 0:
				fragment.passQuoteList(azogQL);
				break;
			case 1:
				fragment.passQuoteList(balinQL);
				break;
			case 2:
				fragment.passQuoteList(bardQL);
				break;
			case 3:
				fragment.passQuoteList(beornQL);
				break;
			case 4:
				fragment.passQuoteList(bilboQL);
				break;
			case 5:
				fragment.passQuoteList(bofurQL);
				break;
			case 6:
				fragment.passQuoteList(bolgQL);
				break;
			case 7:
				fragment.passQuoteList(dainQL);
				break;
			case 8:
				fragment.passQuoteList(doriQL);
				break;
			case 9:
				fragment.passQuoteList(dwalinQL);
				break;
			case 10:
				fragment.passQuoteList(elrondQL);
				break;	
			case 11:
				fragment.passQuoteList(filinkiliQL);
				break;
			case 12:
				fragment.passQuoteList(galadrielQL);
				break;
			case 13:
				fragment.passQuoteList(gandalfQL);
				break;
			case 14:
				fragment.passQuoteList(gollumQL);
				break;
			case 15:
				fragment.passQuoteList(greatgoblinQL);
				break;
			case 16:
				fragment.passQuoteList(legolasQL);
				break;
			case 17:
				fragment.passQuoteList(masterQL);
				break;
			case 18:
				fragment.passQuoteList(radagastQL);
				break;
			case 19:
				fragment.passQuoteList(sarumanQL);
				break;
			case 20:
				fragment.passQuoteList(sauronQL);
				break;
			case 21:
				fragment.passQuoteList(smaugQL);
				break;
			case 22:
				fragment.passQuoteList(taurielQL);
				break;
			case 23:
				fragment.passQuoteList(thorinQL);
				break;		
			case 24:
				fragment.passQuoteList(thranduilQL);
				break;	
			case 25:
				fragment.passQuoteList(trollsQL);
				break;	
			case 26:
				fragment.passQuoteList(songsQL);
				break;	
			case 27:
				// Stored so adjustFavourites can refresh this page after a change.
				favsFrag = fragment;
				fragment.passQuoteList(favsQL);
				break;					
			default:
				// Not reached while getCount returns NUM_PAGES, since positions stay below 28.
				fragment.passQuoteList(null);
				break;
			}
			//---------------------------------------SWITCH
			return fragment;
		}

		@Override
		public int getCount() {
			return NUM_PAGES;
		}
		
		@Override
		//Sets the titles of the viewpager
		public CharSequence getPageTitle(int position) {
			String string = null;
			//AVAILABLE CHARACTERS FOR DISLAY---------------------------------------SWITCH
			switch (position) {
			case 0:
				string = "AZOG";
				break;
			case 1:
				string = "BALIN";
				break;
			case 2:
				string = "BARD";
				break;
			case 3:
				string = "BEORN";
				break;
			case 4:
				string = "BILBO";
				break;
			case 5:
				string = "BOFUR";
				break;
			case 6:
				string = "BOLG";
				break;
			case 7:
				string = "DAIN";
				break;
			case 8:
				string = "DORI";
				break;
			case 9:
				string = "DWALIN";
				break;
			case 10:
				string = "ELROND";
				break;
			case 11:
				string = "FILI & KILI";
				break;	
			case 12:
				string = "GALADRIEL";
				break;
			case 13:
				string = "GANDALF";
				break;
			case 14:
				string = "GOLLUM";
				break;
			case 15:
				string = "GREAT GOBLIN";
				break;
			case 16:
				string = "LEGOLAS";
				break;
			case 17:
				string = "MASTER OF LAKETOWN";
				break;
			case 18:
				string = "RADAGAST";
				break;
			case 19:
				string = "SARUMAN";
				break;
			case 20:
				string = "SAURON";
				break;
			case 21:
				string = "SMAUG";
				break;
			case 22:
				string = "TAURIEL";
				break;	
			case 23:
				string = "THORIN";
				break;
			case 24:
				string = "THRANDUIL";
				break;	
			case 25:
				string = "TROLLS";
				break;	
			case 26:
				string = "SONGS";
				break;
			case 27:
				string = "FAVORITES";
				break;
			}
			//---------------------------------------------------------------------SWITCH
			return string;
		}
	}
	
	//Fragments for ViewPager
	public static class CustomFragment extends Fragment {
		View rootView;
		/**
		 * Built in onCreateView and read by adjustFavourites through favsFrag to redraw the list.
		 */
		public CustomAdapter listadapter;
		public FragmentActivity activity;
		public QuoteList quoteList;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			rootView = inflater.inflate(R.layout.fragment_main, container, false);
			//Initialize listview
			listview = (ListView) rootView.findViewById(R.id.listview);
			activity = getActivity();
			listadapter = new CustomAdapter(activity, quoteList);
			
			listview.setAdapter(listadapter);
			listview.setOnItemClickListener(new QuoteRowClickListener(this));
		
			return rootView;
		}
		
		//passes Quotes into the Fragment
		public void passQuoteList(QuoteList ql) {
			// Only stores the reference; the adapter is built from it later, in onCreateView.
			quoteList = ql;
		}
	}
}
