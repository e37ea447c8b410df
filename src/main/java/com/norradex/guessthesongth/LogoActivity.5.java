package com.norradex.guessthesongth;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.image.SmartImageView;
import com.norradex.guessthesongth.util.IabHelper;
import com.norradex.guessthesongth.util.Purchase;

import cz.msebera.android.httpclient.Header;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LogoActivity extends Activity implements View.OnClickListener {

    private int iRunningNo;				// Current running number in quiz table
    String[] sData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] sSwapData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] sResult = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] sSelect = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    Boolean[] flag_ch = {true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true};

    // declare drawable element
    Button bt_ch1, bt_ch2, bt_ch3, bt_ch4, bt_ch5, bt_ch6, bt_ch7, bt_ch8, bt_ch9, bt_ch10, bt_ch11, bt_ch12, bt_ch13, bt_ch14, bt_ch15, bt_ch16, bt_ch17, bt_ch18;
    Button bt_result1, bt_result2, bt_result3, bt_result4, bt_result5, bt_result6, bt_result7, bt_result8, bt_result9;
    Button bt_result10, bt_result11, bt_result12, bt_result13, bt_result14, bt_result15, bt_result16, bt_result17, bt_result18;
    Button bt_hint1, bt_hint2, bt_next, bt_ch_share;
    SmartImageView iv_logo_answer;

    LinearLayout ll_choice, ll_result_row2, ll_next, ll_result;
    RelativeLayout rl_activity_logo;

    // Sound Manager
    private SoundPool soundPool;
    private float volume;
    private int s_click;
    boolean loaded = false;

    IabHelper mHelper;
    String sHint1 = "";
    String sHint2 = "";
    Boolean isHelperShowLogo = false;

    //Admob
    private AdView mAdView;

    //Action Bar
    TextView tv_level, tv_coin;
    TextView tv_win_message1, tv_win_message2;

    DSThaiLogoQuiz dsThaiLogoQuiz;

    private static String sD1, sD99;
    String sAppCode = "";
    String sX1 = null;

    String sTemp_Payload = "";

    private boolean flag_click_buy = false;  // Control click to buy


    public void getMoreCoins() {

        //play click sound
        if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);

        final Dialog dailog_getmorecoins = new Dialog(this, R.style.styleDialog);
        dailog_getmorecoins.setContentView(R.layout.dailog_getmorecoins);
        dailog_getmorecoins.setCancelable(true);

        Button bt_product1 = (Button) dailog_getmorecoins.findViewById(R.id.bt_product1);
        Button bt_product2 = (Button) dailog_getmorecoins.findViewById(R.id.bt_product2);
        Button bt_product3 = (Button) dailog_getmorecoins.findViewById(R.id.bt_product3);
        Button bt_product4 = (Button) dailog_getmorecoins.findViewById(R.id.bt_product4);
        Button bt_product5 = (Button) dailog_getmorecoins.findViewById(R.id.bt_product5);
        Button bt_product6 = (Button) dailog_getmorecoins.findViewById(R.id.bt_product6);
        ImageView iv_close = (ImageView) dailog_getmorecoins.findViewById(R.id.iv_close);

        bt_product1.setSoundEffectsEnabled(false);
        bt_product1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play click sound
                if (loaded) soundPool.play(s_click, volume, volume, 1, 0, 1f);
                // Check chick buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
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
                // Check chick buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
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
                // Check chick buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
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
                // Check chick buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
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
                // Check chick buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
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
                // Check chick buy one time only.
                if (!flag_click_buy) {
                    flag_click_buy = true;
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


    public String genAppCode(String sPackage){

        String sHash1 = md5(sPackage);
        String sHash2 = md5(sHash1.substring(sHash1.length() - 9, sHash1.length()));
        String sHash3 = md5(sHash2.substring(sHash2.length() - 6, sHash2.length()));
        String sCode = sHash3.substring(sHash3.length() - 4, sHash3.length());
        return sCode;

    }

    //-- MD5 Method -----
    public String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; i++)
                hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));

            StringBuffer hexString1 = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String hex=Integer.toHexString(0xFF & messageDigest[i]);
                if(hex.length()==1){
                    hexString1.append('0');
                }
                hexString1.append(hex);
            }
            return hexString1.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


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


    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    private void submitDataToServer(){
        PJProfile pjProfile = dsThaiLogoQuiz.getProfile(getString(R.string.app_lang));
        String sUID = pjProfile.getPf_id();
        String sName = pjProfile.getPf_name();
        int iProvince = (int) pjProfile.getPf_province();
        int iRunning = (int) pjProfile.getPf_max();

        if (iRunningNo >= iRunning) {
            dsThaiLogoQuiz.setMaxStage(iRunningNo, getString(R.string.app_lang));
            sD1 = System.currentTimeMillis() + "|" + sUID + "|" + sName + "|"
                    + iProvince + "|" + iRunningNo;

            sD99 = toSHA1(sD1.getBytes());

            try {
                sX1 = TestHelloWorld.e_helloworld(sD1 + "|" + sD99 + "|" + "Y");
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestParams params = new RequestParams(getString(R.string.link_sessionno), sX1);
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
        dsThaiLogoQuiz.open();
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        dsThaiLogoQuiz.close();
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onDestroy() {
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
        sAppCode = null; sD1 = null; sD99 = null; sX1 = null;
        iv_logo_answer = null;

    }


    //----- Alert -----
    void iab_alert (String msg, String code){
        final Dialog dialog_iab_alert = new Dialog(this, R.style.styleDialog);
        dialog_iab_alert.setContentView(R.layout.dialog_iab_alert);
        dialog_iab_alert.setCancelable(true);

        Button bt_iab_alert_ok = (Button) dialog_iab_alert.findViewById(R.id.bt_iab_alert_ok);
        TextView tv_iab_alert = (TextView) dialog_iab_alert.findViewById(R.id.tv_iab_alert);
        TextView tv_iab_alert_title = (TextView) dialog_iab_alert.findViewById(R.id.tv_iab_alert_title);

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
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, "sku_1_32000", 11176, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU2_CoinsClicked(View view) {
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, "sku_2_12000", 11176, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU3_CoinsClicked(View view) {
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, "sku_3_8500", 11176, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU4_CoinsClicked(View view) {
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, "sku_4_5400", 11176, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU5_CoinsClicked(View view) {
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, "sku_5_2600", 11176, mPurchaseFinishedListener, sTemp_Payload);
    }
    public void onBuy_SKU6_CoinsClicked(View view) {
        sTemp_Payload = getPayload();
        mHelper.launchPurchaseFlow(this, "sku_6_500", 11176, mPurchaseFinishedListener, sTemp_Payload);
    }

    //Get Payload
    protected String getPayload() {
        String m = new RandomString(36).nextString();	// Random string of 36 chars
        return m;
    }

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
        String payload = p.getDeveloperPayload();
        if (payload.equals(sTemp_Payload)) {
            return true;
        }else{
            return false;
        }
    }

}
