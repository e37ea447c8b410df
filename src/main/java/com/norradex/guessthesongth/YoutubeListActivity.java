/*
 * Shows a language-specific list of songs and hands the picked song to PlayerActivity. onCreate
 * reads the player's running number and coin count from shared preferences, shows the coins, then
 * asks DSThaiLogoQuiz for the song list using the language and running number. A tapped row stores
 * the song's URL, title and hint1 in the same preferences under fixed keys, then starts
 * PlayerActivity. The lifecycle methods pause, resume and destroy the banner ad, and open or close
 * the data source.
 */
package com.norradex.guessthesongth;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class YoutubeListActivity extends ListActivity {

    private AdView mAdView;
    /**
     * Shared by the adapter and the click listener, so a list position picks the same song in
     * both.
     */
    List<PJYoutube> values;
    DSThaiLogoQuiz dsThaiLogoQuiz;
    private SharedPreferences setting;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int iRunningNo, iAppCoin;
    TextView tv_player_title, tv_coin;
    private String sAppCode = "";
    /**
     * Shadow radius used for the header texts and for both texts in every row.
     */
    int iRedius = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set Activity View with XML Layout
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_list);

        // Obtain the Firebase Analytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Admob
        mAdView = findViewById(R.id.adView);
        // Builds the banner request with several test devices registered, then loads it into the
        // adView from the layout.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.ad_test_device1))
                .addTestDevice(getString(R.string.ad_test_device2))
                .addTestDevice(getString(R.string.ad_test_device3))
                .addTestDevice(getString(R.string.ad_test_device4))
                .addTestDevice(getString(R.string.ad_test_device5))
                .build();
        mAdView.loadAd(adRequest);


        // Shared Preferences
        setting = PreferenceManager.getDefaultSharedPreferences(YoutubeListActivity.this);

        // Get running number, app coin and app code
        if (getString(R.string.app_lang).equals("th")) {
            // Keys end in TH only when the app_lang resource is "th"; any other language reads the
            // EN keys. Missing values default to 0 coins, running number 0 and code "09c6".
            iRunningNo = setting.getInt("RunningNoTH", 0);
            iAppCoin = setting.getInt("AppCoinTH", 0);
            sAppCode = setting.getString("AppCodeTH", "09c6");
        } else {
            iRunningNo = setting.getInt("RunningNoEN", 0);
            iAppCoin = setting.getInt("AppCoinEN", 0);
            sAppCode = setting.getString("AppCodeEN", "09c6");
        }

        tv_player_title = findViewById(R.id.tv_player_title);
        tv_coin = findViewById(R.id.tv_coin);

        tv_player_title.setShadowLayer(iRedius, 0, 0, Color.BLACK);
        tv_coin.setShadowLayer(iRedius, 0, 0, Color.BLACK);

        // Concatenation turns the int into text, so 25 shows "25"; passing the int alone would
        // make setText treat it as a resource id.
        tv_coin.setText("" + iAppCoin);

        dsThaiLogoQuiz = new DSThaiLogoQuiz(this);
        // The data source has to be opened before getYoutubeList is called on it.
        dsThaiLogoQuiz.open();
        values = dsThaiLogoQuiz.getYoutubeList(getString(R.string.app_lang), iRunningNo);
        final YoutubeListAdapter adapter = new YoutubeListAdapter(this, android.R.layout.simple_list_item_1, R.id.tv_coin, values);
        setListAdapter(adapter);

        ListView lv = findViewById(android.R.id.list);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parentView, View itemView,
                                    int position, long id) {

                // Position indexes values, the same list the adapter draws, so the tapped row and
                // the stored song match.
                PJYoutube pjyoutube = values.get(position);
                SharedPreferences.Editor editor = setting.edit();
                editor.putString("YouTube", pjyoutube.getY_youtube_url());
                editor.putString("SongTitle", pjyoutube.getY_title());
                editor.putString("Artist", pjyoutube.getY_hint1());
                // commit writes the three values synchronously, so they are already saved when
                // startActivity runs on the next lines.
                editor.commit();

                Intent intent = new Intent(YoutubeListActivity.this, PlayerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Passing 0 for both animations, together with the NO_ANIMATION flag, switches
                // screens without a transition.
                overridePendingTransition(0, 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Draws each song as a custom row, not as the simple_list_item_1 layout passed to the super
     * constructor.
     */
    private class YoutubeListAdapter extends ArrayAdapter<PJYoutube> {

        List<PJYoutube> youtube_values;

        public YoutubeListAdapter(Context context, int resource, int textViewResourceId, List<PJYoutube> objects) {
            super(context, resource, textViewResourceId, objects);

            this.youtube_values = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates the row layout, which holds the tv_no and tv_title views filled below.
            View rowView = inflater.inflate(R.layout.youtube_item_adapter, parent, false);
            TextView tv_no = rowView.findViewById(R.id.tv_no);
            TextView tv_title = rowView.findViewById(R.id.tv_title);

            tv_no.setShadowLayer(iRedius, 0, 0, Color.BLACK);
            tv_title.setShadowLayer(iRedius, 0, 0, Color.BLACK);

            PJYoutube pjyoutube = youtube_values.get(position);

            tv_no.setText(pjyoutube.getY_id() + "");
            // A song titled "Hello" with hint1 "Adele" shows as "Hello (Adele)", with its id in
            // tv_no.
            tv_title.setText(pjyoutube.getY_title() + " (" + pjyoutube.getY_hint1() + ")");

            return rowView;
        }
    }

    @Override
    protected void onDestroy() {

        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
        dsThaiLogoQuiz.close();
    }

    @Override
    protected void onPause() {

        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        // Closing here and reopening in onResume keeps the data source open only while this screen
        // is in the foreground.
        dsThaiLogoQuiz.close();
    }

    @Override
    protected void onResume() {

        if (mAdView != null) {
            mAdView.resume();
        }

        super.onResume();
        dsThaiLogoQuiz.open();
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
