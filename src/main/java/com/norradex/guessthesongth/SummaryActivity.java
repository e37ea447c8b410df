package com.norradex.guessthesongth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Shown past the last song: every song is done, and the button returns to the main menu.
 */
public class SummaryActivity extends Activity {

	Button bt_summary_menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_summary);

		bt_summary_menu = findViewById(R.id.bt_summary_menu);
		bt_summary_menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
