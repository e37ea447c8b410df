package com.norradex.guessthesongth;

/**
 * One solved song in the video list: y_id is its place in the play order (lo_id), y_hint1 the
 * artist.
 */
public class PJYoutube {
	long y_id = 0;
	String y_title = "";
	String y_hint1 = "";
	String y_youtube_url = "";

	public long getY_id() { return y_id; }
	public String getY_title() { return y_title; }
	public String getY_hint1() { return y_hint1; }
	public String getY_youtube_url() { return y_youtube_url; }
}
