package com.norradex.guessthesongth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.image.SmartImageView;

public class LogoActivity extends Activity implements View.OnClickListener {


    TextView tv_coin, tv_win_message1;
    SmartImageView iv_logo_answer;
    LinearLayout ll_choice, ll_next, ll_youtube;
    Button bt_result1, bt_result2, bt_result3, bt_result4, bt_result5, bt_result6, bt_result7;
    Button bt_result8, bt_result9, bt_result10, bt_result11, bt_result12, bt_result13, bt_result14;
    Button bt_result15, bt_result16, bt_result17, bt_result18, bt_youtube;
    long TheLastTimeMillis;
    private int iRunningNo, iAppCoin;
    private float volume;
    boolean loaded = false;
    private SoundPool soundPool;
    private int s_click, s_coin, s_win, s_wrong;
    private SharedPreferences setting;
    private InterstitialAd interstitialAd;

    int Correct_Char = 0;
    /**
     * Answer letters, one per slot. Its 18 entries match bt_result1..bt_result18, so Correct_Char
     * must stay at 18 or below or checkResult indexes past the end.
     */
    String[] sResult = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * The player's picks in slot order. Entries start as "" rather than null because checkResult
     * calls equals on them.
     */
    String[] sSelect = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    int iSelect_Count = 0;
    String sAppCode = "";



    /**
     * Runs only once every answer slot is filled (iSelect_Count equals Correct_Char) and compares
     * the picks to the answer slot by slot with equals, so order matters. If Correct_Char is 0 and
     * nothing is selected, the loop is skipped and the answer counts as correct.
     */
    public void checkResult() {

        if (iSelect_Count == Correct_Char) {
            int iCount_ans = 0;
            for (int i = 0; i < Correct_Char; i++) {
                if (sSelect[i].equals(sResult[i])) {
                    iCount_ans++;
                }
            }

            // If Result correct
            if (iCount_ans == Correct_Char) {

                // SoundPool plays only after its samples have loaded. Before that, sounds are
                // skipped silently.
                if (loaded) {
                    soundPool.play(s_win, volume, volume, 1, 0, 1f);
                }

                tv_win_message1.setText(getString(R.string.msg_pass_song) + " " + iRunningNo);

                // The answer logo is shown only when online, presumably because it is loaded over
                // the network. Offline players get a toast instead.
                if (isOnline()) {
                    iv_logo_answer.setVisibility(View.VISIBLE);
                } else {
                    Toast t = Toast.makeText(this, getString(R.string.msg_pass_song_online), Toast.LENGTH_LONG);
                    t.show();
                }

                Animation slide_out_ch = AnimationUtils.loadAnimation(this, R.anim.slide_out_bt_ch);
                slide_out_ch.setStartOffset(0);
                ll_choice.startAnimation(slide_out_ch);
                ll_choice.setVisibility(View.GONE);


                // next animation
                Animation slide_in_chNext = AnimationUtils.loadAnimation(this, R.anim.slide_in_bt_ch);
                slide_in_chNext.setStartOffset(0);
                ll_next.startAnimation(slide_in_chNext);
                ll_next.setVisibility(View.VISIBLE);

                ll_youtube.setVisibility(View.VISIBLE);
                // Assigned on every correct answer. Each assignment replaces the previous
                // listener, so it never stacks.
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
                // The system click sound is turned off so only the SoundPool click plays.
                bt_youtube.setSoundEffectsEnabled(false);
                bt_youtube.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (loaded) {
                                soundPool.play(s_click, volume, volume, 1, 0, 1f);
                            }
                        }
                        // Returning false leaves the touch unconsumed, so onClick still runs after
                        // the sound.
                        return false;
                    }
                });

                // The coin sound and the interstitial wait until the Next panel has finished
                // sliding in. The ad is shown only if it has already loaded.
                slide_in_chNext.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // soundCoin
                        if (loaded) {
                            soundPool.play(s_coin, volume, volume, 1, 0, 1f);
                        }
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

                // The code is derived from the new coin total, so it is regenerated on every coin
                // change and saved in the same commit as the total.
                sAppCode = genAppCode(iAppCoin + "");

                SharedPreferences.Editor editor = setting.edit();
                // Progress is kept separately per app language: TH keys when the app_lang resource
                // is "th", EN keys otherwise.
                if (getString(R.string.app_lang).equals("th")) {
                    editor.putInt("RunningNoTH", iRunningNo);
                    editor.putInt("AppCoinTH", iAppCoin);
                    editor.putString("AppCodeTH", sAppCode);
                } else {
                    editor.putInt("RunningNoEN", iRunningNo);
                    editor.putInt("AppCoinEN", iAppCoin);
                    editor.putString("AppCodeEN", sAppCode);
                }
                // commit writes synchronously, so the new running number, coins and code are on
                // disk before the next screen can read them.
                editor.commit();

                // Totals of zero or below are displayed as "0".
                if (iAppCoin <= 0) {
                    tv_coin.setText("0");
                } else {
                    tv_coin.setText(iAppCoin + "");
                }
                // end update coin


                // if correct set enable false
                for (int i = 0; i < Correct_Char; i++) {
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
                    // From level 150 on, every correct answer is submitted. Below that,
                    // submissions are throttled to one per 60,000 ms (60 * 1000), measured from
                    // TheLastTimeMillis.
                    if (iRunningNo >= 150) {
                        // send data to server
                        submitDataToServer();
                    } else {
                        // below 150, send at most once a minute
                        long millis = System.currentTimeMillis();
                        if (millis - TheLastTimeMillis > (60 * 1000)) {
                            submitDataToServer();
                            SharedPreferences.Editor editor3 = setting.edit();
                            // Stores the time of this submission so the one-minute window can be
                            // checked again.
                            editor3.putLong("TheTimeMillis", millis);
                            editor3.commit();
                        }
                    }

                }

            } else {

                // Marks only the filled slots in red. Slot n is bt_result(n), so buttons past
                // Correct_Char keep their colour.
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

                // The 0.9 to 1.0 fade barely shows. Its 700 ms run on bt_result1 acts as the timer
                // that turns the red letters back to white.
                final Animation myAnim = new AlphaAnimation(0.9f, 1.0f);
                myAnim.setDuration(700);
                bt_result1.startAnimation(myAnim);
                // The listener is attached after startAnimation. The animation only begins on the
                // next frame, so onAnimationEnd still fires.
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



}
