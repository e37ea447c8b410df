/*
 * Plays one song's video in the YouTube player and shows its title, artist and coin count, all
 * read from default shared preferences. onCreate loads those values, picks a background from the
 * running number, prepares the click sound and the banner ad, and starts player initialization.
 * The player callback then loads the stored video id. doLayout switches between a full-screen
 * landscape layout and a portrait layout with the extra views, and runs again on each
 * configuration change. The ad view follows the activity's resume, pause and destroy steps, and
 * the sound pool is released on destroy.
 */
package com.norradex.guessthesongth;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnFullscreenListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class PlayerActivity extends YouTubeFailureRecoveryActivity
		implements OnClickListener, CompoundButton.OnCheckedChangeListener, OnFullscreenListener
{
	/**
	 * Sensor portrait lets the device turn to either portrait direction, but that constant exists
	 * only from API level 9, so older systems fall back to fixed portrait.
	 */
	private static final int	PORTRAIT_ORIENTATION	= Build.VERSION.SDK_INT < 9 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
			: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

	private YouTubePlayerView	playerView;
	private YouTubePlayer		player;
	private View				otherViews;
	private RelativeLayout		ll_top;

	private boolean				fullscreen = true;

	private RelativeLayout baseLayout;

	private LinearLayout		ll_back;

	private String				sSongTitle, sArtist;
	TextView					tv_song_title, tv_artist, tv_player_title, tv_coin, tv_desc1, tv_desc2, tv_desc3;
	private Button				bt_back;
	private int					iAppCoin;

	private SharedPreferences	setting;

	private FirebaseAnalytics	mFirebaseAnalytics;
	private AdView				mAdView;
	private int					iRunningNo;

	/**
	 * Set by the load callback and read by the back button's touch listener; stays false until the
	 * click sample has loaded, and stays false for good when sound is disabled.
	 */
	boolean						loaded				= false;
	private SoundPool			soundPool;
	private float				volume;
	private int					s_click;
	int	iRedius	= 3;
	private boolean			isEnableSound;
	private String			sYouTube;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		// Obtain the Firebase Analytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// --- Add AdView
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.addTestDevice(getString(R.string.ad_test_device1))
				.addTestDevice(getString(R.string.ad_test_device2))
				.addTestDevice(getString(R.string.ad_test_device3))
				.addTestDevice(getString(R.string.ad_test_device4))
				.addTestDevice(getString(R.string.ad_test_device5))
				.build();
		mAdView.loadAd(adRequest);

		setting = PreferenceManager.getDefaultSharedPreferences(this);
		sSongTitle = setting.getString("SongTitle", "");
		sArtist = setting.getString("Artist", "");

		// Thai and English builds keep separate progress and coins, chosen by the app_lang string
		// resource; a missing key gives 0.
		if (getString(R.string.app_lang).equals("th"))
		{
			iRunningNo = setting.getInt("RunningNoTH", 0);
			iAppCoin = setting.getInt("AppCoinTH", 0);
		}
		else
		{
			iRunningNo = setting.getInt("RunningNoEN", 0);
			iAppCoin = setting.getInt("AppCoinEN", 0);
		}

		isEnableSound = setting.getBoolean("enableSound", false);

		// --- Set up the click sound; it only plays when sound is enabled
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Click volume is the music stream's current level as a fraction of its maximum, e.g. 9 of
		// 15 gives 0.6; the float cast comes before the division, otherwise integer division would
		// yield 0.
		volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Up to 7 streams can play at once on the music stream.
		soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new OnLoadCompleteListener()
		{
			public void onLoadComplete(SoundPool pool, int sampleId, int status)
			{
				if (isEnableSound)
				{
					loaded = true;
				}
				else
				{
					loaded = false;
				}
			}
		});
		// Loading is asynchronous, so the returned id only becomes playable once the callback
		// above has fired.
		s_click = soundPool.load(this, R.raw.s_click, 1);

		baseLayout = findViewById(R.id.layout);
		ll_top = findViewById(R.id.ll_top);
		ll_back = findViewById(R.id.ll_back);

		playerView = findViewById(R.id.player);
		bt_back = findViewById(R.id.bt_back);

		otherViews = findViewById(R.id.sv_views);

		// Running numbers cycle through four backgrounds in blocks of 50, e.g. 275 falls in 251 to
		// 300 and gets bg_main2; values of 50 or less, or above 400, keep the layout's own
		// background.
		if (51 <= iRunningNo && iRunningNo <= 100)
			baseLayout.setBackgroundResource(R.drawable.bg_main2);
		else if (101 <= iRunningNo && iRunningNo <= 150)
			baseLayout.setBackgroundResource(R.drawable.bg_main3);
		else if (151 <= iRunningNo && iRunningNo <= 200)
			baseLayout.setBackgroundResource(R.drawable.bg_main4);
		else if (201 <= iRunningNo && iRunningNo <= 250)
			baseLayout.setBackgroundResource(R.drawable.bg_main1);
		else if (251 <= iRunningNo && iRunningNo <= 300)
			baseLayout.setBackgroundResource(R.drawable.bg_main2);
		else if (301 <= iRunningNo && iRunningNo <= 350)
			baseLayout.setBackgroundResource(R.drawable.bg_main3);
		else if (351 <= iRunningNo && iRunningNo <= 400)
			baseLayout.setBackgroundResource(R.drawable.bg_main4);

		tv_song_title = findViewById(R.id.tv_song_title);
		tv_song_title.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		tv_song_title.setText(sSongTitle);
		tv_artist = findViewById(R.id.tv_artist);
		tv_artist.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		tv_artist.setText(sArtist);

		tv_player_title = findViewById(R.id.tv_player_title);
		tv_player_title.setShadowLayer(iRedius, 0, 0, Color.BLACK);

		tv_coin = findViewById(R.id.tv_coin);
		tv_coin.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		tv_coin.setText(iAppCoin + "");

		tv_desc1 = findViewById(R.id.tv_desc1);
		tv_desc2 = findViewById(R.id.tv_desc2);
		tv_desc3 = findViewById(R.id.tv_desc3);
		tv_desc1.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		tv_desc2.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		tv_desc3.setShadowLayer(iRedius, 0, 0, Color.BLACK);

		// Initialization is asynchronous; the player arrives in onInitializationSuccess, and the
		// player field stays null until then.
		playerView.initialize(getString(R.string.app_m), this);
		bt_back.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		bt_back.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		// The system click is turned off so that only the sound pool's click is heard.
		bt_back.setSoundEffectsEnabled(false);
		bt_back.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (loaded)
					{
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				// Returning false leaves the touch unconsumed, so the click listener above still
				// runs and goes back.
				return false;
			}
		});
		// Applies the layout for the orientation the activity starts in.
		doLayout();
	}

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored)
	{
		this.player = player;
		setting = PreferenceManager.getDefaultSharedPreferences(this);
		// The video id is read from preferences here; when no id is stored, the default id is
		// used.
		sYouTube = setting.getString("YouTube", "y6Sxv-sUYtM");

		// --- Always go fullscreen when the device is in landscape
		player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);

		player.setOnFullscreenListener(this);
		// A restored player resumes its previous video, so loading it again would restart
		// playback.
		if (!wasRestored)
		{
			player.loadVideo(sYouTube);
		}
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider()
	{
		return playerView;
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void onFullscreen(boolean isFullscreen)
	{
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Only the landscape flag is toggled, so other flags, such as the always-fullscreen flag
		// added at initialization, are kept. Checked locks the screen to portrait, and unchecked
		// lets the sensor choose the orientation.
		int controlFlags = player.getFullscreenControlFlags();
		if (isChecked)
		{
			setRequestedOrientation(PORTRAIT_ORIENTATION);
			controlFlags |= YouTubePlayer.FULLSCREEN_FLAG_FULLSCREEN_WHEN_DEVICE_LANDSCAPE;
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			controlFlags = controlFlags & ~YouTubePlayer.FULLSCREEN_FLAG_FULLSCREEN_WHEN_DEVICE_LANDSCAPE;
		}
		player.setFullscreenControlFlags(controlFlags);
	}

	private void doLayout()
	{
		RelativeLayout.LayoutParams playerParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
		ViewGroup.LayoutParams otherViewsParams = otherViews.getLayoutParams();
		// In landscape the player fills the layout with no margins, and every other section,
		// including the ad, is hidden.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			playerParams.width = LayoutParams.MATCH_PARENT;
			playerParams.height = LayoutParams.MATCH_PARENT;
			playerParams.setMargins(0, 0, 0, 0);

			ll_top.setVisibility(View.GONE);
			otherViews.setVisibility(View.GONE);
			mAdView.setVisibility(View.GONE);
			ll_back.setVisibility(View.GONE);
		}
		else
		{
			// Portrait restores the hidden sections, gives the player 5-pixel margins and its own
			// height, and sets the other views' height to zero.
			otherViewsParams.width = LayoutParams.MATCH_PARENT;
			playerParams.width = LayoutParams.MATCH_PARENT;
			playerParams.height = LayoutParams.WRAP_CONTENT;
			playerParams.setMargins(5, 5, 5, 5);
			otherViewsParams.height = 0;
			ll_top.setVisibility(View.VISIBLE);
			otherViews.setVisibility(View.VISIBLE);

			mAdView.setVisibility(View.VISIBLE);
			ll_back.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Re-lays out the existing views for the new orientation instead of rebuilding them.
		doLayout();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onResume()
	{
		// Resumes the banner ad with the activity; onPause pauses it while the activity is not in
		// the foreground.
		if (mAdView != null)
		{
			mAdView.resume();
		}
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		if (mAdView != null)
		{
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		baseLayout = null;

		ll_top = null;
		ll_back = null;

		playerView = null;
		player = null;
		otherViews = null;

		// Frees the loaded click sample and its audio resources before the reference is dropped,
		// since it cannot be reached afterwards.
		soundPool.release();
		soundPool = null;

		// --- Destroy Ad
		if (mAdView != null)
		{
			// Destroys the ad view before super.onDestroy, so its resources are released while the
			// activity still exists.
			mAdView.destroy();
		}

		super.onDestroy();
	}
}
