/*
 * Runs one round of a song-guessing quiz. It loads the song for the next running number from a
 * local store, shows the lyric, and lets the player spell the answer by tapping shuffled letter
 * tiles into answer slots, or tap a slot to send its letter back. A coin balance pays for hints
 * and helpers. It is kept in shared preferences beside a short MD5-derived check code, grows by 10
 * on each solved song, and grows further when coin packs are bought through IabHelper. onCreate
 * builds all state and wires every listener; onClick moves letters and calls checkResult, which
 * grades a full answer and on a win pays coins, saves progress, reveals the answer image, may show
 * an interstitial ad and may post a score. The tile, slot and flag arrays are shared by index
 * across these paths and are dropped in onDestroy.
 */
package com.norradex.guessthesongth;

import android.app.Activity;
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.image.SmartImageView;
import com.norradex.guessthesongth.util.IabHelper;
import com.norradex.guessthesongth.util.IabResult;
import com.norradex.guessthesongth.util.Inventory;
import com.norradex.guessthesongth.util.Purchase;

import cz.msebera.android.httpclient.Header;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Quiz screen for one song, chosen by the running number. The answer is spelled by moving
 * characters from 18 shuffled choice buttons into up to 18 result slots, and coins can be spent on
 * hints and helpers.
 *
 * Letter-picking screen with eighteen tiles (bt_ch1 to bt_ch18) and up to eighteen answer slots
 * (bt_result1 to bt_result18). Tapping a tile moves its letter into the lowest empty slot. Tapping
 * a filled slot sends the letter back to a hidden tile with the same text.
 */
public class LogoActivity extends Activity implements	View.OnClickListener {
	/**
	 * Last score line and its SHA-1 hex, both built by submitDataToServer. They are static, so
	 * they belong to the class rather than to one screen, and setNull clears them in onDestroy.
	 */
	private static String sScoreHash,sScoreData;
	final static String TAG = "RIS";

	/**
	 * Size of the board. The undo loops and the reveal helper scan tile indices 0 to
	 * MAX_CHAR_CHOICE - 1, so the value must match the eighteen bt_ch and eighteen bt_result
	 * fields and the length of sSwapData.
	 */
	public static final int MAX_CHAR_CHOICE = 18;
		
	/**
	 * Action buttons. bt_next leaves the solved song, bt_hint1 opens the hint dialog, bt_hint2
	 * opens the helper dialog, bt_youtube opens the player after a win, bt_score_level opens the
	 * daily score screen, and bt_ch_share opens a share chooser with the lyric.
	 */
	Button bt_next,bt_hint1,bt_hint2,bt_youtube,bt_score_level,bt_ch_share;	
	//Action Bar
	TextView tv_lyric,tv_level,tv_coin,tv_win_message1,tv_win_message2;
	/**
	 * Answer slots in display order; slot k shows sSelect[k-1]. A slot is enabled only while it
	 * holds a letter, and disabled views deliver no clicks, so a tap on an empty slot never
	 * reaches onClick.
	 */
	Button bt_result1,bt_result2,bt_result3,bt_result4,bt_result5,bt_result6,bt_result7,bt_result8,bt_result9,bt_result10;
	Button bt_result11,bt_result12,bt_result13,bt_result14,bt_result15,bt_result16,bt_result17,bt_result18;
	// declare drawable element
	Button bt_ch1,bt_ch2,bt_ch3,bt_ch4,bt_ch5,bt_ch6,bt_ch7,bt_ch8,bt_ch9,bt_ch10;
	/**
	 * Tile k shows sSwapData[k-1]. While its letter sits in a slot the tile is made INVISIBLE
	 * rather than GONE, so it keeps its place in the layout, the other tiles do not shift, and it
	 * takes no touches until undo shows it again.
	 */
	Button bt_ch11,bt_ch12,bt_ch13,bt_ch14,bt_ch15,bt_ch16,bt_ch17,bt_ch18;
	/**
	 * ll_choice holds the tiles and slides out on a win. ll_next slides in with the next button.
	 * ll_result_row2 is hidden for answers of nine characters or fewer. ll_youtube is shown only
	 * after a win.
	 */
	LinearLayout ll_result,ll_result_row2,ll_choice,ll_next,ll_youtube;
	/**
	 * Root layout. onCreate picks its background from the running number in bands of fifty.
	 */
	RelativeLayout rl_activity_logo;
	/**
	 * Answer image loaded from a URL. It stays INVISIBLE until the show-image helper or a win
	 * makes it VISIBLE.
	 */
	SmartImageView iv_logo_answer;
	

	// Sound Manager
	private SoundPool soundPool;
	/**
	 * Playback volume from 0 to 1, used for both channels of every play call. onCreate fixes it
	 * once as the music stream's current level over its maximum.
	 */
	private float volume;
	/**
	 * Sample IDs returned by SoundPool.load in onCreate. Every play call that uses them is guarded
	 * by loaded.
	 */
	private int s_click,s_win,s_wrong,s_show_logo;
	/**
	 * The enableSound preference, read once in onCreate. The load listener sets loaded only when
	 * it is true, so with the preference off no sound in this screen plays.
	 */
	private boolean isEnableSound;
	/**
	 * Sample IDs for a letter placed in a slot and a letter sent back to the board.
	 */
	private int s_type_char,s_type_undo;
			
	/**
	 * One entry per answer slot or choice button, MAX_CHAR_CHOICE in all.
	 *
	 * The 18 characters of the current song, in stored order. The first Correct_Char of them spell
	 * the answer and the rest fill the remaining choice buttons.
	 */
	String [] sData = {"","","","","","","","","","","","","","","","","",""};
	/**
	 * sData after one row of aiSwapChar has been applied. Index k is the text of choice button
	 * k+1.
	 *
	 * Letters for the eighteen tiles, indexed by tile number minus one. Undo matches by text, so
	 * two tiles with the same letter are interchangeable.
	 */
	String [] sSwapData = {"","","","","","","","","","","","","","","","","",""};

	/**
	 * Length of the answer, taken from the song's word count. It bounds every slot loop and
	 * decides how many slots are shown. For example, 7 shows bt_result1 to bt_result7 and hides
	 * the second row of slots.
	 */
	int Correct_Char = 0;
	/**
	 * The expected character for each result slot. Only indexes below Correct_Char are filled.
	 *
	 * Answer letters, one per slot. Its 18 entries match bt_result1..bt_result18, so Correct_Char
	 * must stay at 18 or below or checkResult indexes past the end.
	 */
	String [] sResult = {"","","","","","","","","","","","","","","","","",""};
	/**
	 * The character currently shown in each result slot, with "" meaning the slot is empty. The
	 * reveal helper relies on "" to find empty slots, and it expects the number of non-empty
	 * entries to equal iSelect_Count.
	 *
	 * Letter held by each answer slot, where "" marks an empty slot. Tile clicks fill only indices
	 * below Correct_Char.
	 *
	 * The player's picks in slot order. Entries start as "" rather than null because checkResult
	 * calls equals on them.
	 */
	String [] sSelect = {"","","","","","","","","","","","","","","","","",""};
	/**
	 * Number of filled slots. A tile tap adds one, a slot tap takes one away, and the reveal and
	 * solve helpers also set it. checkResult grades only when it equals Correct_Char, and tile
	 * taps are accepted only while it is lower.
	 */
	int iSelect_Count = 0;
	/**
	 * True while the choice button at the same index is still available. It lets duplicate
	 * characters hide one button at a time, because a matching text on a button already used is
	 * skipped.
	 *
	 * false while the tile at that index sits in a slot and is hidden, true while it is on the
	 * board. Only indices 0 to 17 are read or written in this handler. Every entry starts
	 * non-null, so the == false comparisons unbox without meeting a null.
	 */
	Boolean [] flag_ch={true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true};
	/**
	 * First hint text. onCreate also saves it under the Artist preference.
	 */
	String sHint1 = "";
	/**
	 * Second hint text, shown only after both hint steps are bought.
	 */
	String sHint2 = "";
	/**
	 * Hint steps bought for this song, from 0 to 2. The field lives on the activity, not on the
	 * dialog, so reopening the hint dialog shows what was already paid for, and a new song starts
	 * again at 0 with a new activity.
	 */
	int iHintCount = 0;
	/**
	 * Becomes true once the show-image helper is bought. Each time the helper dialog is built it
	 * reads this to keep that helper's button disabled.
	 */
	Boolean isHelperShowLogo = false;
	/**
	 * Shadow radius in pixels passed to setShadowLayer for the labels and action buttons, drawn
	 * with zero offset so the shadow surrounds the text evenly.
	 */
	int iRedius = 3;
	private String sArtist, sSongTitle, sYouTube;	
	/**
	 * Full-screen ad that onCreate starts loading. After a win it is shown only when
	 * isShowInterstitialAds allows it and the ad has finished loading.
	 */
	private InterstitialAd interstitialAd;
	//Admob
	private AdView mAdView;
		
	//In App Purchase
	IabHelper mHelper;
	private int iRunningNo;				// Current running number in quiz table
	/**
	 * s_coin is the coin sound's sample ID. iAppCoin is the balance for the current language; each
	 * change to it is followed by a new sAppCode and a commit of both, so the pair stays
	 * consistent on disk.
	 */
	private int s_coin,iAppCoin;
	/**
	 * Default shared preferences. Keys ending in TH or EN keep separate progress, coins and codes
	 * for each value of app_lang.
	 */
	private SharedPreferences setting;
	/**
	 * Set by the SoundPool load listener only when sound is enabled. Every play call checks it, so
	 * sounds stay silent until at least one sample has loaded.
	 */
	boolean loaded = false;
	/**
	 * Four hex characters computed by genAppCode from iAppCoin. onCreate compares the stored code
	 * with one computed from the stored balance and resets the balance to 0 on a mismatch, so
	 * every write of the balance must write a new code with it.
	 */
	String sAppCode = "";
	/**
	 * Output of TestHelloWorld.e_helloworld, posted by submitDataToServer. It keeps its previous
	 * value when that call throws.
	 */
	String sEncryptedScore = null;

	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Local song store. It is opened in onCreate and onResume, closed in onPause and onDestroy,
	 * and queried for the song, the player profile and the highest stage.
	 */
	DSThaiLogoQuiz dsThaiLogoQuiz;
	/**
	 * Song row for iRunningNo. An s_id of 0 means no song exists for that number, which sends
	 * onCreate to the summary screen.
	 */
	PJSong pj_song;
	/**
	 * Lyric with each # replaced by a line break. It is shown on screen and also put into the
	 * share text.
	 */
	String sLyric = "";
	/**
	 * Time in milliseconds of the last time-limited score post. It is kept in the TheTimeMillis
	 * preference, so the limit still applies across restarts.
	 */
	long TheLastTimeMillis;
	/**
	 * Running start offset for the tile fade-ins. Each tile adds iDiffTimeOffset to it before use,
	 * so it grows by one step per tile.
	 */
	int iTimeOffset = 0;
	/**
	 * Step in milliseconds between tile fade-ins. With 50 the first tile starts at 50 ms and the
	 * eighteenth at 900 ms.
	 */
	int iDiffTimeOffset = 50;
	/**
	 * Payload of the most recently launched purchase flow. verifyDeveloperPayload compares the
	 * returned payload with it, so each new buy click replaces the value that later purchases are
	 * checked against.
	 */
	String sTemp_Payload = "";
	
	//SKU-In App Productlist
    static final int RC_REQUEST = 11176;
    /**
     * Coin-pack product IDs. The consume listener maps each one to its credit: sku_1_32000 gives
     * 32000, sku_2_12000 gives 12000, and so on down to sku_6_500, which gives 500.
     */
    static final String SKU_1_32000_4999 = "sku_1_32000";
    static final String SKU_2_12000_1999 = "sku_2_12000";
    static final String SKU_3_8500_1499 = "sku_3_8500";
    static final String SKU_4_5400_999 = "sku_4_5400";
    static final String SKU_5_2600_499 = "sku_5_2600";
    static final String SKU_6_500_99 = "sku_6_500";
    
