/*
 * Plays the tapped row's quote audio through MainActivity's shared static player, using the same
 * steps as the picture tap in CustomAdapter. It releases the old player, creates a new one,
 * requests audio focus, shows the quote text, prepares the player and swaps the play and pause
 * buttons.
 */
package com.mitavia.hobbitquotes;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;

class QuoteRowClickListener implements AdapterView.OnItemClickListener {
	QuoteRowClickListener(MainActivity.CustomFragment f) {
	    fragment = f;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		boolean canPlay = false;
		if (MainActivity.mp != null) {
			MainActivity.mp.stop();
			MainActivity.mp.release();
		}
		try {
			// The clicked position indexes the fragment adapter's QuoteList directly, so row
			// positions must match the list indexes.
			MainActivity.mp = MediaPlayer.create(fragment.activity, fragment.listadapter.quoteList.quoteFiles.get(position));		        		
    		MainActivity.am = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
    		canPlay = MainActivity.requestFocus();
    		if (canPlay) {
    			MainActivity.text.setText(fragment.listadapter.quoteList.quoteTexts.get(position));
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
		// Playback starts only when focus was granted.
		if (canPlay) {
    		MainActivity.playButton.setVisibility(View.INVISIBLE);
    		MainActivity.pauseButton.setVisibility(View.VISIBLE);
    		MainActivity.mp.start();
		}
	}
	final MainActivity.CustomFragment fragment;
}
