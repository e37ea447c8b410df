/*
 * Collects a name and a province choice and stores them, with a fresh random id, as the profile
 * for the app's language, then closes.
 */
package com.norradex.guessthesongth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.UUID;

/**
 * Asks for the player's name and province and keeps them as the profile of the language; the
 * score server gets them with each result.
 */
public class NewProfileActivity extends Activity {

	EditText et_name;
	Spinner sp_province;
	Button bt_save;
	DSThaiLogoQuiz dsThaiLogoQuiz;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_profile);

		et_name = findViewById(R.id.et_name);
		sp_province = findViewById(R.id.sp_province);
		bt_save = findViewById(R.id.bt_save);

		dsThaiLogoQuiz = new DSThaiLogoQuiz(this);
		dsThaiLogoQuiz.open();

		bt_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String sName = et_name.getText().toString().trim();
				// A name of only spaces trims to empty and is refused with a toast; the screen
				// stays open.
				if (sName.equals("")) {
					Toast.makeText(NewProfileActivity.this, getString(R.string.msg_profile_name), Toast.LENGTH_LONG).show();
				} else {
					// The province is stored as the spinner's position index, and the highest
					// stage starts at 0.
					dsThaiLogoQuiz.addProfile(UUID.randomUUID().toString(), sName, sp_province.getSelectedItemPosition(), 0,
							getString(R.string.app_lang));
					finish();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Closes the helper opened in onCreate before the activity goes.
		dsThaiLogoQuiz.close();
		super.onDestroy();
	}
}
