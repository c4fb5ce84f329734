/*
 * Builds each list row from a QuoteList: it shows the quote text, a star state and a rounded
 * picture, and tapping the picture plays that quote's audio. Playback goes through the static
 * player, audio manager, text view and play/pause buttons held on MainActivity, the same state
 * QuoteRowClickListener uses. Pictures are cached per position for normal lists. Favourite lists
 * decode the picture again on every call.
 */
package com.mitavia.hobbitquotes;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<String> {
    QuoteList quoteList;
	private final Context context;
	private final ArrayList<String> values;
	ArrayList<String> pics;

	/**
	 * Cache of decoded rounded bitmaps, one slot per entry in pics; it is only allocated for
	 * non-favourite lists, whose code paths are the only ones that index it.
	 */
	Bitmap[] images;
	
	/**
	 * The adapter's item count comes from ql.quoteTexts, and values refers to that same list, so
	 * positions index quoteTexts, quoteFiles, favs and pics alike.
	 */
	public CustomAdapter(Context context, QuoteList ql) {
		super(context, R.layout.fragment_main, ql.quoteTexts);
		quoteList = ql;
		this.context = context;
		values = quoteList.quoteTexts;
		this.pics = quoteList.photoURIs;
		if (!quoteList.isFavList) {
			this.images= new Bitmap[pics.size()];
		}
	}
	
	@Override
	@TargetApi(12)
	public View getView(final int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // A new row is inflated on every call and convertView is ignored, so no state from an
	    // earlier row carries over.
	    View rowView = inflater.inflate(R.layout.simplerow, parent, false);
	    final ImageView imageView = (ImageView) rowView.findViewById(R.id.image);
	    ImageView saveView = (ImageView) rowView.findViewById(R.id.save);
	    ImageView starWhiteView = (ImageView) rowView.findViewById(R.id.starwhite);
	    ImageView starGoldView = (ImageView) rowView.findViewById(R.id.stargold);

	    TextView textView = (TextView) rowView.findViewById(R.id.text);
	    Resources r = parent.getResources();
	    // getDimension already returns pixels, which is why the size is applied with
	    // COMPLEX_UNIT_PX rather than being scaled again.
	    float px = r.getDimension(R.dimen.textsize);
	    
	    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	    textView.setText(values.get(position));

	    // Favourite lists hide the save icon and both stars; otherwise exactly one star shows,
	    // gold when favs[position] is true.
	    if (quoteList.isFavList) {
		    saveView.setVisibility(View.INVISIBLE);
		    starWhiteView.setVisibility(View.INVISIBLE);
		    starGoldView.setVisibility(View.INVISIBLE);
	    }
	    else {
		    if (quoteList.favs[position]) {
			    starWhiteView.setVisibility(View.INVISIBLE);
			    starGoldView.setVisibility(View.VISIBLE);
		    }
		    else {
			    starWhiteView.setVisibility(View.VISIBLE);
			    starGoldView.setVisibility(View.INVISIBLE);
		    }
	    }

	    imageView.setOnClickListener((new View.OnClickListener() {	
        	public void onClick (final View v) {
        		boolean canPlay = false;
        		// The previous player is stopped and released before a new one is made, so only
        		// one clip plays at a time across this adapter and the row click listener.
        		if (MainActivity.mp != null) {
					MainActivity.mp.stop();
					MainActivity.mp.release();
				}
	        		try {
						MainActivity.mp = MediaPlayer.create(v.getContext(), quoteList.quoteFiles.get(position));		        		
		        		MainActivity.am = (AudioManager) v.getContext().getSystemService(Context.AUDIO_SERVICE);
		        		// The text, completion listener and prepare step are only applied when
		        		// requestFocus reports success.
		        		canPlay = MainActivity.requestFocus();
		        		if (canPlay) {
		        			MainActivity.text.setText(values.get(position));
		        			// When the clip ends, the buttons return to the play state.
		        			MainActivity.mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
		        				@Override
								public void onCompletion(MediaPlayer mp) {
		        					MainActivity.playButton.setVisibility(View.VISIBLE);
									MainActivity.pauseButton.setVisibility(View.INVISIBLE);
								}
		        		    });
		        			MainActivity.mp.prepare();

		        		}
					} catch (Exception e) {
						e.printStackTrace();
					}
	        		// The pause button is shown and playback starts only when focus was granted.
	        		if (canPlay) {
		        		MainActivity.playButton.setVisibility(View.INVISIBLE);
		        		MainActivity.pauseButton.setVisibility(View.VISIBLE);
		        		MainActivity.mp.start();
	        		}
			}
	        }));
	    
	    // With a single picture, every row uses pics index 0 and cache slot 0; for example ten
	    // rows cause one decode. Otherwise each position has its own picture and slot.
	    if (pics.size() == 1) {
	    	if (!quoteList.isFavList) {
	    		if (images[0] == null) {
		    		images[0] = LoadBitmap(context, pics.get(0));
		    	}
		    	imageView.setImageBitmap(images[0]);
	    	}
	    	else {
	    		imageView.setImageBitmap(LoadBitmap(context, pics.get(0)));
	    	}
	    }
	    else {
	    	if (!quoteList.isFavList) {
		    	if (images[position] == null) {
			    	images[position] = LoadBitmap(context, pics.get(position));
		    	}
		    	imageView.setImageBitmap(images[position]);
	    	}
	    	else {
	    		imageView.setImageBitmap(LoadBitmap(context, pics.get(position)));
	    	}
	    }
	    
	    //make alternate rows gray
		if(position % 2 == 1) {
		    rowView.setBackgroundResource(R.layout.listselectorgray);
		} 
    	
	    return rowView;
	}
	  
	/**
	 * Opens the named file from the assets' drawable folder, decodes it, scales it to 300 by 300
	 * pixels without filtering, then rounds the corners with radius 40 through ImageHelper.
	 */
	public static Bitmap LoadBitmap(Context c, String filename) {
		AssetManager am = c.getResources().getAssets();
		InputStream buf = null;
		try {
			buf = new BufferedInputStream (am.open("drawable/" + filename));
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(buf);
		try {
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Scaling ignores aspect ratio, so a 600 by 400 image becomes 300 by 300.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, false);
		Bitmap output = ImageHelper.getRoundedCornerBitmap(scaledBitmap, 40);
		return output;
	}
}
