/*
 * Main menu of a song guessing quiz. It reads per-language progress (running number, coin count
 * and a four-character check code) from the default shared preferences, and zeroes the coins when
 * the stored code differs from the code derived from the coin count. A DSThaiLogoQuiz helper is
 * opened in onCreate and onResume and closed in onPause and onDestroy, and its load count decides
 * which menu buttons show. A banner ad loads on create, while ironSource interstitial setup waits
 * for an advertiser id fetched off the main thread; a back press shows a ready interstitial and
 * closing it finishes the activity. Buttons play a SoundPool click on touch only while the loaded
 * flag is set.
 */
package com.norradex.guessthesongth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.sdk.SSAFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Implements InterstitialListener so the ironSource callbacks registered in initIronSource arrive
 * here; the close and show-failed callbacks end the activity.
 */
public class MainActivity extends Activity implements InterstitialListener {	
	
	private FirebaseAnalytics mFirebaseAnalytics;
	
	Button bt_new, bt_resume, bt_youtube_list, bt_score, bt_sound, bt_about, bt_share;
	
	private SoundPool soundPool;
	private int s_click;
	private float volume;
	/**
	 * Gates every click sound; true only while sound is enabled, set by the load-complete listener
	 * and by the sound toggle.
	 */
	boolean loaded = false;
	
	private AdView mAdView;
	
	DSThaiLogoQuiz dsThaiLogoQuiz;	
	
	private SharedPreferences setting;
	/**
	 * Progress read from "RunningNoTH" or "RunningNoEN"; comparing it with iCountLoad decides
	 * whether resume is offered, and starting a new game writes it back as 0.
	 */
	private	int iRunningNo;
	/**
	 * Paired with sAppCode: the stored code must equal genAppCode of this value as a decimal
	 * string, or onCreate resets the coins to 0.
	 */
	private int iAppCoin;
	private String sAppCode = "";	
	
	private boolean isEnableSound, isEnableMusic;
	
	/**
	 * Shadow radius for the menu and dialog button text.
	 */
	int iRedius = 3;
	
	/**
	 * Load count for the current language from the helper; equal to iRunningNo means there is
	 * nothing to resume.
	 */
	int iCountLoad = 0;
	int iMaxIdNextLoad = 0;
	
	String GAID = null;
	
	/**
	 * Coin balance given when a new game starts.
	 */
	public static final int START_COIN = 500;	
	
	private Activity mActivity;
	
	public static final int MIN_LOGO_TO_CHECK_SUBMIT = 150;
	public static final long DIFF_TIME_MILLIS_SUBMIT_DATA = 60000; //60 sec	
	
