/*
 * Loads the daily score page from the link_score_daily string into a WebView, or hides the WebView
 * and shows a message when the device has no network.
 */
package com.norradex.guessthesongth;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * The day's scores, a page of the score server; offline it says that the scores need a
 * connection.
 */
public class ScoreDailyActivity extends Activity {

	WebView wv_score;
	TextView tv_score_message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score_daily);

		wv_score = findViewById(R.id.wv_score);
		tv_score_message = findViewById(R.id.tv_score_message);

		// Connectivity is checked once at creation; a network lost later is not rechecked here.
		if (isOnline()) {
			wv_score.loadUrl(getString(R.string.link_score_daily));
		} else {
			wv_score.setVisibility(View.GONE);
			tv_score_message.setVisibility(View.VISIBLE);
		}
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// No active network gives null and so false; a connection still being set up already
		// counts as online.
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
}
