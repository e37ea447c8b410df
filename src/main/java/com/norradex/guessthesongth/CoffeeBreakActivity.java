/*
 * Shows a break screen whose one button opens LogoActivity and closes this screen.
 */
package com.norradex.guessthesongth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * A rest after every 30th song; its button goes on to the next song.
 */
public class CoffeeBreakActivity extends Activity {

	Button bt_coffee_next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coffee_break);

		bt_coffee_next = findViewById(R.id.bt_coffee_next);
		bt_coffee_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// LogoActivity is started fresh and this screen finishes, so Back from the next
				// song does not land on the break again.
				Intent intent = new Intent(CoffeeBreakActivity.this, LogoActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
