/*
 * Holds parallel lists of audio resource ids, quote texts and picture file names, plus one
 * favourite flag per audio entry; isFavList marks a favourites-only list.
 */
package com.mitavia.hobbitquotes;

import java.util.ArrayList;
import java.util.Arrays;

public class QuoteList {
	
	public QuoteList(ArrayList<String> t, ArrayList<Integer> f, ArrayList<String> u, boolean fl) {
		isFavList = fl;
		quoteFiles = f;
		quoteTexts = t;
		photoURIs = u;
		// Flags are sized from the audio list and start as false.
		favs = new boolean[f.size()];
		Arrays.fill(favs, false);
	}
	
	public void addFav(int pos)
	{
		favs[pos] = true;
	}

	public void removeFav(int pos)
	{
		favs[pos] = false;
	}
	
	public boolean isFavList;
	public boolean[] favs;
	public ArrayList<Integer> quoteFiles;
	public ArrayList<String> quoteTexts;
	public ArrayList<String> photoURIs;
}
