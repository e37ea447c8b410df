package com.norradex.guessthesongth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.image.SmartImageView;
import com.norradex.guessthesongth.util.IabHelper;
import com.norradex.guessthesongth.util.IabResult;
import com.norradex.guessthesongth.util.Inventory;
import com.norradex.guessthesongth.util.Purchase;

public class LogoActivity extends Activity implements	View.OnClickListener {
	private static String sD99,sD1;
	final static String TAG = "RIS";

	/**
	 * Matches the 18 answer slots and the 18 choice buttons.
	 */
	public static final int MAX_CHAR_CHOICE = 18;
		
	Button bt_next,bt_hint1,bt_hint2,bt_youtube,bt_score_level,bt_ch_share;	
	TextView tv_lyric,tv_level,tv_coin,tv_win_message1,tv_win_message2;
	Button bt_result1,bt_result2,bt_result3,bt_result4,bt_result5,bt_result6,bt_result7,bt_result8,bt_result9,bt_result10;
	Button bt_result11,bt_result12,bt_result13,bt_result14,bt_result15,bt_result16,bt_result17,bt_result18;
	Button bt_ch1,bt_ch2,bt_ch3,bt_ch4,bt_ch5,bt_ch6,bt_ch7,bt_ch8,bt_ch9,bt_ch10;
	Button bt_ch11,bt_ch12,bt_ch13,bt_ch14,bt_ch15,bt_ch16,bt_ch17,bt_ch18;
	LinearLayout ll_result,ll_result_row2,ll_choice,ll_next,ll_youtube;
	RelativeLayout rl_activity_logo;
	SmartImageView iv_logo_answer;
	

	private SoundPool soundPool;
	private float volume;
	private int s_click,s_win,s_wrong,s_show_logo;
	private boolean isEnableSound;
	private int s_type_char,s_type_undo;
			
	/**
	 * One entry per answer slot or choice button, MAX_CHAR_CHOICE in all.
	 */
	String [] sData = {"","","","","","","","","","","","","","","","","",""};
	String [] sSwapData = {"","","","","","","","","","","","","","","","","",""};

	int Correct_Char = 0;
	String [] sResult = {"","","","","","","","","","","","","","","","","",""};
	String [] sSelect = {"","","","","","","","","","","","","","","","","",""};
	int iSelect_Count = 0;
	Boolean [] flag_ch={true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true};
	String sHint1 = "";
	String sHint2 = "";
	int iHintCount = 0;
	Boolean isHelperShowLogo = false;
	int iRedius = 3;
	private String sArtist, sSongTitle, sYouTube;	
	private InterstitialAd interstitialAd;
	private AdView mAdView;
		
	//In App Purchase
	IabHelper mHelper;
	private int iRunningNo;
	private int s_coin,iAppCoin;
	private SharedPreferences setting;
	boolean loaded = false;
	String sAppCode = "";
	String sX1 = null;

	private FirebaseAnalytics mFirebaseAnalytics;
	DSThaiLogoQuiz dsThaiLogoQuiz;
	PJSong pj_song;
	String sLyric = "";
	long TheLastTimeMillis;
	int iTimeOffset = 0;
	int iDiffTimeOffset = 50;
	String sTemp_Payload = "";
	
	//SKU-In App Productlist
    static final int RC_REQUEST = 11176;
    static final String SKU_1_32000_4999 = "sku_1_32000";
    static final String SKU_2_12000_1999 = "sku_2_12000";
    static final String SKU_3_8500_1499 = "sku_3_8500";
    static final String SKU_4_5400_999 = "sku_4_5400";
    static final String SKU_5_2600_499 = "sku_5_2600";
    static final String SKU_6_500_99 = "sku_6_500";
    
    /**
     * Set while a purchase is under way; every exit of the inventory and purchase callbacks clears
     * it.
     */
    private boolean flag_click_buy = false;	
    
    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Runs after the owned items query; on failure it alerts and re-enables buying.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            
            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) {
            	// Re-enable buying even though the helper is gone.
            	flag_click_buy = false;
            	return;
            }

            // Is it a failure?
            if (result.isFailure()) {
                iab_alert("Failed to query inventory", "E");	
                flag_click_buy = false;
                return;
            }

            // Owned coin packs left unconsumed are consumed here so they can be bought again; the
            // null listener means no coins are credited for them here.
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
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Cleared before any early return so every outcome of a purchase lets the buy button
            // be used again.
            flag_click_buy = false;
            if (mHelper == null) return;

            if (result.isFailure()) {
            	iab_alert(getString(R.string.msg_error1), "E");
                return;
            }
            if (!verifyDeveloperPayload(purchase)) {           

            	iab_alert("Verification failed. "+getString(R.string.msg_error1), "E");
                return;
            }
            else{
                // Only the six coin pack SKUs are consumed and later credited; any other SKU is
                // left owned and adds no coins.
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
        // Coins are added only after consumption succeeds, so a failed consume credits nothing.
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            if (mHelper == null) return;
            if (result.isSuccess()) {
            	
            	// An SKU not matched below adds 0, so the total and the saved code are rewritten
            	// unchanged.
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

            	// The code is recomputed from the new total and saved in the same commit, so the
            	// stored coin count and code always change together.
            	sAppCode = genAppCode(iAppCoin + "");
            	
                SharedPreferences.Editor editor = setting.edit();                	                	
            	// Coins are kept under separate keys per app language: "th" uses the TH keys,
            	// every other value uses the EN keys.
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
                // A zero or negative total is shown as "0".
                if (iAppCoin<=0){
                	tv_coin.setText("0");
                }else{
                	tv_coin.setText(iAppCoin + "");
                }
                
                // The sound plays only once the SoundPool has finished loading.
                if (loaded){ soundPool.play(s_coin, volume, volume, 1, 0, 1f); }
            	
            	//Show Dialog
            	iab_alert(getString(R.string.msg_error2) + " " + iAppCoin + " " + getString(R.string.msg_error3), "B");
            }
            else {
            	// The purchase stays owned, and no coins are added.
            	iab_alert("Consuming error.", "E");
            }
        }
    };
    
    
}