	/**
	 * Menu row for the about dialog pairing a label with a drawable id; toString returns the label
	 * so ArrayAdapter shows the text.
	 */
	public static class Item{
        public final String text;
        public final int icon;
        public Item(String text, Integer icon) {
            this.text = text;
            this.icon = icon;
        }
        @Override
        public String toString() {
            return text;
        }
    }	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		
		mActivity = this;
		
		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);		
        
        // Banner ad requested once on create, then paused, resumed and destroyed with the activity
        // lifecycle.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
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
		
		//ironSource Ads
		startIronSourceInitTask();		   
		
		// Being offline only shows a warning; setup continues either way.
		if(isOnline() == false){
			Toast.makeText(MainActivity.this, getString(R.string.msg_online_score), Toast.LENGTH_LONG).show();
		}		
		
		setting = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
		// Writes back the stored flag, or true when missing, so a first run stores both flags as
		// true and the reads below with a false default see the stored values.
		setting.edit().putBoolean("enableSound", setting.getBoolean("enableSound", true)).commit();
		setting.edit().putBoolean("enableMusic", setting.getBoolean("enableMusic", true)).commit();   
		
		// The language resource picks the TH or EN key set; every later read and write repeats
		// this branch, so the key names must be kept in step.
		if (getString(R.string.app_lang).equals("th")) {			
			iRunningNo = setting.getInt("RunningNoTH", 0);
			iAppCoin = setting.getInt("AppCoinTH", 0);
			sAppCode = setting.getString("AppCodeTH", "09c6");
		} else {			
			iRunningNo = setting.getInt("RunningNoEN", 0);
			iAppCoin = setting.getInt("AppCoinEN", 0);
			sAppCode = setting.getString("AppCodeEN", "09c6");
		}
		
		isEnableSound = setting.getBoolean("enableSound", false);
		isEnableMusic = setting.getBoolean("enableMusic", false);
		
		bt_new = findViewById(R.id.bt_new);
		bt_resume = findViewById(R.id.bt_resume);
		bt_youtube_list = findViewById(R.id.bt_youtube_list);
		bt_score = findViewById(R.id.bt_score);
		bt_sound = findViewById(R.id.bt_sound);
		bt_about = findViewById(R.id.bt_about);
		bt_share = findViewById(R.id.bt_share);
		
		bt_new.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		bt_resume.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		bt_youtube_list.setShadowLayer(iRedius, 0, 0, Color.BLACK);
		
		dsThaiLogoQuiz = new DSThaiLogoQuiz(MainActivity.this);
		
		dsThaiLogoQuiz.open();
		
		//check iAppCoin
		if(!sAppCode.equalsIgnoreCase(genAppCode(iAppCoin+""))){
			iAppCoin = 0;
			sAppCode = genAppCode(iAppCoin+"");
			
			SharedPreferences.Editor pref = setting.edit();
			
			if (getString(R.string.app_lang).equals("th")) {
				pref.putInt("RunningNoTH", 0);
				pref.putInt("AppCoinTH", iAppCoin);
				pref.putString("AppCodeTH", sAppCode);
			} else {
				pref.putInt("RunningNoEN", 0);
				pref.putInt("AppCoinEN", iAppCoin);
				pref.putString("AppCodeEN", sAppCode);
			}
			pref.commit();
		}
		
		// Read now but used only at the end of onCreate, where 0 shows the update dialog.
		int infoCount = dsThaiLogoQuiz.getInfoCount(getString(R.string.app_lang));
		
		iCountLoad = dsThaiLogoQuiz.getCountLoad(getString(R.string.app_lang));
		// Only when the helper has more logos than already loaded and at least one load happened
		// does it pass the highest id and current load count to loadLogo.
		if(dsThaiLogoQuiz.getCountLogo(getString(R.string.app_lang)) > iCountLoad) {
			if(iCountLoad > 0) {
				iMaxIdNextLoad = dsThaiLogoQuiz.getMaxIdNextLoad(getString(R.string.app_lang));
				dsThaiLogoQuiz.loadLogo(iMaxIdNextLoad, getString(R.string.app_lang), iCountLoad);
			}
		}		
		
		//Sound
		AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Ratio of current to maximum music volume, used for both channels; for example 7 of 15
		// gives about 0.47.
		volume = actualVolume / maxVolume;	
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// Up to 10 sounds can play at once on the music stream, which setVolumeControlStream also
		// ties to the hardware volume keys.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		
		// Runs after the click sample has loaded; it sets loaded and the sound button icon from
		// isEnableSound, so when sound is on no click is attempted until the sample is ready.
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {		
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				if (isEnableSound) {					
					loaded = true;
					
					bt_sound.setBackgroundResource(R.drawable.bt_main_sound1);
				} else {
					loaded = false;
					
					bt_sound.setBackgroundResource(R.drawable.bt_main_sound2);
				}
			}
		});
		
		s_click = soundPool.load(this, R.raw.s_click, 1);
		
		Item[] items = {
	        	new Item(getString(R.string.msg_last_version), R.mipmap.ic_launcher),
	            new Item(getString(R.string.msg_app_norradex), android.R.drawable.ic_menu_info_details),
	            new Item(getString(R.string.msg_about_menu), android.R.drawable.ic_menu_info_details),
        };
		
		// Built once and reused each time the about dialog opens; getView adds each item's icon to
		// the left of its label.
		ListAdapter adapter = new ArrayAdapter<Item>(
        this, 
        android.R.layout.select_dialog_item,
        android.R.id.text1,
        items){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = v.findViewById(android.R.id.text1);
				//Put the image on the TextView
				tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
				//Add margin between image and text (support various screen densities)
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				
				tv.setCompoundDrawablePadding(dp5);
				return v;
			}
		};		
		
		// Same visibility rules as onResume: resume and the video list hide when there is no game
		// in progress.
		if(iRunningNo == iCountLoad) {
			bt_resume.setVisibility(View.INVISIBLE);
			bt_youtube_list.setVisibility(View.INVISIBLE);
		}
		
		// The video list also stays hidden until at least one step of progress exists.
		if(iRunningNo < 1) {
			bt_youtube_list.setVisibility(View.INVISIBLE);
		}
				
		bt_new.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without a profile this opens NewProfileActivity; with a game in progress it asks
				// for confirmation before wiping it, otherwise it resets at once.
				if(dsThaiLogoQuiz.isHasProfileRecord(getString(R.string.app_lang))){
					if (iRunningNo != iCountLoad) {						
						final Dialog dialog_confirm = new Dialog(MainActivity.this, R.style.styleDialog);
						dialog_confirm.setContentView(R.layout.dialog_confirm);
						dialog_confirm.setCancelable(true);
						
						Button bt_ok = dialog_confirm.findViewById(R.id.bt_confirm_ok);	
						// Platform click sounds are off so only the SoundPool click plays.
						bt_ok.setSoundEffectsEnabled(false);
						bt_ok.setShadowLayer(iRedius, 0, 0, Color.BLACK);
						bt_ok.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(loaded){
									soundPool.play(s_click, volume, volume, 1, 0, 1f);
								}
								
								// When the helper reports its loaded logos deleted, it reloads
								// from id 0 with count 0 before the new game.
								if(dsThaiLogoQuiz.isDeletedLoadLogo(getString(R.string.app_lang))) {
									dsThaiLogoQuiz.loadLogo(0, getString(R.string.app_lang), 0);
								}
								
								// New game state: START_COIN coins, a matching code so the next
								// integrity check passes, and running number 0.
								iAppCoin = START_COIN;
								sAppCode = genAppCode(iAppCoin+"");
								
								SharedPreferences.Editor pref = setting.edit();
								
								if (getString(R.string.app_lang).equals("th")) {
									pref.putInt("RunningNoTH", 0);
									pref.putInt("AppCoinTH", iAppCoin);
									pref.putString("AppCodeTH", sAppCode);
								} else {
									pref.putInt("RunningNoEN", 0);
									pref.putInt("AppCoinEN", iAppCoin);
									pref.putString("AppCodeEN", sAppCode);
								}
	
								// commit writes synchronously, so the new values are stored before
								// LogoActivity is started.
								pref.commit();								
								
								Intent intent = new Intent(MainActivity.this, LogoActivity.class);
								startActivity(intent);
								dialog_confirm.dismiss();
							}
						});
						Button bt_cancel = dialog_confirm.findViewById(R.id.bt_confirm_cancel);
						bt_cancel.setShadowLayer(iRedius, 0, 0, Color.BLACK);
						bt_cancel.setSoundEffectsEnabled(false);
						bt_cancel.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(loaded){
									soundPool.play(s_click, volume, volume, 1, 0, 1f);
								}
								dialog_confirm.dismiss();
								
							}
						});				
						
						dialog_confirm.setOnCancelListener(new DialogInterface.OnCancelListener() {						
							@Override
							public void onCancel(DialogInterface dialog) {
								
							}
						});
						dialog_confirm.show();
					} else {
						
						if(dsThaiLogoQuiz.isDeletedLoadLogo(getString(R.string.app_lang))) {
							dsThaiLogoQuiz.loadLogo(0, getString(R.string.app_lang), 0);
						}
						
						iAppCoin = START_COIN;
						sAppCode = genAppCode(iAppCoin+"");
						
						SharedPreferences.Editor pref = setting.edit();
						
						if (getString(R.string.app_lang).equals("th")) {
							pref.putInt("RunningNoTH", 0);
							pref.putInt("AppCoinTH", iAppCoin);
							pref.putString("AppCodeTH", sAppCode);
						} else {
							pref.putInt("RunningNoEN", 0);
							pref.putInt("AppCoinEN", iAppCoin);
							pref.putString("AppCodeEN", sAppCode);
						}
	
						pref.commit();						
						
						Intent intent = new Intent(MainActivity.this, LogoActivity.class);
						startActivity(intent);
					}
				} else {
					Intent intent = new Intent(MainActivity.this, NewProfileActivity.class);
					startActivity(intent);
				}							
			}
		});
		
		bt_new.setSoundEffectsEnabled(false);
		// Plays the click on ACTION_DOWN and returns false, so the touch is not consumed and the
		// click listener above still runs.
		bt_new.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if(loaded){
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				return false;
			}
		});
		
		bt_resume.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Resume rewrites the coin count with a freshly derived code and leaves the
				// running number untouched.
				sAppCode = genAppCode(iAppCoin+"");
				
				SharedPreferences.Editor pref = setting.edit();
				
				if (getString(R.string.app_lang).equals("th")) {
					pref.putInt("AppCoinTH", iAppCoin);
					pref.putString("AppCodeTH", sAppCode);
				} else {					
					pref.putInt("AppCoinEN", iAppCoin);
					pref.putString("AppCodeEN", sAppCode);
				}

				pref.commit();				
				
				Intent intent = new Intent(MainActivity.this, LogoActivity.class);
				startActivity(intent);
			}
		});
		
		bt_resume.setSoundEffectsEnabled(false);
		bt_resume.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if(loaded){
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				return false;
			}
		});
		
		bt_youtube_list.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, YoutubeListActivity.class);
				startActivity(intent);
			}
		});
		
		bt_youtube_list.setSoundEffectsEnabled(false);
		bt_youtube_list.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if(loaded){
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				return false;
			}
		});
		
		bt_score.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, ScoreDailyActivity.class);
				startActivity(intent);
			}
		});
		
		bt_score.setSoundEffectsEnabled(false);
		bt_score.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if(loaded){
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				return false;
			}
		});
				
		
		bt_sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The toggle flips isEnableSound and loaded together, persists the new flag, and
				// plays the click only when sound was just turned on.
				if(isEnableSound){					
					bt_sound.setBackgroundResource(R.drawable.bt_main_sound2);
					
					loaded = false;
					isEnableSound = false;
					
					SharedPreferences.Editor pref = setting.edit();
					pref.putBoolean("enableSound", isEnableSound); 
					pref.commit();					
					
					
				} else {					
					bt_sound.setBackgroundResource(R.drawable.bt_main_sound1);
					
					loaded = true;
					isEnableSound = true;
					
					SharedPreferences.Editor pref = setting.edit();
					pref.putBoolean("enableSound", isEnableSound); 
					pref.commit();
				}
				
				if (loaded) {					
					soundPool.play(s_click, volume, volume, 1, 0, 1f);
				}
			}
		});		
		
		// This button has no touch listener; its click sound comes from onClick.
		bt_sound.setSoundEffectsEnabled(false);		
		
		bt_about.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);	    
			    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			        @Override
			        public void onClick(DialogInterface dialog, int item) {			        	
			        	// The index follows the items array order: 0 opens this app's store page,
			        	// 1 a store search, 2 the about dialog.
			        	if (item == 0) {
			        		Intent intent = new Intent(Intent.ACTION_VIEW);
			        		intent.setData(Uri.parse("market://details?id=com.norradex.guessthesongth"));			        		
			        		startActivity(intent);
			        	} else if (item == 1) {
			        		Intent intent = new Intent(Intent.ACTION_VIEW);
			        		intent.setData(Uri.parse("market://search?q=pub:Sampleworks"));			        		
			        		startActivity(intent);
			        	} else if (item == 2) {
			        		
			        		final Dialog dialog_about = new Dialog(MainActivity.this, R.style.styleDialog);
			        		dialog_about.setContentView(R.layout.dailog_about);
			        		dialog_about.setTitle(getString(R.string.msg_about_menu));
			        		dialog_about.show();
			        		
			        		dialog_about.setOnCancelListener(new DialogInterface.OnCancelListener() {						
								
								@Override
								public void onCancel(DialogInterface dialog) {
									 
								}
							});
			        	}
			        }
			    }).show();			    
			    
			    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {						
					
					@Override
					public void onCancel(DialogInterface dialog) {
						 
					}
				});			    			    
			}
		});	
		
		bt_about.setSoundEffectsEnabled(false);
		bt_about.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if(loaded){
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				return false;
			}
		});
		
		bt_share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shares a plain-text message through a system chooser.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
		        sendIntent.setType("text/plain");
		        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_share_app));
		        startActivity(Intent.createChooser(sendIntent, getString(R.string.msg_share_app_menu)));
			}
		});
		
		bt_share.setSoundEffectsEnabled(false);
		bt_share.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if(loaded){
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}
				}
				return false;
			}
		});	
		
		//Update new version
		if(infoCount == 0) {			
			// Shown only when infoCount was 0; it cannot be cancelled, and its OK button calls
			// setInfoCount for the current language before dismissing.
			final Dialog dialog_update_version = new Dialog(MainActivity.this, R.style.styleDialog);
			dialog_update_version.setContentView(R.layout.dialog_update_version);
			dialog_update_version.setCancelable(false);
			
			Button bt_update_version = dialog_update_version.findViewById(R.id.bt_update_version_ok);
			bt_update_version.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (loaded) {					
						soundPool.play(s_click, volume, volume, 1, 0, 1f);
					}					
					
					dsThaiLogoQuiz.setInfoCount(getString(R.string.app_lang));
					dialog_update_version.dismiss();
				
				}
			});
			dialog_update_version.show();
			
			
		}
		
	}

	@Override
	protected void onResume() {
		// Reopens the helper closed in onPause, and reloads progress from preferences because
		// other screens may have changed it.
		dsThaiLogoQuiz.open();
		bt_new.setEnabled(true);
		// Buttons are made visible first so the hide rules below are applied fresh on each resume.
		bt_resume.setVisibility(View.VISIBLE);
		bt_youtube_list.setVisibility(View.VISIBLE);
		
		if(getString(R.string.app_lang).equals("th")) {	
			iRunningNo = setting.getInt("RunningNoTH", 0);
			iAppCoin = setting.getInt("AppCoinTH", 0);
			sAppCode = setting.getString("AppCodeTH", "09c6");
		} else {			
			iRunningNo = setting.getInt("RunningNoEN", 0);
			iAppCoin = setting.getInt("AppCoinEN", 0);
			sAppCode = setting.getString("AppCodeEN", "09c6");
		}
		
		iCountLoad = dsThaiLogoQuiz.getCountLoad(getString(R.string.app_lang));
				
		
		if(iRunningNo == iCountLoad) {
			bt_resume.setVisibility(View.INVISIBLE);
			bt_youtube_list.setVisibility(View.INVISIBLE);
		}
		
		if(iRunningNo < 1) {
			bt_youtube_list.setVisibility(View.INVISIBLE);
		}
		
		if (mAdView != null) {
			mAdView.resume();
		}
		
		//ironSourceAds 
        IronSource.onResume(this);
		super.onResume();
	}	
	
	
	
	/**
	 * Chains three MD5 hashes: hashes the coin string, hashes the last 9 hex characters of that,
	 * hashes the last 6 of the second result, and returns the last 4; with a 32-character digest
	 * the result is 4 lowercase hex characters.
	 */
	public String genAppCode(String sCoin){
		String sS1,sS2,sS3;
		
		sS1 = md5(sCoin);		
		sS2 = md5(sS1.substring(sS1.length()-9, sS1.length()));
		sS3 = md5(sS2.substring(sS2.length()-6, sS2.length()));
		
		return sS3.substring(sS3.length()-4, sS3.length());
	}
	
	public String md5(String s) {
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = MessageDigest.getInstance("MD5");
	        // getBytes uses the platform default charset; for the decimal coin strings used here
	        // the bytes are the ASCII digits.
	        digest.update(s.getBytes());
	        byte messageDigest[] = digest.digest();
	        
	        // Create Hex String: lowercase, two digits per byte, so the 16-byte digest always
	        // gives 32 characters.
	        StringBuffer sb = new StringBuffer();
	        for (int i = 0; i < messageDigest.length; ++i) {
	          String hex = Integer.toHexString(messageDigest[i] & 0xFF);
	          if (hex.length() == 1) {
	            // pad single hex digit with a leading zero
	            sb.append('0');
	          }
	          sb.append(hex);
	        }
	        return sb.toString();
	        
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    return "";
	} 
	
	
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when there is no active network, which counts as
	    // offline.
	    return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
	@Override
	public void onBackPressed(){
		// A ready interstitial is shown instead of leaving; onInterstitialAdClosed then finishes
		// the activity.
		if (IronSource.isInterstitialReady()) {
			IronSource.showInterstitial();
        } else {
        	super.onBackPressed();
        }				
	}

	@Override
	protected void onPause() {
		// The helper is closed on pause and reopened in onResume.
		dsThaiLogoQuiz.close();
		
		if (mAdView != null) {
			mAdView.pause();
		}
		
		IronSource.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		dsThaiLogoQuiz.close();
		if (mAdView != null) {
			mAdView.destroy();
		}			
		
		// Frees the loaded samples; the pool is not used after this.
		soundPool.release();
		soundPool = null;
		
		super.onDestroy();
	}

	@Override
	protected void onStart() {		
		if (isEnableMusic) {
			
		}
		
		super.onStart();
	}

	@Override
	protected void onStop() {		
		super.onStop();
	}	
	
	private void startIronSourceInitTask() {
	    // The advertiser id is fetched in doInBackground, and initIronSource runs on the main
	    // thread in onPostExecute with that id as the user id.
	    new AsyncTask<Void, Void, String>() {
	        @Override
	        protected String doInBackground(Void... voids) {
	            return IronSource.getAdvertiserId(MainActivity.this);
	        }

	        @Override
	        protected void onPostExecute(String advertiserId) {
	            initIronSource(getString(R.string.ironsource_appkey), advertiserId);
	        }
	    }.execute();
	}

	/**
	 * Reports app start, registers this activity as listener before init, sets the user id,
	 * initialises with the app key, then starts loading an interstitial.
	 */
	private void initIronSource(String appKey, String userId) {
	        //report reportAppStarted
	        SSAFactory.getAdvertiserInstance().reportAppStarted(this);

	        //set Interstitial Listener
	        IronSource.setInterstitialListener(this);

	        //set user id
	        IronSource.setUserId(userId);

	        //init IronSource
	        IronSource.init(this, appKey);
	        //load Interstitial Ad
	        IronSource.loadInterstitial();
	}
	
	//IronSource Interstitial Listener
    @Override
    public void onInterstitialAdReady() {
    	// Shows a short toast once an interstitial is ready to show.
    	Toast.makeText(this, getString(R.string.ironsource_msg_text), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        
        // Closing the ad completes the back press that showed it.
        finish();

    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // Completes the held back press when the failed show left no interstitial ready.
        if (!IronSource.isInterstitialReady()) {
            finish();
        }        
    }

    @Override
    public void onInterstitialAdClicked() {
    }	
}