    private boolean flag_click_buy = false;  // Control click to buy
    
    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Runs once after billing setup succeeds. Any coin pack the inventory still lists as owned
        // is consumed, so it can be bought again. These calls pass no listener, so nothing in this
        // class runs afterwards and the balance is not changed on this path.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            
            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) {
            	// onDestroy disposes of mHelper and sets it to null, so a result arriving after
            	// that ends here. Clearing flag_click_buy lets the shop buttons respond again.
            	flag_click_buy = false;
            	return;
            }

            // Is it a failure?
            if (result.isFailure()) {
                // The E code selects the generic alert title. The buy lock is released so the
                // player can try again.
                iab_alert("Failed to query inventory", "E");	
                flag_click_buy = false;
                return;
            }

            // The six checks are independent, so several owned packs are each consumed in the same
            // pass.
            if (inventory.getPurchase(SKU_1_32000_4999) != null){
                mHelper.consumeAsync(inventory.getPurchase(SKU_1_32000_4999), null);
            }
            if (inventory.getPurchase(SKU_2_12000_1999) != null){
                mHelper.consumeAsync(inventory.getPurchase(SKU_2_12000_1999), null);
            }
            if (inventory.getPurchase(SKU_3_8500_1499) != null){
                mHelper.consumeAsync(inventory.getPurchase(SKU_3_8500_1499), null);
            }
            if (inventory.getPurchase(SKU_4_5400_999) != null){
                mHelper.consumeAsync(inventory.getPurchase(SKU_4_5400_999), null);
            }
            if (inventory.getPurchase(SKU_5_2600_499) != null){
                mHelper.consumeAsync(inventory.getPurchase(SKU_5_2600_499), null);
            }
            if (inventory.getPurchase(SKU_6_500_99) != null){
                mHelper.consumeAsync(inventory.getPurchase(SKU_6_500_99), null);
            }
        }
    };

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // IabHelper calls this after launchPurchaseFlow finishes. flag_click_buy is cleared first,
        // so the buy buttons work again whatever the outcome. The result and the payload are then
        // checked, and only a verified purchase of a known coin pack goes on to consumption, where
        // the coins are credited.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            flag_click_buy = false;
            if (mHelper == null) return;

            if (result.isFailure()) {
            	iab_alert(getString(R.string.msg_error1), "E");
                return;
            }
            // The returned payload must equal sTemp_Payload from the buy click that launched this
            // flow. A purchase with any other payload is reported and not consumed here, so it
            // adds no coins.
            if (!verifyDeveloperPayload(purchase)) {           

            	iab_alert("Verification failed. "+getString(R.string.msg_error1), "E");
                return;
            }
            else{
                // Only the six known SKUs are consumed. Any other SKU ends here, with no credit
                // and no further dialog.
                if (purchase.getSku().equals(SKU_1_32000_4999) 
                 || purchase.getSku().equals(SKU_2_12000_1999) 
                 || purchase.getSku().equals(SKU_3_8500_1499) 
                 || purchase.getSku().equals(SKU_4_5400_999) 
                 || purchase.getSku().equals(SKU_5_2600_499) 
                 || purchase.getSku().equals(SKU_6_500_99)
                		) {
                    // Coin packs are consumable, so consume it.
        			mHelper.consumeAsync(purchase, mConsumeFinishedListener);        			
                }
            }
        }
    };
    
    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // Credits coins only after consumption succeeds. For example, sku_4_5400 turns a balance
        // of 120 into 5520. The new code, the balance and the running number are then committed
        // for the current language, the label is updated and a success dialog shows the new total.
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            if (mHelper == null) return;
            if (result.isSuccess()) {
            	
            	// Stays 0 for an SKU not in the list, so such an item adds nothing but is still
            	// saved and still produces the success dialog.
            	int iTempPurchase = 0;

            	if (purchase.getSku().equals(SKU_1_32000_4999)){
            		iTempPurchase = 32000;
            	}else if (purchase.getSku().equals(SKU_2_12000_1999)){
            		iTempPurchase = 12000;
            	}else if (purchase.getSku().equals(SKU_3_8500_1499)){
            		iTempPurchase = 8500;
            	}else if (purchase.getSku().equals(SKU_4_5400_999)){
            		iTempPurchase = 5400;
            	}else if (purchase.getSku().equals(SKU_5_2600_499)){
            		iTempPurchase = 2600;
            	}else if (purchase.getSku().equals(SKU_6_500_99)){
            		iTempPurchase = 500;
            	}
                
                //Coin
                iAppCoin = iAppCoin + iTempPurchase;

            	// The code is recomputed from the new balance before saving. Without this, the
            	// next onCreate would find a mismatch and reset the balance to 0.
            	sAppCode = genAppCode(iAppCoin + "");
            	
                // RunningNo is also written here with iRunningNo, the song now on screen, which
                // onCreate already advanced by one. The next launch of this screen therefore adds
                // one to it and shows the following song.
                SharedPreferences.Editor editor = setting.edit();                	                	
            	if (getString(R.string.app_lang).equals("th")){
                    editor.putInt("RunningNoTH", iRunningNo);
                    editor.putInt("AppCoinTH", iAppCoin);
                    editor.putString("AppCodeTH", sAppCode);
            	}else{
                    editor.putInt("RunningNoEN", iRunningNo);
                    editor.putInt("AppCoinEN", iAppCoin);
                    editor.putString("AppCodeEN", sAppCode);         		
            	}                	
                editor.commit();
                // The label never shows a negative balance: any value of 0 or less is shown as 0.
                if (iAppCoin<=0){
                	tv_coin.setText("0");
                }else{
                	tv_coin.setText(iAppCoin + "");
                }
                
                // The coin sound plays only when sound is enabled and a sample has loaded.
                if (loaded){ soundPool.play(s_coin, volume, volume, 1, 0, 1f); }
            	
            	//Show Dialog
            	iab_alert(getString(R.string.msg_error2) + " " + iAppCoin + " " + getString(R.string.msg_error3), "B");
            }
            else {
            	iab_alert("Consuming error.", "E");
            }
        }
    };
    
    

    /**
     * Builds the whole round. It loads ads, reads this language's progress, coins and code, starts
     * billing setup, advances to the next song, checks the coin code, loads sounds and binds
     * views. Then it either leaves for the summary screen when no song is left, or fills the slots
     * and tiles and wires every listener. iRunningNo must be advanced before the song lookup and
     * the level label, and all view fields must be bound before the song branch uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        // Firebase setup
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Banner Ads
        mAdView = findViewById(R.id.adView);
        // Devices in this list receive test ads for this request instead of live ones. The
        // interstitial request below uses the same list.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.ad_test_device1))
                .addTestDevice(getString(R.string.ad_test_device2))
                .addTestDevice(getString(R.string.ad_test_device3))
                .addTestDevice(getString(R.string.ad_test_device4))
                .addTestDevice(getString(R.string.ad_test_device5))
                .build();
        mAdView.loadAd(adRequest);

        // Interstitial Ads
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_interstitial));
        // Both callbacks are empty. Whether the ad is ready is checked with isLoaded at the moment
        // it would be shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        // A second request with the same test devices. It is loaded now, so the ad may be ready by
        // the time the song is solved.
        AdRequest interstitialAdRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.ad_test_device1))
                .addTestDevice(getString(R.string.ad_test_device2))
                .addTestDevice(getString(R.string.ad_test_device3))
                .addTestDevice(getString(R.string.ad_test_device4))
                .addTestDevice(getString(R.string.ad_test_device5))
                .build();
        // Begin loading your interstitial.
        interstitialAd.loadAd(interstitialAdRequest);


        //get my preferences
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // Progress is kept per language: app_lang th uses the TH keys and any other value uses the
        // EN keys. RunningNo is the number of the last song passed and is 0 on a first run, so the
        // first song shown is song 1.
        if(getString(R.string.app_lang).equals("th")){
            iRunningNo = setting.getInt("RunningNoTH", 0);
            iAppCoin = setting.getInt("AppCoinTH", 0);
            sAppCode = setting.getString("AppCodeTH","09c6");
        }else{
            iRunningNo = setting.getInt("RunningNoEN", 0);
            iAppCoin = setting.getInt("AppCoinEN", 0);
            sAppCode = setting.getString("AppCodeEN","09c6");
        }
        // Sound is off by default when the preference has never been written.
        isEnableSound = setting.getBoolean("enableSound", false);
        // Defaults to 0 when never stored, so the first eligible win always passes the time limit
        // in checkResult.
        TheLastTimeMillis = setting.getLong("TheTimeMillis", 0);
        // Video ID, title and artist saved by the previous round. Further down, onCreate
        // overwrites these preferences with the current song's values.
        sYouTube = setting.getString("YouTube","y6Sxv-sUYtM");
        sSongTitle = setting.getString("SongTitle","");
        sArtist = setting.getString("Artist","");

        // Google Play in-app billing
        String sXX = getString(R.string.app_x)+getString(R.string.app_t)+getString(R.string.app_i)+getString(R.string.app_p)+getString(R.string.app_a)+getString(R.string.app_e)+getString(R.string.app_j);
        // The helper receives the string assembled just above from seven string resources. Debug
        // logging is switched on unconditionally.
        mHelper = new IabHelper(this, sXX);
        mHelper.enableDebugLogging(true);

        // Setup reports back through this callback. A billing failure only shows an alert, and the
        // quiz stays playable without the shop.
        mHelper.startSetup(new
                   IabHelper.OnIabSetupFinishedListener() {
                  @Override
                  public void onIabSetupFinished(IabResult result) {
                     if (!result.isSuccess()) {
                          iab_alert("Problem setting up in-app billing.","E"); return;
                      }
                     // onDestroy may have disposed of mHelper and set it to null before setup
                     // finished, so the query is skipped then.
                     if (mHelper == null) return;
                      mHelper.queryInventoryAsync(mGotInventoryListener);
                  }
              });

        // add Running Number
        iRunningNo++;
        // checkCoin
        if (!sAppCode.equalsIgnoreCase(genAppCode(""+iAppCoin))){
            // Reached when the stored code differs from the code computed from the stored balance.
            // The balance becomes 0 with a matching code. The stored RunningNo is written as 0,
            // while iRunningNo in memory keeps the value it was just advanced to; a stored 41, for
            // example, still shows song 42 on this visit.
            iAppCoin = 0;
            sAppCode = genAppCode(""+iAppCoin);

            // Each language branch resets only its own keys. The other language's progress and
            // coins are left alone.
            SharedPreferences.Editor editor = setting.edit();
            if(getString(R.string.app_lang).equals("th")){
                editor.putInt("RunningNoTH", 0);
                editor.putInt("AppCoinTH", iAppCoin);
                editor.putString("AppCodeTH",sAppCode);
            }else{
                editor.putInt("RunningNoEN", 0);
                editor.putInt("AppCoinEN", iAppCoin);
                editor.putString("AppCodeEN",sAppCode);
            }
            editor.commit();
        }

        // soundPool
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Volume is the music stream's level as a fraction. Level 6 of a maximum of 15 gives 0.4
        // for both channels of every play call.
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = actualVolume / maxVolume;
        //Hardware buttons setting to adjust the media sound
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // load the soundPool
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);

        // At most seven streams play at once. The listener runs once for each sample that finishes
        // loading, so when sound is enabled loaded becomes true as soon as the first one is ready.
        // When the preference is off it is never set true.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,int status) {
                if (isEnableSound) {
                    loaded = true;
                }else{
                    loaded = false;
                }
            }
        });
        // Seven samples are loaded in the background. Their IDs are kept for the play calls
        // throughout the class.
        s_wrong = soundPool.load(this, R.raw.s_wrong, 1);
        s_coin = soundPool.load(this, R.raw.s_coin, 1);
        s_type_char = soundPool.load(this, R.raw.s_type_char, 1);
        s_type_undo = soundPool.load(this, R.raw.s_type_undo, 1);
        s_win = soundPool.load(this, R.raw.s_win, 1);
        s_click = soundPool.load(this, R.raw.s_click, 1);
        s_show_logo = soundPool.load(this, R.raw.s_show_logo, 1);

        // setTextview
        ll_youtube = findViewById(R.id.ll_youtube);
        bt_youtube = findViewById(R.id.bt_youtube);

        tv_level = findViewById(R.id.tv_level);
        // set shadow textview
        tv_level.setShadowLayer(iRedius,0,0,Color.BLACK);
        // The label shows the song number just advanced to, such as song 42 when 41 was stored.
        tv_level.setText(getString(R.string.msg_song)+" "+iRunningNo);
        tv_lyric = findViewById(R.id.tv_lyric);
        // The lyric gets a white shadow of radius 2, while the other labels use black with
        // iRedius.
        tv_lyric.setShadowLayer(2,0,0,Color.WHITE);
        tv_coin = findViewById(R.id.tv_coin);
        tv_coin.setShadowLayer(iRedius,0,0,Color.BLACK);
        tv_win_message1 = findViewById(R.id.tv_win_message1);
        tv_win_message2 = findViewById(R.id.tv_win_message2);
        tv_win_message1.setShadowLayer(iRedius,0,0,Color.BLACK);
        tv_win_message2.setShadowLayer(iRedius,0,0,Color.BLACK);

        // RelativeLayout set background
        rl_activity_logo = findViewById(R.id.rl_activity_logo);
        // Backgrounds cycle in bands of 50: 51 to 100 uses bg_main2, 101 to 150 bg_main3, 151 to
        // 200 bg_main4, 201 to 250 bg_main1, and the same order repeats up to 450. Song numbers 1
        // to 50, and anything above 450, keep the layout's own background. Song 120 gets bg_main3.
        if ((51<= iRunningNo) && (iRunningNo <=100 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main2);
        }else if ((101<= iRunningNo) && (iRunningNo <=150 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main3);
        }else if ((151<= iRunningNo) && (iRunningNo <=200 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main4);
        }else if ((201<= iRunningNo) && (iRunningNo <=250 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main1);
        }else if ((251<= iRunningNo) && (iRunningNo <=300 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main2);
        }else if ((301<= iRunningNo) && (iRunningNo <=350 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main3);
        }else if ((351<= iRunningNo) && (iRunningNo <=400 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main4);
        }else if ((401<= iRunningNo) && (iRunningNo <=450 )){
            rl_activity_logo.setBackgroundResource(R.drawable.bg_main1);
        }

        // setButton
        bt_ch1 = findViewById(R.id.bt_ch1);
        bt_ch2 = findViewById(R.id.bt_ch2);
        bt_ch3 = findViewById(R.id.bt_ch3);
        bt_ch4 = findViewById(R.id.bt_ch4);
        bt_ch5 = findViewById(R.id.bt_ch5);
        bt_ch6 = findViewById(R.id.bt_ch6);
        bt_ch7 = findViewById(R.id.bt_ch7);
        bt_ch8 = findViewById(R.id.bt_ch8);
        bt_ch9 = findViewById(R.id.bt_ch9);
        bt_ch10 = findViewById(R.id.bt_ch10);
        bt_ch11 = findViewById(R.id.bt_ch11);
        bt_ch12 = findViewById(R.id.bt_ch12);
        bt_ch13 = findViewById(R.id.bt_ch13);
        bt_ch14 = findViewById(R.id.bt_ch14);
        bt_ch15 = findViewById(R.id.bt_ch15);
        bt_ch16 = findViewById(R.id.bt_ch16);
        bt_ch17 = findViewById(R.id.bt_ch17);
        bt_ch18 = findViewById(R.id.bt_ch18);
        bt_hint1 = findViewById(R.id.bt_hint1);
        bt_hint2 = findViewById(R.id.bt_hint2);
        bt_ch_share = findViewById(R.id.bt_ch_share);
        bt_next = findViewById(R.id.bt_next);
        bt_score_level = findViewById(R.id.bt_score_level);
        bt_result1 = findViewById(R.id.bt_result1);
        bt_result2 = findViewById(R.id.bt_result2);
        bt_result3 = findViewById(R.id.bt_result3);
        bt_result4 = findViewById(R.id.bt_result4);
        bt_result5 = findViewById(R.id.bt_result5);
        bt_result6 = findViewById(R.id.bt_result6);
        bt_result7 = findViewById(R.id.bt_result7);
        bt_result8 = findViewById(R.id.bt_result8);
        bt_result9 = findViewById(R.id.bt_result9);
        bt_result10 = findViewById(R.id.bt_result10);
        bt_result11 = findViewById(R.id.bt_result11);
        bt_result12 = findViewById(R.id.bt_result12);
        bt_result13 = findViewById(R.id.bt_result13);
        bt_result14 = findViewById(R.id.bt_result14);
        bt_result15 = findViewById(R.id.bt_result15);
        bt_result16 = findViewById(R.id.bt_result16);
        bt_result17 = findViewById(R.id.bt_result17);
        bt_result18 = findViewById(R.id.bt_result18);

        // disable click sound effects
        bt_ch1.setSoundEffectsEnabled(false);
        // Platform click sounds are switched off on the tiles, slots and action buttons, so only
        // SoundPool sounds play, and those only when sound is enabled.
        bt_ch2.setSoundEffectsEnabled(false);
        bt_ch3.setSoundEffectsEnabled(false);
        bt_ch4.setSoundEffectsEnabled(false);
        bt_ch5.setSoundEffectsEnabled(false);
        bt_ch6.setSoundEffectsEnabled(false);
        bt_ch7.setSoundEffectsEnabled(false);
        bt_ch8.setSoundEffectsEnabled(false);
        bt_ch9.setSoundEffectsEnabled(false);
        bt_ch10.setSoundEffectsEnabled(false);
        bt_ch11.setSoundEffectsEnabled(false);
        bt_ch12.setSoundEffectsEnabled(false);
        bt_ch13.setSoundEffectsEnabled(false);
        bt_ch14.setSoundEffectsEnabled(false);
        bt_ch15.setSoundEffectsEnabled(false);
        bt_ch16.setSoundEffectsEnabled(false);
        bt_ch17.setSoundEffectsEnabled(false);
        bt_ch18.setSoundEffectsEnabled(false);
        bt_hint1.setSoundEffectsEnabled(false);
        bt_hint2.setSoundEffectsEnabled(false);
        bt_ch_share.setSoundEffectsEnabled(false);
        bt_next.setSoundEffectsEnabled(false);
        bt_result1.setSoundEffectsEnabled(false);
        bt_result2.setSoundEffectsEnabled(false);
        bt_result3.setSoundEffectsEnabled(false);
        bt_result4.setSoundEffectsEnabled(false);
        bt_result5.setSoundEffectsEnabled(false);
        bt_result6.setSoundEffectsEnabled(false);
        bt_result7.setSoundEffectsEnabled(false);
        bt_result8.setSoundEffectsEnabled(false);
        bt_result9.setSoundEffectsEnabled(false);
        bt_result10.setSoundEffectsEnabled(false);
        bt_result11.setSoundEffectsEnabled(false);
        bt_result12.setSoundEffectsEnabled(false);
        bt_result13.setSoundEffectsEnabled(false);
        bt_result14.setSoundEffectsEnabled(false);
        bt_result15.setSoundEffectsEnabled(false);
        bt_result16.setSoundEffectsEnabled(false);
        bt_result17.setSoundEffectsEnabled(false);
        bt_result18.setSoundEffectsEnabled(false);

        // get Layout
        ll_choice = findViewById(R.id.ll_choice);
        ll_result_row2 = findViewById(R.id.ll_result_row2);
        ll_result = findViewById(R.id.ll_result);
        ll_next = findViewById(R.id.ll_next);

        // hide button
        bt_result1.setVisibility(View.GONE);
        // All eighteen slots start GONE. The song branch makes only the first Correct_Char
        // visible, so unused slots take no space.
        bt_result2.setVisibility(View.GONE);
        bt_result3.setVisibility(View.GONE);
        bt_result4.setVisibility(View.GONE);
        bt_result5.setVisibility(View.GONE);
        bt_result6.setVisibility(View.GONE);
        bt_result7.setVisibility(View.GONE);
        bt_result8.setVisibility(View.GONE);
        bt_result9.setVisibility(View.GONE);
        bt_result10.setVisibility(View.GONE);
        bt_result11.setVisibility(View.GONE);
        bt_result12.setVisibility(View.GONE);
        bt_result13.setVisibility(View.GONE);
        bt_result14.setVisibility(View.GONE);
        bt_result15.setVisibility(View.GONE);
        bt_result16.setVisibility(View.GONE);
        bt_result17.setVisibility(View.GONE);
        bt_result18.setVisibility(View.GONE);

        dsThaiLogoQuiz = new DSThaiLogoQuiz(this);
        // The store is opened before the first query. onPause closes it and onResume opens it
        // again.
        dsThaiLogoQuiz.open();
        // Looks up the song by the advanced running number and the app_lang resource, so each
        // language has its own song order.
        pj_song = dsThaiLogoQuiz.getSong(iRunningNo,getString(R.string.app_lang));

        // check last song
        if (pj_song.getS_id() == 0) {
            // No song for this number means every song has been passed. The summary screen
            // replaces this one without animation, and the rest of onCreate is skipped, so slots,
            // tiles and listeners are never set up.
            Intent i = new Intent(LogoActivity.this, SummaryActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // finish is called before startActivity, and overridePendingTransition(0, 0) removes
            // the transition animation between the two screens.
            finish();
            overridePendingTransition(0, 0);
            startActivity(i);
        }else{
            // The label never shows a negative balance.
            if (iAppCoin <= 0 ){
                tv_coin.setText("0");
            }else{
                tv_coin.setText(""+iAppCoin);
            }

            // Stored lyrics mark line breaks with #. For example, a#b is shown on two lines.
            sLyric = pj_song.getS_lyric().replace("#","\n");
            tv_lyric.setText(sLyric);
            iv_logo_answer = findViewById(R.id.iv_logo_answer);
            // The answer image is fetched only when online, and it stays invisible until the
            // show-logo helper is bought. Offline, no URL is set here; that helper and a solved
            // song set it again when they show the image, and refuse or toast when offline.
            if (isOnline()){
                iv_logo_answer.setVisibility(View.INVISIBLE);
                iv_logo_answer.setImageUrl(pj_song.getS_answer_url());
            }

            // set data
            Correct_Char = (int) pj_song.getS_word_num();
            // Correct_Char was set just above from the song's word count, cast to int. All
            // eighteen stored characters are copied whatever its value, since every tile needs a
            // letter.
            sData[0] = pj_song.getS_ch1();
            sData[1] = pj_song.getS_ch2();
            sData[2] = pj_song.getS_ch3();
            sData[3] = pj_song.getS_ch4();
            sData[4] = pj_song.getS_ch5();
            sData[5] = pj_song.getS_ch6();
            sData[6] = pj_song.getS_ch7();
            sData[7] = pj_song.getS_ch8();
            sData[8] = pj_song.getS_ch9();
            sData[9] = pj_song.getS_ch10();
            sData[10] = pj_song.getS_ch11();
            sData[11] = pj_song.getS_ch12();
            sData[12] = pj_song.getS_ch13();
            sData[13] = pj_song.getS_ch14();
            sData[14] = pj_song.getS_ch15();
            sData[15] = pj_song.getS_ch16();
            sData[16] = pj_song.getS_ch17();
            sData[17] = pj_song.getS_ch18();
            // Both hint texts are read now, but they are shown only after being bought in the hint
            // dialog.
            sHint1 = pj_song.getS_hint1();
            sHint2 = pj_song.getS_hint2();

            // Answers of nine characters or fewer need only one row of slots, so the second row is
            // hidden. Ten or more keep it visible.
            if (Correct_Char <= 9) {
                ll_result_row2.setVisibility(View.GONE);
            }

            // Copies the answer and shows its slots. With Correct_Char 5, sResult[0] to sResult[4]
            // get sData[0] to sData[4], and bt_result1 to bt_result5 become visible while the rest
            // stay GONE. The chain of ifs maps index i to slot i + 1.
            for (int i=0;i<Correct_Char;i++){
                // result
                sResult[i] = sData[i];

                // show button
                if (i == 0) {
                    bt_result1.setVisibility(View.VISIBLE);
                }
                if (i == 1) {
                    bt_result2.setVisibility(View.VISIBLE);
                }
                if (i == 2) {
                    bt_result3.setVisibility(View.VISIBLE);
                }
                if (i == 3) {
                    bt_result4.setVisibility(View.VISIBLE);
                }
                if (i == 4) {
                    bt_result5.setVisibility(View.VISIBLE);
                }
                if (i == 5) {
                    bt_result6.setVisibility(View.VISIBLE);
                }
                if (i == 6) {
                    bt_result7.setVisibility(View.VISIBLE);
                }
                if (i == 7) {
                    bt_result8.setVisibility(View.VISIBLE);
                }
                if (i == 8) {
                    bt_result9.setVisibility(View.VISIBLE);
                }
                if (i == 9) {
                    bt_result10.setVisibility(View.VISIBLE);
                }
                if (i == 10) {
                    bt_result11.setVisibility(View.VISIBLE);
                }
                if (i == 11) {
                    bt_result12.setVisibility(View.VISIBLE);
                }
                if (i == 12) {
                    bt_result13.setVisibility(View.VISIBLE);
                }
                if (i == 13) {
                    bt_result14.setVisibility(View.VISIBLE);
                }
                if (i == 14) {
                    bt_result15.setVisibility(View.VISIBLE);
                }
                if (i == 15) {
                    bt_result16.setVisibility(View.VISIBLE);
                }
                if (i == 16) {
                    bt_result17.setVisibility(View.VISIBLE);
                }
                if (i == 17) {
                    bt_result18.setVisibility(View.VISIBLE);
                }
            }

            // SharePreferences
            SharedPreferences.Editor editor = setting.edit();
            // Stores this song's video ID, title and first hint under keys that are not split by
            // language. The top of the next onCreate reads them back.
            editor.putString("YouTube",pj_song.getS_youtube_url());
            editor.putString("SongTitle",pj_song.getS_title());
            editor.putString("Artist",sHint1);
            editor.commit();

            //---swap the string array data ---
                int[][] aiSwapChar = {{4, 1, 17, 7, 8, 3, 9, 6, 15, 2, 5, 14, 11, 0, 16, 13, 12, 10},
                         {13, 16, 4, 15, 6, 11, 9, 2, 8, 7, 14, 10, 12, 3, 1, 0, 5, 17},
                         {15, 14, 4, 16, 0, 1, 17, 2, 9, 6, 7, 5, 3, 8, 10, 11, 12, 13},
                         {7, 2, 0, 14, 5, 6, 11, 8, 15, 16, 13, 4, 12, 17, 10, 3, 9, 1},
                         {12, 1, 11, 13, 15, 0, 2, 6, 17, 5, 7, 10, 4, 3, 9, 8, 14, 16},
                         {11, 7, 17, 6, 9, 2, 3, 4, 12, 8, 16, 14, 13, 10, 0, 5, 15, 1},
                         {8, 11, 1, 0, 6, 4, 7, 16, 17, 5, 3, 12, 13, 9, 10, 2, 15, 14},
                         {17, 8, 3, 7, 0, 2, 4, 14, 9, 11, 5, 16, 12, 1, 15, 13, 10, 6},
                         {6, 5, 12, 3, 14, 2, 9, 16, 7, 10, 4, 8, 1, 11, 0, 15, 17, 13},
                         {4, 17, 11, 2, 0, 8, 5, 14, 3, 9, 6, 16, 12, 7, 1, 13, 10, 15},
                         {9, 17, 10, 1, 11, 3, 6, 4, 15, 8, 7, 16, 14, 5, 12, 2, 0, 13},
                         {7, 10, 0, 3, 8, 4, 15, 16, 13, 14, 2, 1, 9, 12, 11, 17, 5, 6},
                         {15, 12, 6, 11, 3, 1, 17, 16, 0, 10, 7, 8, 2, 4, 14, 13, 9, 5},
                         {5, 0, 2, 12, 7, 16, 4, 6, 13, 1, 3, 17, 14, 15, 8, 11, 9, 10},
                         {12, 3, 17, 5, 16, 10, 8, 1, 6, 15, 9, 14, 2, 11, 7, 4, 13, 0},
                         {15, 16, 5, 8, 14, 11, 4, 17, 13, 7, 1, 10, 9, 2, 6, 3, 12, 0},
                         {0, 16, 7, 2, 8, 17, 13, 15, 10, 11, 1, 14, 3, 5, 12, 6, 9, 4},
                         {10, 7, 12, 0, 16, 14, 8, 11, 13, 3, 5, 9, 17, 4, 15, 2, 6, 1}};

                // A random row n from 0 to 17 is picked. Entry k of that row names the sData index
                // shown on tile k + 1; with row 0, tile 1 shows sData[4] and tile 2 shows
                // sData[1]. k runs up to aiSwapChar.length, which is 18, so there is one pass per
                // tile.
                Random random = new Random();
                int n = random.nextInt(aiSwapChar.length);
                for (int k = 0; k < aiSwapChar.length; k++) {
                    sSwapData[k] = sData[aiSwapChar[n][k]];
                }

            //---set shadow button----
            bt_next.setShadowLayer(iRedius,0,0,Color.BLACK);
            bt_score_level.setShadowLayer(iRedius,0,0,Color.BLACK);

            //---set text to button----
            bt_ch1.setText(sSwapData[0]);
            // Tile texts come only from sSwapData. Undo and the reveal helper later find tiles by
            // matching these same strings.
            bt_ch2.setText(sSwapData[1]);
            bt_ch3.setText(sSwapData[2]);
            bt_ch4.setText(sSwapData[3]);
            bt_ch5.setText(sSwapData[4]);
            bt_ch6.setText(sSwapData[5]);
            bt_ch7.setText(sSwapData[6]);
            bt_ch8.setText(sSwapData[7]);
            bt_ch9.setText(sSwapData[8]);
            bt_ch10.setText(sSwapData[9]);
            bt_ch11.setText(sSwapData[10]);
            bt_ch12.setText(sSwapData[11]);
            bt_ch13.setText(sSwapData[12]);
            bt_ch14.setText(sSwapData[13]);
            bt_ch15.setText(sSwapData[14]);
            bt_ch16.setText(sSwapData[15]);
            bt_ch17.setText(sSwapData[16]);
            bt_ch18.setText(sSwapData[17]);

            //---- Alpha Animation ---
            AlphaAnimation animationCh1 = new AlphaAnimation(0.0f , 1.0f ) ;
            // Each tile fades in over 200 ms after a start offset that grows by iDiffTimeOffset
            // per tile: 50 ms for tile 1, 100 ms for tile 2, and 900 ms for tile 18. The last tile
            // is therefore fully shown 1100 ms after the animations start.
            animationCh1.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh1.setStartOffset(iTimeOffset);
            bt_ch1.startAnimation(animationCh1);

            AlphaAnimation animationCh2 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh2.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh2.setStartOffset(iTimeOffset);
            bt_ch2.startAnimation(animationCh2);

            AlphaAnimation animationCh3 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh3.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh3.setStartOffset(iTimeOffset);
            bt_ch3.startAnimation(animationCh3);

            AlphaAnimation animationCh4 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh4.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh4.setStartOffset(iTimeOffset);
            bt_ch4.startAnimation(animationCh4);

            AlphaAnimation animationCh5 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh5.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh5.setStartOffset(iTimeOffset);
            bt_ch5.startAnimation(animationCh5);

            AlphaAnimation animationCh6 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh6.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh6.setStartOffset(iTimeOffset);
            bt_ch6.startAnimation(animationCh6);

            AlphaAnimation animationCh7 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh7.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh7.setStartOffset(iTimeOffset);
            bt_ch7.startAnimation(animationCh7);

            AlphaAnimation animationCh8 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh8.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh8.setStartOffset(iTimeOffset);
            bt_ch8.startAnimation(animationCh8);

            AlphaAnimation animationCh9 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh9.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh9.setStartOffset(iTimeOffset);
            bt_ch9.startAnimation(animationCh9);

            AlphaAnimation animationCh10 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh10.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh10.setStartOffset(iTimeOffset);
            bt_ch10.startAnimation(animationCh10);

            AlphaAnimation animationCh11 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh11.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh11.setStartOffset(iTimeOffset);
            bt_ch11.startAnimation(animationCh11);

            AlphaAnimation animationCh12 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh12.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh12.setStartOffset(iTimeOffset);
            bt_ch12.startAnimation(animationCh12);

            AlphaAnimation animationCh13 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh13.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh13.setStartOffset(iTimeOffset);
            bt_ch13.startAnimation(animationCh13);

            AlphaAnimation animationCh14 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh14.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh14.setStartOffset(iTimeOffset);
            bt_ch14.startAnimation(animationCh14);

            AlphaAnimation animationCh15 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh15.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh15.setStartOffset(iTimeOffset);
            bt_ch15.startAnimation(animationCh15);

            AlphaAnimation animationCh16 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh16.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh16.setStartOffset(iTimeOffset);
            bt_ch16.startAnimation(animationCh16);

            AlphaAnimation animationCh17 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh17.setDuration(200) ;
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh17.setStartOffset(iTimeOffset);
            bt_ch17.startAnimation(animationCh17);

            AlphaAnimation animationCh18 = new AlphaAnimation(0.0f , 1.0f ) ;
            animationCh18.setDuration(200) ;
            // By the eighteenth tile iTimeOffset has reached 900. The value is not reset, since
            // onCreate runs only once per activity.
            iTimeOffset = iTimeOffset+ iDiffTimeOffset;
            animationCh18.setStartOffset(iTimeOffset);
            bt_ch18.startAnimation(animationCh18);

            //----set onClick button---
            bt_ch1.setOnClickListener(this);
            // Tiles and slots share the activity's onClick below, which tells them apart by view
            // ID.
            bt_ch2.setOnClickListener(this);
            bt_ch3.setOnClickListener(this);
            bt_ch4.setOnClickListener(this);
            bt_ch5.setOnClickListener(this);
            bt_ch6.setOnClickListener(this);
            bt_ch7.setOnClickListener(this);
            bt_ch8.setOnClickListener(this);
            bt_ch9.setOnClickListener(this);
            bt_ch10.setOnClickListener(this);
            bt_ch11.setOnClickListener(this);
            bt_ch12.setOnClickListener(this);
            bt_ch13.setOnClickListener(this);
            bt_ch14.setOnClickListener(this);
            bt_ch15.setOnClickListener(this);
            bt_ch16.setOnClickListener(this);
            bt_ch17.setOnClickListener(this);
            bt_ch18.setOnClickListener(this);

            // Slots start disabled. A slot is enabled when a letter is placed in it and disabled
            // again when its letter is sent back, so only filled slots react to taps.
            bt_result1.setEnabled(false);
            bt_result2.setEnabled(false);
            bt_result3.setEnabled(false);
            bt_result4.setEnabled(false);
            bt_result5.setEnabled(false);
            bt_result6.setEnabled(false);
            bt_result7.setEnabled(false);
            bt_result8.setEnabled(false);
            bt_result9.setEnabled(false);
            bt_result10.setEnabled(false);
            bt_result11.setEnabled(false);
            bt_result12.setEnabled(false);
            bt_result13.setEnabled(false);
            bt_result14.setEnabled(false);
            bt_result15.setEnabled(false);
            bt_result16.setEnabled(false);
            bt_result17.setEnabled(false);
            bt_result18.setEnabled(false);

            bt_result1.setOnClickListener(this);
            bt_result2.setOnClickListener(this);
            bt_result3.setOnClickListener(this);
            bt_result4.setOnClickListener(this);
            bt_result5.setOnClickListener(this);
            bt_result6.setOnClickListener(this);
            bt_result7.setOnClickListener(this);
            bt_result8.setOnClickListener(this);
            bt_result9.setOnClickListener(this);
            bt_result10.setOnClickListener(this);
            bt_result11.setOnClickListener(this);
            bt_result12.setOnClickListener(this);
            bt_result13.setOnClickListener(this);
            bt_result14.setOnClickListener(this);
            bt_result15.setOnClickListener(this);
            bt_result16.setOnClickListener(this);
            bt_result17.setOnClickListener(this);
            bt_result18.setOnClickListener(this);

            // Opens the hint dialog. Its contents are rebuilt from iHintCount each time: 0 shows
            // only the buy button, 1 shows the first hint and the next-hint label, and 2 shows
            // both hints with a close label.
            bt_hint1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loaded) {
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    }
                    // A new dialog is built on every tap. Nothing in it survives dismissal except
                    // the counters and balance held by the activity.
                    final Dialog dialog_hint = new Dialog(LogoActivity.this, R.style.styleDialog);
                    dialog_hint.setContentView(R.layout.dialog_hint);
                    dialog_hint.setCancelable(true);

                    final TextView tv_hint1,tv_hint2,tv_hint3,tv_hint4;
                    ImageView iv_close;
                    Button bt_gethint;
                    tv_hint1 = dialog_hint.findViewById(R.id.tv_hint1);
                    tv_hint2 = dialog_hint.findViewById(R.id.tv_hint2);
                    tv_hint3 = dialog_hint.findViewById(R.id.tv_hint3);
                    tv_hint4 = dialog_hint.findViewById(R.id.tv_hint4);
                    iv_close = dialog_hint.findViewById(R.id.iv_close);
                    bt_gethint = dialog_hint.findViewById(R.id.bt_gethint);

                    bt_gethint.setShadowLayer(iRedius,0,0,Color.BLACK);
                    iv_close.setSoundEffectsEnabled(false);
                    bt_gethint.setSoundEffectsEnabled(false);

                    // Restores what was bought earlier for this song, since iHintCount outlives
                    // the dialog.
                    if (iHintCount == 1) {
                        tv_hint1.setVisibility(View.VISIBLE);
                        tv_hint2.setVisibility(View.VISIBLE);
                        tv_hint2.setText(sHint1);
                        bt_gethint.setText(getString(R.string.msg_gethint2));
                    }else if (iHintCount == 2) {
                        tv_hint1.setVisibility(View.VISIBLE);
                        tv_hint2.setVisibility(View.VISIBLE);
                        tv_hint2.setText(sHint1);
                        tv_hint3.setVisibility(View.VISIBLE);
                        tv_hint4.setVisibility(View.VISIBLE);
                        tv_hint4.setText(sHint2);
                        bt_gethint.setText(getString(R.string.msg_close));
                    }

                    // Worked example with 25 coins. The first tap shows hint one and leaves 15;
                    // the second shows hint two and leaves 5; the third closes the dialog. With 8
                    // coins and nothing bought, the tap opens the coin shop instead.
                    bt_gethint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each hint step costs 10 coins. Once both hints are bought the
                            // button only closes, whatever the coins.
                            if (iAppCoin >= 10 || iHintCount == 2){
                                if (loaded) {
                                    soundPool.play(s_click, volume, volume, 1, 0, 1f);
                                }
                                if (iHintCount == 0) {
                                    tv_hint1.setVisibility(View.VISIBLE);
                                    tv_hint2.setVisibility(View.VISIBLE);
                                    tv_hint2.setText(sHint1);
                                    iHintCount = 1;
                                    iAppCoin = iAppCoin - 10;
                                    // The new balance and its code are saved together for the
                                    // current language, so the check in onCreate still matches.
                                    sAppCode = genAppCode(""+iAppCoin);

                                        SharedPreferences.Editor prefsEditor = setting.edit();
                                        if(getString(R.string.app_lang).equals("th")){
                                            prefsEditor.putInt("AppCoinTH",iAppCoin);
                                            prefsEditor.putString("AppCodeTH",sAppCode);
                                        }else{
                                            prefsEditor.putInt("AppCoinEN",iAppCoin);
                                            prefsEditor.putString("AppCodeEN",sAppCode);
                                        }
                                        prefsEditor.commit();

                                    if (iAppCoin <= 0 ){
                                        tv_coin.setText("0");
                                    }else{
                                        tv_coin.setText(""+iAppCoin);
                                    }
                                    bt_gethint.setText(getString(R.string.msg_gethint2));
                                } else if (iHintCount == 1) {
                                    // The second step shows hint one again as well, so the dialog
                                    // is complete even if it was opened at step 1.
                                    tv_hint1.setVisibility(View.VISIBLE);
                                    tv_hint2.setVisibility(View.VISIBLE);
                                    tv_hint2.setText(sHint1);
                                    tv_hint3.setVisibility(View.VISIBLE);
                                    tv_hint4.setVisibility(View.VISIBLE);
                                    tv_hint4.setText(sHint2);
                                    iHintCount = 2;
                                    bt_gethint.setText(getString(R.string.msg_close));
                                    iAppCoin = iAppCoin - 10;
                                    sAppCode = genAppCode(""+iAppCoin);

                                    SharedPreferences.Editor prefsEditor = setting.edit();
                                    if(getString(R.string.app_lang).equals("th")){
                                        prefsEditor.putInt("AppCoinTH",iAppCoin);
                                        prefsEditor.putString("AppCodeTH",sAppCode);
                                    }else{
                                        prefsEditor.putInt("AppCoinEN",iAppCoin);
                                        prefsEditor.putString("AppCodeEN",sAppCode);
                                    }
                                    prefsEditor.commit();
                                    if (iAppCoin <= 0 ){
                                        tv_coin.setText("0");
                                    }else{
                                        tv_coin.setText(""+iAppCoin);
                                    }
                                }else if (iHintCount == 2){
                                    // With both hints bought, the button only dismisses the dialog
                                    // and no coins change.
                                    dialog_hint.dismiss();
                                }
                            }else{
                                // Too few coins: the shop dialog opens on top, and the hint dialog
                                // stays open behind it.
                                getMoreCoins();
                            }
                        }
                    });

                    // The close icon dismisses the dialog without charging anything.
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (loaded) {
                                soundPool.play(s_click, volume, volume, 1, 0, 1f);
                            }
                           dialog_hint.dismiss();
                        }
                    });
                    // The back key or a tap outside cancels the dialog. The empty listener adds
                    // nothing to that.
                    dialog_hint.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                    dialog_hint.show();
                }
            });

            // Opens the helper dialog with three paid actions: reveal one letter for 10 coins,
            // show the answer image for 60 coins while online, or fill in the whole answer for 110
            // coins. Each action dismisses the dialog when it finishes, whether or not it charged
            // anything.
            bt_hint2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loaded) {
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    }

                    final Dialog dialog_helper = new Dialog(LogoActivity.this, R.style.styleDialog);
                    dialog_helper.setContentView(R.layout.dialog_helper);
                    dialog_helper.setCancelable(true);

                    final Button bt_gethelper1,bt_gethelper2,bt_gethelper3;
                    ImageView iv_close;

                    iv_close = dialog_helper.findViewById(R.id.iv_close);
                    bt_gethelper1 = dialog_helper.findViewById(R.id.bt_gethelper1);
                    bt_gethelper2 = dialog_helper.findViewById(R.id.bt_gethelper2);
                    bt_gethelper3 = dialog_helper.findViewById(R.id.bt_gethelper3);


                    // set shadow
                    bt_gethelper1.setShadowLayer(iRedius,0,0,Color.BLACK);
                    bt_gethelper2.setShadowLayer(iRedius,0,0,Color.BLACK);
                    bt_gethelper3.setShadowLayer(iRedius,0,0,Color.BLACK);

                    // disable click sound effects
                    bt_gethelper1.setSoundEffectsEnabled(false);
                    bt_gethelper2.setSoundEffectsEnabled(false);
                    bt_gethelper3.setSoundEffectsEnabled(false);
                    iv_close.setSoundEffectsEnabled(false);

                    // The image helper stays disabled once bought for this song. The flag lives on
                    // the activity because the dialog is rebuilt on every tap.
                    if (isHelperShowLogo) {
                        bt_gethelper2.setEnabled(false);
                    }

                    bt_gethelper1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Number of letters still missing. iSelect_Count counts every filled
                            // slot, right or wrong. When nothing is missing, the tap only
                            // dismisses the dialog and charges nothing.
                            int iRemaining = Correct_Char-iSelect_Count;
                            if (iRemaining > 0) {
                                if (iAppCoin >= 10){
                                    if (loaded) {
                                        soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
                                    }
                                    Random random = new Random();
                                    // iRandom is 1-based, from 1 to iRemaining, and selects the
                                    // iRandom-th empty slot counted from the left.
                                    int iRandom = random.nextInt(iRemaining)+1;

                                    // The charge comes first: the balance and code are committed
                                    // before the slot is filled.
                                    iAppCoin = iAppCoin - 10;
                                    sAppCode = genAppCode(""+iAppCoin);

                                    SharedPreferences.Editor prefsEditor = setting.edit();
                                    if(getString(R.string.app_lang).equals("th")){
                                        prefsEditor.putInt("AppCoinTH",iAppCoin);
                                        prefsEditor.putString("AppCodeTH",sAppCode);
                                    }else{
                                        prefsEditor.putInt("AppCoinEN",iAppCoin);
                                        prefsEditor.putString("AppCodeEN",sAppCode);
                                    }
                                    prefsEditor.commit();

                                    if (iAppCoin <= 0 ){
                                        tv_coin.setText("0");
                                    }else{
                                        tv_coin.setText(""+iAppCoin);
                                    }

                                    // find the iRandom-th empty result slot
                                    int count = 0;
                                    // Walks slots 0 to Correct_Char - 1, counting the empty ones.
                                    // Example: Correct_Char 6 with slots 0 and 2 filled gives
                                    // iRemaining 4; with iRandom 3 the empties are 1, 3, 4 and 5,
                                    // so count stops at 4 and the fifth slot receives its correct
                                    // letter.
                                    int countEmpty= 0;
                                    Boolean isChoice = false;
                                    do {
                                        if (sSelect[count].equals("")) {
                                            countEmpty++;
                                            if (countEmpty == iRandom) {
                                                isChoice = true;
                                                break;
                                            }
                                        }
                                        count++;
                                    } while (count <= (Correct_Char - 1));
                                    if (isChoice) {
                                        // The slot gets the answer letter for its position from
                                        // sResult and is enabled, so it can be sent back like any
                                        // letter placed by hand.
                                        sSelect[count] = sResult[count];
                                        if (count == 0) {
                                            bt_result1.setText(sSelect[count]);
                                            bt_result1.setEnabled(true);
                                        } else if (count == 1) {
                                            bt_result2.setText(sSelect[count]);
                                            bt_result2.setEnabled(true);
                                        } else if (count == 2) {
                                            bt_result3.setText(sSelect[count]);
                                            bt_result3.setEnabled(true);
                                        } else if (count == 3) {
                                            bt_result4.setText(sSelect[count]);
                                            bt_result4.setEnabled(true);
                                        } else if (count == 4) {
                                            bt_result5.setText(sSelect[count]);
                                            bt_result5.setEnabled(true);
                                        } else if (count == 5) {
                                            bt_result6.setText(sSelect[count]);
                                            bt_result6.setEnabled(true);
                                        } else if (count == 6) {
                                            bt_result7.setText(sSelect[count]);
                                            bt_result7.setEnabled(true);
                                        } else if (count == 7) {
                                            bt_result8.setText(sSelect[count]);
                                            bt_result8.setEnabled(true);
                                        } else if (count == 8) {
                                            bt_result9.setText(sSelect[count]);
                                            bt_result9.setEnabled(true);
                                        } else if (count == 9) {
                                            bt_result10.setText(sSelect[count]);
                                            bt_result10.setEnabled(true);
                                        } else if (count == 10) {
                                            bt_result11.setText(sSelect[count]);
                                            bt_result11.setEnabled(true);
                                        } else if (count == 11) {
                                            bt_result12.setText(sSelect[count]);
                                            bt_result12.setEnabled(true);
                                        } else if (count == 12) {
                                            bt_result13.setText(sSelect[count]);
                                            bt_result13.setEnabled(true);
                                        } else if (count == 13) {
                                            bt_result14.setText(sSelect[count]);
                                            bt_result14.setEnabled(true);
                                        } else if (count == 14) {
                                            bt_result15.setText(sSelect[count]);
                                            bt_result15.setEnabled(true);
                                        } else if (count == 15) {
                                            bt_result16.setText(sSelect[count]);
                                            bt_result16.setEnabled(true);
                                        } else if (count == 16) {
                                            bt_result17.setText(sSelect[count]);
                                            bt_result17.setEnabled(true);
                                        } else if (count == 17) {
                                            bt_result18.setText(sSelect[count]);
                                            bt_result18.setEnabled(true);
                                        }
                                        // Counts the revealed letter like one placed by hand.
                                        iSelect_Count++;

                                        // Hides one visible tile carrying the same letter, so the
                                        // board matches the slots. The first visible match in tile
                                        // order is taken: if tiles 4 and 11 both show the letter,
                                        // tile 4 goes. If no visible tile matches, no tile is
                                        // hidden.
                                        for (int i = 0; i <= MAX_CHAR_CHOICE-1; i++) {
                                            if (sSwapData[i].equals(sSelect[count])) {
                                               if (flag_ch[i]) {
                                                   if (i == 0) {
                                                       bt_ch1.setVisibility(View.INVISIBLE);
                                                       flag_ch[0] = false;
                                                       break;
                                                   } else if (i == 1) {
                                                       bt_ch2.setVisibility(View.INVISIBLE);
                                                       flag_ch[1] = false;
                                                       break;
                                                   } else if (i == 2) {
                                                       bt_ch3.setVisibility(View.INVISIBLE);
                                                       flag_ch[2] = false;
                                                       break;
                                                   } else if (i == 3) {
                                                       bt_ch4.setVisibility(View.INVISIBLE);
                                                       flag_ch[3] = false;
                                                       break;
                                                   } else if (i == 4) {
                                                       bt_ch5.setVisibility(View.INVISIBLE);
                                                       flag_ch[4] = false;
                                                       break;
                                                   } else if (i == 5) {
                                                       bt_ch6.setVisibility(View.INVISIBLE);
                                                       flag_ch[5] = false;
                                                       break;
                                                   } else if (i == 6) {
                                                       bt_ch7.setVisibility(View.INVISIBLE);
                                                       flag_ch[6] = false;
                                                       break;
                                                   } else if (i == 7) {
                                                       bt_ch8.setVisibility(View.INVISIBLE);
                                                       flag_ch[7] = false;
                                                       break;
                                                   } else if (i == 8) {
                                                       bt_ch9.setVisibility(View.INVISIBLE);
                                                       flag_ch[8] = false;
                                                       break;
                                                   } else if (i == 9) {
                                                       bt_ch10.setVisibility(View.INVISIBLE);
                                                       flag_ch[9] = false;
                                                       break;
                                                   } else if (i == 10) {
                                                       bt_ch11.setVisibility(View.INVISIBLE);
                                                       flag_ch[10] = false;
                                                       break;
                                                   } else if (i == 11) {
                                                       bt_ch12.setVisibility(View.INVISIBLE);
                                                       flag_ch[11] = false;
                                                       break;
                                                   } else if (i == 12) {
                                                       bt_ch13.setVisibility(View.INVISIBLE);
                                                       flag_ch[12] = false;
                                                       break;
                                                   } else if (i == 13) {
                                                       bt_ch14.setVisibility(View.INVISIBLE);
                                                       flag_ch[13] = false;
                                                       break;
                                                   } else if (i == 14) {
                                                       bt_ch15.setVisibility(View.INVISIBLE);
                                                       flag_ch[14] = false;
                                                       break;
                                                   } else if (i == 15) {
                                                       bt_ch16.setVisibility(View.INVISIBLE);
                                                       flag_ch[15] = false;
                                                       break;
                                                   } else if (i == 16) {
                                                       bt_ch17.setVisibility(View.INVISIBLE);
                                                       flag_ch[16] = false;
                                                       break;
                                                   } else if (i == 17) {
                                                       bt_ch18.setVisibility(View.INVISIBLE);
                                                       flag_ch[17] = false;
                                                       break;
                                                   }
                                               }
                                            }
                                        }
                                    }
                                    // Grades the answer. This ends the round when the reveal
                                    // filled the last slot and every other slot is correct.
                                    checkResult();
                                }else {
                                    // Under 10 coins opens the shop. The helper dialog is still
                                    // dismissed below.
                                    getMoreCoins();
                                }
                            }
                            // Runs on every path, including when no letter was missing.
                            dialog_helper.dismiss();
                        }
                    });

                    bt_gethelper2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Example: with 75 coins, a successful use leaves 15. Offline, a toast
                            // explains why and nothing is charged, because the connection check
                            // comes before the charge.
                            if (iAppCoin >= 60){
                                if (isOnline()) {
                                    if (loaded) {
                                        soundPool.play(s_show_logo, volume, volume, 1, 0, 1f);
                                    }

                                    iAppCoin = iAppCoin - 60;
                                    sAppCode = genAppCode(""+iAppCoin);

                                    SharedPreferences.Editor prefsEditor = setting.edit();
                                    if(getString(R.string.app_lang).equals("th")){
                                        prefsEditor.putInt("AppCoinTH",iAppCoin);
                                        prefsEditor.putString("AppCodeTH",sAppCode);
                                    }else{
                                        prefsEditor.putInt("AppCoinEN",iAppCoin);
                                        prefsEditor.putString("AppCodeEN",sAppCode);
                                    }
                                    prefsEditor.commit();
                                    if (iAppCoin <= 0 ){
                                        tv_coin.setText("0");
                                    }else{
                                        tv_coin.setText(""+iAppCoin);
                                    }

                                    // Sets the image URL again, as onCreate sets it only when
                                    // online then, and shows the image.
                                    iv_logo_answer.setImageUrl(pj_song.getS_answer_url());
                                    iv_logo_answer.setVisibility(View.VISIBLE) ;
                                    // Disables the button in this dialog only. isHelperShowLogo
                                    // carries the state to later openings of the dialog.
                                    bt_gethelper2.setEnabled(false);
                                    isHelperShowLogo = true;
                                } else {
                                    // Long toast centred on screen. The coin check came first, so
                                    // a player with enough coins who is offline sees this and
                                    // keeps the coins.
                                    Toast toast = Toast.makeText(LogoActivity.this, getString(R.string.msg_pass_song_online), Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }else{
                                getMoreCoins();
                            }
                            dialog_helper.dismiss();
                        }
                    });

                    bt_gethelper3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Solve helper: for 110 coins every slot gets its answer letter.
                            // Example: 130 coins leaves 20. Disabling the button first blocks a
                            // second tap while this dialog is still on screen.
                            if (iAppCoin >= 110){
                                bt_gethelper3.setEnabled(false);
                                iAppCoin = iAppCoin - 110;
                                sAppCode = genAppCode(""+iAppCoin);

                                SharedPreferences.Editor prefsEditor = setting.edit();
                                if(getString(R.string.app_lang).equals("th")){
                                    prefsEditor.putInt("AppCoinTH",iAppCoin);
                                    prefsEditor.putString("AppCodeTH",sAppCode);
                                }else{
                                    prefsEditor.putInt("AppCoinEN",iAppCoin);
                                    prefsEditor.putString("AppCodeEN",sAppCode);
                                }
                                prefsEditor.commit();

                                if (iAppCoin <= 0 ){
                                    tv_coin.setText("0");
                                }else{
                                    tv_coin.setText(""+iAppCoin);
                                }

                                // The counter is rebuilt from 0 as the loop fills the slots and
                                // ends at Correct_Char, which checkResult needs before it grades.
                                // The choice tiles and flag_ch are left unchanged.
                                iSelect_Count = 0;
                                for (int i=0;i<Correct_Char;i++) {
                                    // Each slot gets its answer letter and is enabled, replacing
                                    // whatever letter it held before.
                                    sSelect[i] = sResult[i];
                                    if (i == 0) {
                                        bt_result1.setText(sResult[i]);
                                        bt_result1.setEnabled(true);
                                    }else if (i == 1) {
                                        bt_result2.setText(sResult[i]);
                                        bt_result2.setEnabled(true);
                                    }else if (i == 2) {
                                        bt_result3.setText(sResult[i]);
                                        bt_result3.setEnabled(true);
                                    }else if (i == 3) {
                                        bt_result4.setText(sResult[i]);
                                        bt_result4.setEnabled(true);
                                    }else if (i == 4) {
                                        bt_result5.setText(sResult[i]);
                                        bt_result5.setEnabled(true);
                                    }else if (i == 5) {
                                        bt_result6.setText(sResult[i]);
                                        bt_result6.setEnabled(true);
                                    }else if (i == 6) {
                                        bt_result7.setText(sResult[i]);
                                        bt_result7.setEnabled(true);
                                    }else if (i == 7) {
                                        bt_result8.setText(sResult[i]);
                                        bt_result8.setEnabled(true);
                                    }else if (i == 8) {
                                        bt_result9.setText(sResult[i]);
                                        bt_result9.setEnabled(true);
                                    }else if (i == 9) {
                                        bt_result10.setText(sResult[i]);
                                        bt_result10.setEnabled(true);
                                    }else if (i == 10) {
                                        bt_result11.setText(sResult[i]);
                                        bt_result11.setEnabled(true);
                                    }else if (i == 11) {
                                        bt_result12.setText(sResult[i]);
                                        bt_result12.setEnabled(true);
                                    }else if (i == 12) {
                                        bt_result13.setText(sResult[i]);
                                        bt_result13.setEnabled(true);
                                    }else if (i == 13) {
                                        bt_result14.setText(sResult[i]);
                                        bt_result14.setEnabled(true);
                                    }else if (i == 14) {
                                        bt_result15.setText(sResult[i]);
                                        bt_result15.setEnabled(true);
                                    }else if (i == 15) {
                                        bt_result16.setText(sResult[i]);
                                        bt_result16.setEnabled(true);
                                    }else if (i == 16) {
                                        bt_result17.setText(sResult[i]);
                                        bt_result17.setEnabled(true);
                                    }else if (i == 17) {
                                        bt_result18.setText(sResult[i]);
                                        bt_result18.setEnabled(true);
                                    }
                                    iSelect_Count++;
                                }
                                // With every slot equal to sResult this is graded as a win: coins
                                // are added, progress is saved and the next button slides in.
                                checkResult();
                            }else{
                                getMoreCoins();
                            }
                            dialog_helper.dismiss();
                        }
                    });

                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (loaded) {
                                soundPool.play(s_click, volume, volume, 1, 0, 1f);
                            }
                            // The close icon only dismisses. The back key does the same through
                            // the empty cancel listener.
                            dialog_helper.dismiss();
                        }
                    });

                    dialog_helper.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                    dialog_helper.show();
                }
            });

            bt_ch_share.setSoundEffectsEnabled(false);
            // Shares a plain-text message through the system chooser: a question prefix, the lyric
            // with its line breaks, and a link suffix, all taken from string resources.
            bt_ch_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                if (loaded) {
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    }
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            getString(R.string.msg_askfriend_question)+sLyric+getString(R.string.msg_askfriend_link));
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.msg_askfriend)));
                }
            });

            //---set next button---
            bt_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled at once, so a second tap cannot start two activities.
                    bt_next.setEnabled(false);
                    if (loaded) {
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    }
                    // every 30 songs goes to the coffee break screen
                    if ((iRunningNo==30)||(iRunningNo==60)||(iRunningNo==90)||(iRunningNo==120)||(iRunningNo==150)||(iRunningNo==180)||(iRunningNo==210)||(iRunningNo==240)||(iRunningNo==270)||(iRunningNo==300)||(iRunningNo==330)||(iRunningNo==360)||(iRunningNo==390)||(iRunningNo==420)){
                        // Multiples of 30 from 30 to 420 lead to the coffee break screen: 60 goes
                        // there, while 61 and 450 do not.
                        Intent i = new Intent(LogoActivity.this, CoffeeBreakActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(i);
                    }else {
                        // Otherwise this activity relaunches itself with its own intent. The new
                        // onCreate reads RunningNo again, so it moves to the next song only if a
                        // win stored the current number.
                        Intent i = getIntent();
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(i);
                   }
                }
            });

            bt_score_level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loaded) {
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    }
                    // Leaves for the daily score screen and finishes this one. Because RunningNo
                    // was not advanced, an unsolved song is shown again next time.
                    Intent i = new Intent(LogoActivity.this, ScoreDailyActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(i);

                }
            });

        }
    }


    /**
     * Handles taps on both tiles and slots. The first block runs only while slots remain: the
     * tile's letter goes to the lowest empty slot, the tile is hidden and flagged, and checkResult
     * grades once the last slot fills. The second block sends a slot's letter back to a hidden
     * tile with the same text. A tile tap also enters the second block, but no slot ID matches it
     * there.
     */
    @Override
    public void onClick(View v) {
        // When every slot is full, tile taps are ignored here, so a tile is never hidden without a
        // slot to take its letter. Slot taps still reach the undo block below.
        if(iSelect_Count < Correct_Char){
        // Tile 1 carries sSwapData[0]. The loop finds the lowest empty slot below Correct_Char:
        // with slots 0 and 1 filled and slot 2 empty, the letter goes to bt_result3 and
        // sSelect[2].
        if(v.getId() == R.id.bt_ch1){
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[0]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[0]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[0]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[0]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[0]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[0]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[0]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[0]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[0]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[0]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[0]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[0]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[0]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[0]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[0]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[0]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[0]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[0]);
                        bt_result18.setEnabled(true);
                    }

                    // sSelect is written after the button, so both agree before break ends the
                    // search at the first empty slot.
                    sSelect[i] = sSwapData[0];
                    break;

                }

            }
            // Because iSelect_Count is below Correct_Char and equals the number of filled entries,
            // an empty slot was always found above before the tile is hidden here.
            bt_ch1.setVisibility(View.INVISIBLE);
            flag_ch[0] = false;

            iSelect_Count++;
            
        }
        else if(v.getId() == R.id.bt_ch2){
            // Tile 2 carries sSwapData[1]. If slot 1 was emptied by an undo in a half-filled
            // answer, it is now the lowest empty slot, so this letter fills that gap before any
            // empty slot further right.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[1]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[1]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[1]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[1]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[1]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[1]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[1]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[1]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[1]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[1]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[1]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[1]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[1]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[1]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[1]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[1]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[1]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[1]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[1] ;
                    break;

                }

            }
            bt_ch2.setVisibility(View.INVISIBLE);
            flag_ch[1] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch3){
            // Tile 3 carries sSwapData[2]. On a fresh board, if this is the second tile tapped,
            // its letter lands in bt_result2.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[2]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[2]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[2]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[2]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[2]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[2]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[2]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[2]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[2]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[2]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[2]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[2]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[2]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[2]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[2]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[2]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[2]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[2]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[2] ;
                    break;

                }

            }
            bt_ch3.setVisibility(View.INVISIBLE);
            flag_ch[2] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch4){
            // Tile 4 carries sSwapData[3]. With Correct_Char 4 and three slots filled, this tap
            // fills bt_result4 and raises iSelect_Count to 4, so the checkResult call after the
            // chain grades the answer.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[3]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[3]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[3]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[3]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[3]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[3]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[3]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[3]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[3]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[3]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[3]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[3]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[3]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[3]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[3]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[3]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[3]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[3]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[3];
                    break;

                }

            }
            bt_ch4.setVisibility(View.INVISIBLE);
            flag_ch[3] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch5){
            // Tile 5 carries sSwapData[4]. A tile cannot add its letter twice: once hidden it
            // takes no taps until undo shows it again.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[4]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[4]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[4]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[4]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[4]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[4]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[4]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[4]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[4]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[4]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[4]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[4]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[4]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[4]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[4]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[4]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[4]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[4]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[4];
                    break;

                }

            }
            bt_ch5.setVisibility(View.INVISIBLE);
            flag_ch[4] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch6){
            // Tile 6 carries sSwapData[5]. With Correct_Char 12 and slots 0 to 9 full, the letter
            // goes to bt_result11.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[5]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[5]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[5]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[5]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[5]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[5]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[5]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[5]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[5]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[5]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[5]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[5]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[5]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[5]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[5]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[5]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[5]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[5]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[5];
                    break;

                }

            }
            bt_ch6.setVisibility(View.INVISIBLE);
            flag_ch[5] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch7){
            // Tile 7 carries sSwapData[6]. flag_ch[6] records that it is off the board, so undo
            // can find it by its text.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[6]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[6]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[6]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[6]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[6]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[6]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[6]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[6]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[6]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[6]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[6]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[6]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[6]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[6]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[6]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[6]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[6]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[6]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[6];
                    break;

                }

            }
            bt_ch7.setVisibility(View.INVISIBLE);
            flag_ch[6] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch8){
            // Tile 8 carries sSwapData[7]. A filler letter is accepted like any other; checkResult
            // judges only when the count reaches Correct_Char.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[7]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[7]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[7]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[7]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[7]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[7]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[7]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[7]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[7]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[7]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[7]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[7]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[7]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[7]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[7]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[7]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[7]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[7]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[7] ;
                    break;

                }

            }
            bt_ch8.setVisibility(View.INVISIBLE);
            flag_ch[7] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch9){
            // Tile 9 carries sSwapData[8]. The slot chosen depends only on which sSelect entries
            // are empty, not on the order in which letters were tapped.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[8]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[8]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[8]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[8]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[8]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[8]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[8]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[8]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[8]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[8]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[8]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[8]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[8]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[8]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[8]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[8]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[8]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[8]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[8];
                    break;

                }

            }
            bt_ch9.setVisibility(View.INVISIBLE);
            flag_ch[8] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch10){
            // Tile 10 carries sSwapData[9]. Tiles 10 to 18 behave like the first nine; whether a
            // letter belongs to the answer or is filler is only decided by checkResult.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[9]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[9]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[9]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[9]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[9]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[9]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[9]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[9]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[9]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[9]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[9]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[9]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[9]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[9]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[9]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[9]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[9]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[9]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[9];
                    break;

                }

            }
            bt_ch10.setVisibility(View.INVISIBLE);
            flag_ch[9] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch11){
            // Tile 11 carries sSwapData[10]. With Correct_Char 3 and all three slots full this
            // branch is not reached, because the outer guard fails, so the tile stays visible.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[10]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[10]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[10]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[10]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[10]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[10]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[10]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[10]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[10]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[10]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[10]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[10]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[10]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[10]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[10]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[10]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[10]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[10]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[10] ;
                    break;

                }

            }
            bt_ch11.setVisibility(View.INVISIBLE);
            flag_ch[10] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch12){
            // Tile 12 carries sSwapData[11]. With slot 0 freed by an undo and slots 1 to 4 full,
            // the letter lands in bt_result1.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[11]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[11]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[11]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[11]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[11]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[11]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[11]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[11]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[11]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[11]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[11]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[11]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[11]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[11]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[11]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[11]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[11]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[11]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[11];
                    break;

                }

            }
            bt_ch12.setVisibility(View.INVISIBLE);
            flag_ch[11] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch13){
            // Tile 13 carries sSwapData[12]. Hiding sets flag_ch[12] to false; undo sets it back
            // to true when a slot holding the same text is tapped.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[12]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[12]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[12]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[12]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[12]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[12]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[12]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[12]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[12]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[12]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[12]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[12]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[12]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[12]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[12]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[12]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[12]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[12]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[12];
                    break;

                }

            }
            bt_ch13.setVisibility(View.INVISIBLE);
            flag_ch[12] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch14){
            // Tile 14 carries sSwapData[13]. Only the text is copied into the slot, with no link
            // back to the tile, so undo relies on matching text to find a tile again.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[13]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[13]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[13]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[13]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[13]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[13]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[13]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[13]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[13]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[13]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[13]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[13]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[13]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[13]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[13]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[13]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[13]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[13]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[13];
                    break;

                }

            }
            bt_ch14.setVisibility(View.INVISIBLE);
            flag_ch[13] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch15){
            // Tile 15 carries sSwapData[14]. If that text equals sSwapData[3], an undo of this
            // letter may restore tile 4 instead, since only the text is compared.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[14]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[14]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[14]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[14]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[14]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[14]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[14]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[14]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[14]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[14]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[14]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[14]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[14]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[14]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[14]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[14]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[14]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[14]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[14];
                    break;

                }

            }
            bt_ch15.setVisibility(View.INVISIBLE);
            flag_ch[14] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch16){
            // Tile 16 carries sSwapData[15]. With Correct_Char 10 and slots 0 to 8 full, this tap
            // fills bt_result10, the count reaches 10 and the answer is graded.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[15]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[15]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[15]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[15]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[15]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[15]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[15]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[15]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[15]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[15]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[15]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[15]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[15]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[15]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[15]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[15]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[15]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[15]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[15] ;
                    break;

                }

            }
            bt_ch16.setVisibility(View.INVISIBLE);
            flag_ch[15] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch17){
            // Tile 17 carries sSwapData[16]. The slot button is enabled as it is filled, which is
            // what lets the player tap it later to undo.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[16]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[16]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[16]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[16]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[16]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[16]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[16]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[16]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[16]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[16]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[16]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[16]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[16]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[16]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[16]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[16]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[16]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[16]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[16] ;
                    break;

                }

            }
            bt_ch17.setVisibility(View.INVISIBLE);
            flag_ch[16] = false;

            iSelect_Count++;

        }
        else if(v.getId() == R.id.bt_ch18){
            // Tile 18 carries sSwapData[17], the last index of sSwapData and flag_ch that this
            // handler touches.
            if (loaded)
            {
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            for (int i=0; i<Correct_Char ; i++){
                if(sSelect[i].equals("")){
                    if(i==0){
                        bt_result1.setText(sSwapData[17]);
                        bt_result1.setEnabled(true);
                    }
                    else if(i==1){
                        bt_result2.setText(sSwapData[17]);
                        bt_result2.setEnabled(true);
                    }
                    else if(i==2){
                        bt_result3.setText(sSwapData[17]);
                        bt_result3.setEnabled(true);
                    }
                    else if(i==3){
                        bt_result4.setText(sSwapData[17]);
                        bt_result4.setEnabled(true);
                    }
                    else if(i==4){
                        bt_result5.setText(sSwapData[17]);
                        bt_result5.setEnabled(true);
                    }
                    else if(i==5){
                        bt_result6.setText(sSwapData[17]);
                        bt_result6.setEnabled(true);
                    }
                    else if(i==6){
                        bt_result7.setText(sSwapData[17]);
                        bt_result7.setEnabled(true);
                    }
                    else if(i==7){
                        bt_result8.setText(sSwapData[17]);
                        bt_result8.setEnabled(true);
                    }
                    else if(i==8){
                        bt_result9.setText(sSwapData[17]);
                        bt_result9.setEnabled(true);
                    }
                    else if(i==9){
                        bt_result10.setText(sSwapData[17]);
                        bt_result10.setEnabled(true);
                    }
                    else if(i==10){
                        bt_result11.setText(sSwapData[17]);
                        bt_result11.setEnabled(true);
                    }
                    else if(i==11){
                        bt_result12.setText(sSwapData[17]);
                        bt_result12.setEnabled(true);
                    }
                    else if(i==12){
                        bt_result13.setText(sSwapData[17]);
                        bt_result13.setEnabled(true);
                    }
                    else if(i==13){
                        bt_result14.setText(sSwapData[17]);
                        bt_result14.setEnabled(true);
                    }
                    else if(i==14){
                        bt_result15.setText(sSwapData[17]);
                        bt_result15.setEnabled(true);
                    }
                    else if(i==15){
                        bt_result16.setText(sSwapData[17]);
                        bt_result16.setEnabled(true);
                    }
                    else if(i==16){
                        bt_result17.setText(sSwapData[17]);
                        bt_result17.setEnabled(true);
                    }
                    else if(i==17){
                        bt_result18.setText(sSwapData[17]);
                        bt_result18.setEnabled(true);
                    }

                    sSelect[i] = sSwapData[17];
                    break;

                }

            }
            bt_ch18.setVisibility(View.INVISIBLE);
            flag_ch[17] = false;

            iSelect_Count++;

        }
        // Runs after any tap while slots remained, including a slot tap, and does nothing while
        // the count is below Correct_Char. It grades only when this tap filled the last slot.
        checkResult();
        }

        // Undo block, which needs at least one filled slot. A tile tap also passes this test but
        // matches none of the slot IDs.
        if(iSelect_Count >0){

         // Slot 1 returns sSelect[0] to the first hidden tile with the same text. Example: slot 1
         // holds M and tiles 2 and 7 both show M and are hidden; tile 2 reappears even if tile 7
         // was the one tapped, and the board looks the same because both carry M.
         if(v.getId() == R.id.bt_result1){
             if (loaded)
             {
                 soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
             }//Undo
             for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                 if((sSelect[0].equals(sSwapData[i])&&flag_ch[i]==false)){
                     if(i==0){
                         bt_ch1.setVisibility(View.VISIBLE);
                         flag_ch[0]= true;
                         break;
                     }
                     else if(i==1){
                         bt_ch2.setVisibility(View.VISIBLE);
                         flag_ch[1]= true;
                         break;
                     }
                     else if(i==2){
                         bt_ch3.setVisibility(View.VISIBLE);
                         flag_ch[2]= true;
                         break;
                     }
                     else if(i==3){
                         bt_ch4.setVisibility(View.VISIBLE);
                         flag_ch[3]= true;
                         break;
                     }
                     else if(i==4){
                         bt_ch5.setVisibility(View.VISIBLE);
                         flag_ch[4]= true;
                         break;
                     }
                     else if(i==5){
                         bt_ch6.setVisibility(View.VISIBLE);
                         flag_ch[5]= true;
                         break;
                     }
                     else if(i==6){
                         bt_ch7.setVisibility(View.VISIBLE);
                         flag_ch[6]= true;
                         break;
                     }
                     else if(i==7){
                         bt_ch8.setVisibility(View.VISIBLE);
                         flag_ch[7]= true;
                         break;
                     }
                     else if(i==8){
                         bt_ch9.setVisibility(View.VISIBLE);
                         flag_ch[8]= true;
                         break;
                     }
                     else if(i==9){
                         bt_ch10.setVisibility(View.VISIBLE);
                         flag_ch[9]= true;
                         break;
                     }
                     else if(i==10){
                         bt_ch11.setVisibility(View.VISIBLE);
                         flag_ch[10]= true;
                         break;
                     }
                     else if(i==11){
                         bt_ch12.setVisibility(View.VISIBLE);
                         flag_ch[11]= true;
                         break;
                     }
                     else if(i==12){
                         bt_ch13.setVisibility(View.VISIBLE);
                         flag_ch[12]= true;
                         break;
                     }
                     else if(i==13){
                         bt_ch14.setVisibility(View.VISIBLE);
                         flag_ch[13]= true;
                         break;
                     }
                     else if(i==14){
                         bt_ch15.setVisibility(View.VISIBLE);
                         flag_ch[14]= true;
                         break;
                     }
                     else if(i==15){
                         bt_ch16.setVisibility(View.VISIBLE);
                         flag_ch[15]= true;
                         break;
                     }
                     else if(i==16){
                         bt_ch17.setVisibility(View.VISIBLE);
                         flag_ch[16]= true;
                         break;
                     }
                     else if(i==17){
                         bt_ch18.setVisibility(View.VISIBLE);
                         flag_ch[17]= true;
                         break;
                     }

                 }

             }
             // The slot is cleared in both the button and sSelect, then disabled, so the next tile
             // tap can fill it again.
             bt_result1.setText("");
             sSelect[0] = "";
             bt_result1.setEnabled(false);


             // One filled slot fewer, so tile taps pass the guard again and can fill the freed
             // slot.
             iSelect_Count--;
         }
         else if(v.getId() == R.id.bt_result2){
             // Slot 2 returns sSelect[1]. Afterwards slot 2 may be the lowest empty slot, so the
             // next tile tap fills it even if slots further right are also empty.
             if (loaded)
             {
                 soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
             }//Undo

             for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                 if((sSelect[1].equals(sSwapData[i])&&flag_ch[i]==false)){
                     if(i==0){
                         bt_ch1.setVisibility(View.VISIBLE);
                         flag_ch[0]= true;
                         break;
                     }
                     else if(i==1){
                         bt_ch2.setVisibility(View.VISIBLE);
                         flag_ch[1]= true;
                         break;
                     }
                     else if(i==2){
                         bt_ch3.setVisibility(View.VISIBLE);
                         flag_ch[2]= true;
                         break;
                     }
                     else if(i==3){
                         bt_ch4.setVisibility(View.VISIBLE);
                         flag_ch[3]= true;
                         break;
                     }
                     else if(i==4){
                         bt_ch5.setVisibility(View.VISIBLE);
                         flag_ch[4]= true;
                         break;
                     }
                     else if(i==5){
                         bt_ch6.setVisibility(View.VISIBLE);
                         flag_ch[5]= true;
                         break;
                     }
                     else if(i==6){
                         bt_ch7.setVisibility(View.VISIBLE);
                         flag_ch[6]= true;
                         break;
                     }
                     else if(i==7){
                         bt_ch8.setVisibility(View.VISIBLE);
                         flag_ch[7]= true;
                         break;
                     }
                     else if(i==8){
                         bt_ch9.setVisibility(View.VISIBLE);
                         flag_ch[8]= true;
                         break;
                     }
                     else if(i==9){
                         bt_ch10.setVisibility(View.VISIBLE);
                         flag_ch[9]= true;
                         break;
                     }
                     else if(i==10){
                         bt_ch11.setVisibility(View.VISIBLE);
                         flag_ch[10]= true;
                         break;
                     }
                     else if(i==11){
                         bt_ch12.setVisibility(View.VISIBLE);
                         flag_ch[11]= true;
                         break;
                     }
                     else if(i==12){
                         bt_ch13.setVisibility(View.VISIBLE);
                         flag_ch[12]= true;
                         break;
                     }
                     else if(i==13){
                         bt_ch14.setVisibility(View.VISIBLE);
                         flag_ch[13]= true;
                         break;
                     }
                     else if(i==14){
                         bt_ch15.setVisibility(View.VISIBLE);
                         flag_ch[14]= true;
                         break;
                     }
                     else if(i==15){
                         bt_ch16.setVisibility(View.VISIBLE);
                         flag_ch[15]= true;
                         break;
                     }
                     else if(i==16){
                         bt_ch17.setVisibility(View.VISIBLE);
                         flag_ch[16]= true;
                         break;
                     }
                     else if(i==17){
                         bt_ch18.setVisibility(View.VISIBLE);
                         flag_ch[17]= true;
                         break;

                     }

                 }
             }
             bt_result2.setText("");
             sSelect[1] = "";
             bt_result2.setEnabled(false);


             iSelect_Count--;
         }
            else if(v.getId() == R.id.bt_result3){
                // Slot 3 returns sSelect[2]. Example: slot 3 holds K and tile 5 is the only hidden
                // tile showing K, so tile 5 reappears and flag_ch[4] becomes true.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo

                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[2].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result3.setText("");
                sSelect[2] = "";
                bt_result3.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result4){
                // Slot 4 returns sSelect[3]. The search scans tiles 1 to 18 in order and stops at
                // the first hidden match, so at most one tile reappears per undo.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[3].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result4.setText("");
                sSelect[3] = "";
                bt_result4.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result5){
                // Slot 5 returns sSelect[4]. If no hidden tile has the same text, no tile is
                // shown, but the slot is still cleared and the count still drops.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[4].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result5.setText("");
                sSelect[4] = "";
                bt_result5.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result6){
                // Slot 6 returns sSelect[5]. A letter placed by the reveal helper is sent back the
                // same way, which shows a hidden tile with that letter again.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[5].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result6.setText("");
                sSelect[5] = "";
                bt_result6.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result7){
                // Slot 7 returns sSelect[6]. The freed slot need not be the last one filled: with
                // slots 1 to 9 full, clearing slot 7 leaves a gap that the next tile tap fills
                // first.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[6].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result7.setText("");
                sSelect[6] = "";
                bt_result7.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result8){
                // Slot 8 returns sSelect[7]. The undo sound plays before the board changes, and
                // only when loaded is true.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[7].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result8.setText("");
                sSelect[7] = "";
                bt_result8.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result9){
                // Slot 9 returns sSelect[8]. With Correct_Char 9 and a full answer, emptying it
                // drops the count to 8, so a tile tap can refill it.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[8].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result9.setText("");
                sSelect[8] = "";
                bt_result9.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result10){
                // Slot 10 returns sSelect[9]. It is visible only when Correct_Char is 10 or more,
                // so this branch runs only for answers of at least ten characters.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[9].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result10.setText("");
                sSelect[9] = "";
                bt_result10.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result11){
                // Slot 11 returns sSelect[10]. With Correct_Char 11 and a wrong full answer,
                // tapping here brings back one tile, the count drops to 10 and tile taps are
                // accepted again.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[10].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result11.setText("");
                sSelect[10] = "";
                bt_result11.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result12){
                // Slot 12 returns sSelect[11]. After a win every slot is disabled, so this undo
                // can no longer run for a solved song.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[11].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result12.setText("");
                sSelect[11] = "";
                bt_result12.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result13){
                // Slot 13 returns sSelect[12]. An empty slot is marked with the empty string,
                // which the tile handlers test with equals to find free slots.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[12].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result13.setText("");
                sSelect[12] = "";
                bt_result13.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result14){
                // Slot 14 returns sSelect[13]. The decrement keeps iSelect_Count equal to the
                // number of non-empty sSelect entries.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[13].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result14.setText("");
                sSelect[13] = "";
                bt_result14.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result15){
                // Slot 15 returns sSelect[14]. The restored tile becomes VISIBLE in its old
                // position, since hiding used INVISIBLE.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[14].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result15.setText("");
                sSelect[14] = "";
                bt_result15.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result16){
                // Slot 16 returns sSelect[15]. Letters placed by the solve helper can be sent back
                // as well; since that helper hid no tiles, the first hidden tile with equal text,
                // if there is one, is the one shown.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[15].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result16.setText("");
                sSelect[15] = "";
                bt_result16.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result17){
                // Slot 17 returns sSelect[16]. Only one branch of this chain runs per tap, since
                // each one compares the tapped view's ID with a single slot.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[16].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result17.setText("");
                sSelect[16] = "";
                bt_result17.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result18){
                // Slot 18 returns sSelect[17]. It is the last slot and is visible only for
                // eighteen-character answers.
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                for(int i = 0 ;i<MAX_CHAR_CHOICE;i++){
                    if((sSelect[17].equals(sSwapData[i])&&flag_ch[i]==false)){
                        if(i==0){
                            bt_ch1.setVisibility(View.VISIBLE);
                            flag_ch[0]= true;
                            break;
                        }
                        else if(i==1){
                            bt_ch2.setVisibility(View.VISIBLE);
                            flag_ch[1]= true;
                            break;
                        }
                        else if(i==2){
                            bt_ch3.setVisibility(View.VISIBLE);
                            flag_ch[2]= true;
                            break;
                        }
                        else if(i==3){
                            bt_ch4.setVisibility(View.VISIBLE);
                            flag_ch[3]= true;
                            break;
                        }
                        else if(i==4){
                            bt_ch5.setVisibility(View.VISIBLE);
                            flag_ch[4]= true;
                            break;
                        }
                        else if(i==5){
                            bt_ch6.setVisibility(View.VISIBLE);
                            flag_ch[5]= true;
                            break;
                        }
                        else if(i==6){
                            bt_ch7.setVisibility(View.VISIBLE);
                            flag_ch[6]= true;
                            break;
                        }
                        else if(i==7){
                            bt_ch8.setVisibility(View.VISIBLE);
                            flag_ch[7]= true;
                            break;
                        }
                        else if(i==8){
                            bt_ch9.setVisibility(View.VISIBLE);
                            flag_ch[8]= true;
                            break;
                        }
                        else if(i==9){
                            bt_ch10.setVisibility(View.VISIBLE);
                            flag_ch[9]= true;
                            break;
                        }
                        else if(i==10){
                            bt_ch11.setVisibility(View.VISIBLE);
                            flag_ch[10]= true;
                            break;
                        }
                        else if(i==11){
                            bt_ch12.setVisibility(View.VISIBLE);
                            flag_ch[11]= true;
                            break;
                        }
                        else if(i==12){
                            bt_ch13.setVisibility(View.VISIBLE);
                            flag_ch[12]= true;
                            break;
                        }
                        else if(i==13){
                            bt_ch14.setVisibility(View.VISIBLE);
                            flag_ch[13]= true;
                            break;
                        }
                        else if(i==14){
                            bt_ch15.setVisibility(View.VISIBLE);
                            flag_ch[14]= true;
                            break;
                        }
                        else if(i==15){
                            bt_ch16.setVisibility(View.VISIBLE);
                            flag_ch[15]= true;
                            break;
                        }
                        else if(i==16){
                            bt_ch17.setVisibility(View.VISIBLE);
                            flag_ch[16]= true;
                            break;
                        }
                        else if(i==17){
                            bt_ch18.setVisibility(View.VISIBLE);
                            flag_ch[17]= true;
                            break;

                        }

                    }
                }
                bt_result18.setText("");
                sSelect[17] = "";
                bt_result18.setEnabled(false);


                iSelect_Count--;
            }

        }
    }

    /**
     * Grades the answer once every slot is filled and does nothing while any slot is empty. A full
     * correct answer runs the win path: sound, banner, answer image, panel swap, video button, 10
     * coins saved with the running number, locked slots and a possible score post. A full wrong
     * answer flashes the slots red for 700 ms and leaves them for the player to undo.
     */
    public void checkResult() {

        if (iSelect_Count == Correct_Char) {
            // Counts positions where the chosen letter equals the answer letter. Example: answer R
            // O C K against choices R O K C gives 2, a wrong answer; choices R O C K give 4, which
            // equals Correct_Char.
            int iCount_ans = 0;
            for (int i = 0; i < Correct_Char; i++) {
                if (sSelect[i].equals(sResult[i])) {
                    iCount_ans++;
                }
            }

            // If Result correct
            if (iCount_ans == Correct_Char) {

                if (loaded) {
                    soundPool.play(s_win, volume, volume, 1, 0, 1f);
                }

                // The win banner is the pass text followed by the running number, such as 42.
                tv_win_message1.setText(getString(R.string.msg_pass_song) + " " + iRunningNo);

                // Offline, the image is not loaded and a toast explains why; the rest of the win
                // still runs.
                if (isOnline()) {
                    iv_logo_answer.setImageUrl(pj_song.getS_answer_url());
                    iv_logo_answer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, getString(R.string.msg_pass_song_online), Toast.LENGTH_LONG).show();
                }

                // The choice panel slides out and is set GONE, so no tile can be tapped after the
                // win.
                Animation slide_out_ch = AnimationUtils.loadAnimation(this, R.anim.slide_out_bt_ch);
                slide_out_ch.setStartOffset(0);
                ll_choice.startAnimation(slide_out_ch);
                ll_choice.setVisibility(View.GONE);


                // next animation
                Animation slide_in_chNext = AnimationUtils.loadAnimation(this, R.anim.slide_in_bt_ch);
                // The next panel slides in. When that animation ends, its listener plays the coin
                // sound and may show the interstitial.
                slide_in_chNext.setStartOffset(0);
                ll_next.startAnimation(slide_in_chNext);
                ll_next.setVisibility(View.VISIBLE);

                ll_youtube.setVisibility(View.VISIBLE);
                // The video button opens the player only while online; otherwise a centred toast
                // explains why.
                bt_youtube.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isOnline()) {
                            Intent intent = new Intent(LogoActivity.this, PlayerActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            overridePendingTransition(0, 0);
                            startActivity(intent);
                        } else {
                            Toast t = Toast.makeText(LogoActivity.this, getString(R.string.msg_play_youtube), Toast.LENGTH_LONG);
                            t.setGravity(Gravity.CENTER, 0, 0);
                            t.show();
                        }
                    }
                });
                bt_youtube.setSoundEffectsEnabled(false);
                // The click sound plays on touch-down. Returning false lets the click still reach
                // the listener above.
                bt_youtube.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (loaded) {
                                soundPool.play(s_click, volume, volume, 1, 0, 1f);
                            }
                        }
                        return false;
                    }
                });

                slide_in_chNext.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // soundCoin
                        if (loaded) {
                            soundPool.play(s_coin, volume, volume, 1, 0, 1f);
                        }
                        // Songs whose number is a multiple of 5 may show the interstitial, but
                        // only if the ad has already loaded; otherwise nothing appears.
                        if (isShowInterstitialAds(iRunningNo)) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });

                //update coin
                iAppCoin = iAppCoin + 10;

                // The win reward is 10 coins: 35 becomes 45, and the code is recomputed for 45
                // before both are saved.
                sAppCode = genAppCode(iAppCoin + "");

                // RunningNo now holds this song's number, which marks it as passed: the next
                // onCreate adds one and loads the following song.
                SharedPreferences.Editor editor = setting.edit();
                if (getString(R.string.app_lang).equals("th")) {
                    editor.putInt("RunningNoTH", iRunningNo);
                    editor.putInt("AppCoinTH", iAppCoin);
                    editor.putString("AppCodeTH", sAppCode);
                } else {
                    editor.putInt("RunningNoEN", iRunningNo);
                    editor.putInt("AppCoinEN", iAppCoin);
                    editor.putString("AppCodeEN", sAppCode);
                }
                editor.commit();

                if (iAppCoin <= 0) {
                    tv_coin.setText("0");
                } else {
                    tv_coin.setText(iAppCoin + "");
                }
                // end update coin


                // if correct set enable false
                for (int i = 0; i < Correct_Char; i++) {
                    // Locks every used slot, so the solved answer can no longer be undone.
                    if (i == 0) {
                        bt_result1.setEnabled(false);
                    } else if (i == 1) {
                        bt_result2.setEnabled(false);
                    } else if (i == 2) {
                        bt_result3.setEnabled(false);
                    } else if (i == 3) {
                        bt_result4.setEnabled(false);
                    } else if (i == 4) {
                        bt_result5.setEnabled(false);
                    } else if (i == 5) {
                        bt_result6.setEnabled(false);
                    } else if (i == 6) {
                        bt_result7.setEnabled(false);
                    } else if (i == 7) {
                        bt_result8.setEnabled(false);
                    } else if (i == 8) {
                        bt_result9.setEnabled(false);
                    } else if (i == 9) {
                        bt_result10.setEnabled(false);
                    } else if (i == 10) {
                        bt_result11.setEnabled(false);
                    } else if (i == 11) {
                        bt_result12.setEnabled(false);
                    } else if (i == 12) {
                        bt_result13.setEnabled(false);
                    } else if (i == 13) {
                        bt_result14.setEnabled(false);
                    } else if (i == 14) {
                        bt_result15.setEnabled(false);
                    } else if (i == 15) {
                        bt_result16.setEnabled(false);
                    } else if (i == 16) {
                        bt_result17.setEnabled(false);
                    } else if (i == 17) {
                        bt_result18.setEnabled(false);
                    }
                }
                // send result to server
                if (isOnline()) {
                    // From level MIN_LOGO_TO_CHECK_SUBMIT (150) on, every correct answer is
                    // submitted. Below that, submissions are throttled to one per
                    // DIFF_TIME_MILLIS_SUBMIT_DATA (60,000 ms), measured from TheLastTimeMillis.
                    if (iRunningNo >= MainActivity.MIN_LOGO_TO_CHECK_SUBMIT) {
                        // send data to server
                        submitDataToServer();
                    } else {
                        // below 150, send at most once a minute
                        long millis = System.currentTimeMillis();
                        // The stored time moves only when a post is made, so wins skipped by this
                        // limit do not extend the wait. The value is committed to TheTimeMillis so
                        // the limit holds across restarts.
                        if (millis - TheLastTimeMillis > MainActivity.DIFF_TIME_MILLIS_SUBMIT_DATA) {
                            submitDataToServer();
                            TheLastTimeMillis = millis;
                            SharedPreferences.Editor editor3 = setting.edit();
                            editor3.putLong("TheTimeMillis", millis);
                            editor3.commit();
                        }
                    }

                }

            } else {

                // Wrong answer: every used slot turns red. The chain of thresholds colours slots 1
                // to Correct_Char, for example 1 to 6 for a six-letter answer.
                if (Correct_Char >= 1) {
                    bt_result1.setTextColor(Color.RED);
                }
                if (Correct_Char >= 2) {
                    bt_result2.setTextColor(Color.RED);
                }
                if (Correct_Char >= 3) {
                    bt_result3.setTextColor(Color.RED);
                }
                if (Correct_Char >= 4) {
                    bt_result4.setTextColor(Color.RED);
                }
                if (Correct_Char >= 5) {
                    bt_result5.setTextColor(Color.RED);
                }
                if (Correct_Char >= 6) {
                    bt_result6.setTextColor(Color.RED);
                }
                if (Correct_Char >= 7) {
                    bt_result7.setTextColor(Color.RED);
                }
                if (Correct_Char >= 8) {
                    bt_result8.setTextColor(Color.RED);
                }
                if (Correct_Char >= 9) {
                    bt_result9.setTextColor(Color.RED);
                }
                if (Correct_Char >= 10) {
                    bt_result10.setTextColor(Color.RED);
                }
                if (Correct_Char >= 11) {
                    bt_result11.setTextColor(Color.RED);
                }
                if (Correct_Char >= 12) {
                    bt_result12.setTextColor(Color.RED);
                }
                if (Correct_Char >= 13) {
                    bt_result13.setTextColor(Color.RED);
                }
                if (Correct_Char >= 14) {
                    bt_result14.setTextColor(Color.RED);
                }
                if (Correct_Char >= 15) {
                    bt_result15.setTextColor(Color.RED);
                }
                if (Correct_Char >= 16) {
                    bt_result16.setTextColor(Color.RED);
                }
                if (Correct_Char >= 17) {
                    bt_result17.setTextColor(Color.RED);
                }
                if (Correct_Char >= 18) {
                    bt_result18.setTextColor(Color.RED);
                }

                if (loaded) {
                    soundPool.play(s_wrong, volume, volume, 1, 0, 1f);
                }

                // A faint fade from 0.9 to 1.0 on the first slot serves as a 700 ms timer. Its end
                // callback turns the same slots white again.
                final Animation myAnim = new AlphaAnimation(0.9f, 1.0f);
                myAnim.setDuration(700);
                bt_result1.startAnimation(myAnim);
                myAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (Correct_Char >= 1) {
                            bt_result1.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 2) {
                            bt_result2.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 3) {
                            bt_result3.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 4) {
                            bt_result4.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 5) {
                            bt_result5.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 6) {
                            bt_result6.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 7) {
                            bt_result7.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 8) {
                            bt_result8.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 9) {
                            bt_result9.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 10) {
                            bt_result10.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 11) {
                            bt_result11.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 12) {
                            bt_result12.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 13) {
                            bt_result13.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 14) {
                            bt_result14.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 15) {
                            bt_result15.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 16) {
                            bt_result16.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 17) {
                            bt_result17.setTextColor(Color.WHITE);
                        }
                        if (Correct_Char >= 18) {
                            bt_result18.setTextColor(Color.WHITE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
        }

    }




    /**
     * Shows the coin shop with six pack buttons. A tap starts the purchase flow for its SKU only
     * when no other purchase is in progress. flag_click_buy is set here and cleared by the
     * purchase callback, by a failed inventory query, or by onActivityResult when billing is gone.
     * The shop dialog stays open during the purchase.
     */
    public void getMoreCoins() {

        //play click sound
        if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);

        final Dialog dailog_getmorecoins = new Dialog(this, R.style.styleDialog);
        dailog_getmorecoins.setContentView(R.layout.dailog_getmorecoins);
        dailog_getmorecoins.setCancelable(true);

        Button bt_product1 = dailog_getmorecoins.findViewById(R.id.bt_product1);
        Button bt_product2 = dailog_getmorecoins.findViewById(R.id.bt_product2);
        Button bt_product3 = dailog_getmorecoins.findViewById(R.id.bt_product3);
        Button bt_product4 = dailog_getmorecoins.findViewById(R.id.bt_product4);
        Button bt_product5 = dailog_getmorecoins.findViewById(R.id.bt_product5);
        Button bt_product6 = dailog_getmorecoins.findViewById(R.id.bt_product6);
        ImageView iv_close = dailog_getmorecoins.findViewById(R.id.iv_close);

        bt_product1.setSoundEffectsEnabled(false);
        bt_product1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check click buy one time only.
                if (!flag_click_buy) {
                    // Set before launching, so a quick second tap on any pack is ignored.
                    flag_click_buy = true;
                    // Pack 1 buys sku_1_32000, credited as 32000 coins once consumed. The other
                    // buttons map in order to SKUs 2 to 6.
                    onBuy_SKU1_CoinsClicked(v);
                }
            }
        });

        bt_product2.setSoundEffectsEnabled(false);
        bt_product2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check click buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
                    // Pack 2 buys sku_2_12000; after consumption a balance of 50 becomes 12050.
                    onBuy_SKU2_CoinsClicked(v);
                }
            }
        });

        bt_product3.setSoundEffectsEnabled(false);
        bt_product3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check click buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
                    // Pack 3 buys sku_3_8500, credited as 8500 coins after consumption.
                    onBuy_SKU3_CoinsClicked(v);
                }
            }
        });


        bt_product4.setSoundEffectsEnabled(false);
        bt_product4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check click buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
                    // Pack 4 buys sku_4_5400, credited as 5400 coins after consumption.
                    onBuy_SKU4_CoinsClicked(v);
                }
            }
        });


        bt_product5.setSoundEffectsEnabled(false);
        bt_product5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check click buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
                    // Pack 5 buys sku_5_2600, credited as 2600 coins after consumption.
                    onBuy_SKU5_CoinsClicked(v);
                }
            }
        });


        bt_product6.setSoundEffectsEnabled(false);
        bt_product6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check click buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
                    // Pack 6 buys sku_6_500, the smallest pack, credited as 500 coins after
                    // consumption.
                    onBuy_SKU6_CoinsClicked(v);
                }
            }
        });

        iv_close.setSoundEffectsEnabled(false);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Closing the shop leaves any dialog beneath it open.
                dailog_getmorecoins.dismiss();
            }
        });

        dailog_getmorecoins.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Back key
            }
        });

        dailog_getmorecoins.show();
    }


    /**
     * Derives a four-character lowercase hex code from a text, here always the coin balance
     * written in decimal. It hashes the text with MD5, hashes the last 9 hex digits of that,
     * hashes the last 6 hex digits of the second result, and returns the last 4. The same input
     * always gives the same code, which is how onCreate checks the stored balance. If md5 returned
     * an empty string, the first substring call would throw StringIndexOutOfBoundsException.
     */
    public String genAppCode(String sCoin){

        String sHash1 = md5(sCoin);
        // A 32-digit MD5 hex string has indices 0 to 31, so length - 9 keeps digits 23 to 31.
        String sHash2 = md5(sHash1.substring(sHash1.length() - 9, sHash1.length()));
        String sHash3 = md5(sHash2.substring(sHash2.length() - 6, sHash2.length()));
        // The last 4 of 32 digits are indices 28 to 31.
        return sHash3.substring(sHash3.length() - 4, sHash3.length());

    }

    //-- MD5 Method -----
    public String md5(String s) {
        // Returns the MD5 digest of the string's bytes, in the platform default charset, as 32
        // lowercase hex digits. It returns an empty string when the MD5 algorithm is not
        // available.
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, so byte -1 gives ff.
                // One-digit results get a leading 0, so byte 10 gives 0a and every byte takes
                // exactly two digits.
                String hex=Integer.toHexString(0xFF & messageDigest[i]);
                if(hex.length()==1){
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns the SHA-1 digest of the bytes as 40 lowercase hex digits. If SHA-1 were not
     * available, md would stay null and the digest call would throw NullPointerException after the
     * stack trace is printed.
     */
    public static String toSHA1(byte[] convertme) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
        }
        catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byteArrayToHexString(md.digest(convertme));
    }

    /**
     * Encodes each byte as two hex digits. Adding 0x100 to the unsigned value gives a three-digit
     * hex number starting with 1, which substring(1) drops: byte 10 gives 266, hex 10a, kept as
     * 0a; byte -1 gives 511, hex 1ff, kept as ff.
     */
    public static String byteArrayToHexString(byte[] b) {
        String result = "";
        for (int i=0; i < b.length; i++) {
            result +=
                    Integer.toString( ( b[i] & 0xff ) + 0x100, 16).substring( 1 );
        }
        return result;
    }


    public String[] swapData(String[] data){
        return null;
    }


    /**
     * True when an active network exists and is connected or connecting; no active network gives
     * false. It guards loading the answer image, opening the video player, the image helper and
     * score posts.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Posts a score only for a new highest stage. It reads the local profile for this language and
     * returns unless iRunningNo is at least the stored max. It then raises the max stage and
     * builds the line millis|uid|name|province|running. The SHA-1 hex of that line and a Y field
     * are appended, the whole is passed through TestHelloWorld.e_helloworld, and the result is
     * posted under the parameter name held in link_sessionno.
     */
    private void submitDataToServer(){
        PJProfile pjProfile = dsThaiLogoQuiz.getProfile(getString(R.string.app_lang));
        String sUID = pjProfile.getPf_id();
        String sName = pjProfile.getPf_name();
        int iProvince = (int) pjProfile.getPf_province();
        int iRunning = (int) pjProfile.getPf_max();

        if (iRunningNo >= iRunning) {
            dsThaiLogoQuiz.setMaxStage(iRunningNo, getString(R.string.app_lang));
            // Example line: <millis>|<uid>|<name>|7|42 for province 7 and song 42. Province and
            // max are cast to int from the profile's values.
            sScoreData = System.currentTimeMillis() + "|" + sUID + "|" + sName + "|"
                    + iProvince + "|" + iRunningNo;

            // The hash covers exactly sScoreData, so it is computed only after the line is
            // complete.
            sScoreHash = toSHA1(sScoreData.getBytes());

            try {
                // If this call throws, the stack trace is printed and sEncryptedScore keeps its
                // previous value, which is still passed to RequestParams below; on the first
                // attempt that value is null.
                sEncryptedScore = TestHelloWorld.e_helloworld(sScoreData + "|" + sScoreHash + "|" + "Y");
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestParams params = new RequestParams(getString(R.string.link_sessionno), sEncryptedScore);
            // The post is asynchronous through HttpRestClient. Both callbacks are empty, so
            // neither a server error nor a network failure changes anything in the app.
            HttpRestClient.post(getString(R.string.link_helloworld), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // called when response HTTP status is "200 OK"
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            });
        }
    }

    /**
     * Example: 15 and 20 give true, 16 gives false.
     */
    private boolean isShowInterstitialAds(int iRunningNo){

        // Show InterstitialAds when (iRunningNo mod 5) = 0
        if (iRunningNo % 5 == 0) {
            return true;
        } else {
            return false;
        }

    }

    //-- Activity Life Cycle -----
    @Override
    protected void onResume() {
        // The store is reopened here because onPause closes it. The banner ad resumes as well.
        dsThaiLogoQuiz.open();
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Closes the store on every pause; onResume reopens it before the screen takes input
        // again.
        dsThaiLogoQuiz.close();
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Releases in this order: store, sound pool, data and view references, banner, and finally
        // the billing helper. mHelper is set to null last, and each billing callback checks it
        // before reading coins or views, so a late callback returns without touching the cleared
        // fields.
        dsThaiLogoQuiz.close();

        //release sound pool resource
        soundPool.release();
        soundPool = null;

        //release resource
        setNull();

        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();

        if (mHelper != null) {
            mHelper.dispose();
        }
        mHelper = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    //set all elements to null
    private void setNull(){
        // Drops the arrays, views, hint texts and codes held by this screen after onDestroy has
        // released the sound pool.
        sData = null;
        sSwapData = null;
        sResult = null;
        sSelect = null;
        bt_ch1 = null; bt_ch2 = null; bt_ch3 = null; bt_ch4 = null; bt_ch5 = null; bt_ch6 = null; bt_ch7 = null; bt_ch8 = null; bt_ch9 = null;
        bt_ch10 = null; bt_ch11 = null; bt_ch12 = null; bt_ch13 = null; bt_ch14 = null; bt_ch15 = null; bt_ch16 = null; bt_ch17 = null; bt_ch18 = null;
        bt_result1 = null; bt_result2 = null; bt_result3 = null; bt_result4 = null; bt_result5 = null; bt_result6 = null; bt_result7 = null; bt_result8 = null; bt_result9 = null;
        bt_result10 = null; bt_result11 = null; bt_result12 = null; bt_result13 = null; bt_result14 = null; bt_result15 = null; bt_result16 = null; bt_result17 = null; bt_result18 = null;
        bt_hint1 = null; bt_hint2 = null; bt_next = null; bt_ch_share = null;
        flag_ch = null;
        sHint1 = null;
        sHint2 = null;
        isHelperShowLogo = null;
        ll_choice = null; ll_result_row2 = null; ll_next = null; ll_result = null;
        tv_level = null; tv_coin = null;
        tv_win_message1 = null; tv_win_message2 = null;
        rl_activity_logo = null;
        // sScoreData and sScoreHash are static, so clearing them here also clears the values seen
        // by any other instance of this class.
        sAppCode = null; sScoreData = null; sScoreHash = null; sEncryptedScore = null;
        iv_logo_answer = null;

    }


    //----- Alert -----
    void iab_alert (String msg, String code){
        // Shows a one-button alert with msg. Code B selects the second title resource, used after
        // a successful coin purchase; any other code, E in this class, selects the first.
        final Dialog dialog_iab_alert = new Dialog(this, R.style.styleDialog);
        dialog_iab_alert.setContentView(R.layout.dialog_iab_alert);
        dialog_iab_alert.setCancelable(true);

        Button bt_iab_alert_ok = dialog_iab_alert.findViewById(R.id.bt_iab_alert_ok);
        TextView tv_iab_alert = dialog_iab_alert.findViewById(R.id.tv_iab_alert);
        TextView tv_iab_alert_title = dialog_iab_alert.findViewById(R.id.tv_iab_alert_title);

        tv_iab_alert.setText(msg);

        if (code.equals("B")) {
            tv_iab_alert_title.setText(getString(R.string.msg_alert_title2));
        }else{
            tv_iab_alert_title.setText(getString(R.string.msg_alert_title1));
        }

        bt_iab_alert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Only the OK button or the back key closes the alert. The click sound is guarded
                // by loaded like every other sound.
                dialog_iab_alert.dismiss();
            }
        });

        dialog_iab_alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Back key
            }
        });

        dialog_iab_alert.show();
    }


    //-- IAP ----------------------------------------------------------------------------
    public void onBuy_SKU1_CoinsClicked(View view) {
        // Each buy method makes a new payload, keeps it in sTemp_Payload and launches the flow for
        // its SKU with request code RC_REQUEST. mPurchaseFinishedListener receives the outcome
        // once onActivityResult hands the result to the helper.
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, SKU_1_32000_4999, RC_REQUEST, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU2_CoinsClicked(View view) {
        // Same flow for sku_2_12000. Its payload replaces the one stored by any earlier buy click.
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, SKU_2_12000_1999, RC_REQUEST, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU3_CoinsClicked(View view) {
        // Same flow for sku_3_8500.
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, SKU_3_8500_1499, RC_REQUEST, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU4_CoinsClicked(View view) {
        // Same flow for sku_4_5400.
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, SKU_4_5400_999, RC_REQUEST, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU5_CoinsClicked(View view) {
        // Same flow for sku_5_2600.
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, SKU_5_2600_499, RC_REQUEST, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU6_CoinsClicked(View view) {
        // Same flow for sku_6_500.
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, SKU_6_500_99, RC_REQUEST, mPurchaseFinishedListener, sTemp_Payload);
    }

    //Get Payload
    protected String getPayload() {
        // Each buy method stores the result, and verifyDeveloperPayload compares against it.
        // Because a new value is made per click, only the most recent buy click's purchase can
        // match.
        String m = new RandomString(36).nextString();	// Random string of 36 chars
        return m;
    }

    /**
     * Results from the purchase screen return here. The helper takes the results it recognises,
     * and anything else goes to the default handling. When mHelper is gone, the buy lock is
     * released so the shop buttons respond again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (mHelper == null) {
            flag_click_buy = false;	// Unlock for click buy
            return;
        } else {
            // not handled by the helper, so pass it on
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /** Verifies the Developer Paylod **/
    //Compare "Send Payload" with "Receive Payload"
    boolean verifyDeveloperPayload(Purchase p) {
        // Equal payloads mean the purchase came from the buy click that set sTemp_Payload. Any
        // difference makes the purchase callback report a verification failure and skip
        // consumption.
        String payload = p.getDeveloperPayload();
        if (payload.equals(sTemp_Payload)) {
            return true;
        }else{
            return false;
        }
    }

}
