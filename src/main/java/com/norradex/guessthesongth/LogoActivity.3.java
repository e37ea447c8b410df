package com.norradex.guessthesongth;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;

/**
 * Letter-picking screen with eighteen tiles (bt_ch1 to bt_ch18) and up to eighteen answer slots
 * (bt_result1 to bt_result18). Tapping a tile moves its letter into the lowest empty slot. Tapping
 * a filled slot sends the letter back to a hidden tile with the same text.
 */
public class LogoActivity extends Activity implements View.OnClickListener{

    /**
     * Tile bt_chN shows sSwapData[N-1] and is tracked by flag_ch[N-1]; the number in the name is
     * one higher than the array index.
     */
    Button bt_ch1, bt_ch2, bt_ch3, bt_ch4, bt_ch5, bt_ch6, bt_ch7, bt_ch8, bt_ch9, bt_ch10, bt_ch11, bt_ch12, bt_ch13, bt_ch14, bt_ch15, bt_ch16, bt_ch17, bt_ch18;
    /**
     * Slot bt_resultN mirrors sSelect[N-1]. This class enables it when it is filled and disables
     * it when it is emptied.
     */
    Button bt_result1, bt_result2, bt_result3, bt_result4, bt_result5, bt_result6, bt_result7, bt_result8, bt_result9, bt_result10, bt_result11, bt_result12, bt_result13, bt_result14, bt_result15, bt_result16, bt_result17, bt_result18;
    /**
     * Played only once loaded is true. Clicks before that still change the board, just silently.
     */
    private SoundPool soundPool;
    /**
     * Sound ids passed to SoundPool.play: s_type_char on every tile pick and s_type_undo on every
     * slot undo.
     */
    private int s_type_char, s_type_undo;
    /**
     * Used for both the left and right channel. SoundPool expects a value from 0.0 to 1.0.
     */
    private float volume;
    /**
     * Letters for the eighteen tiles, indexed by tile number minus one. Undo matches by text, so
     * two tiles with the same letter are interchangeable.
     */
    String[] sSwapData = {"","","","","","","","","","","","","","","","","",""};
    /**
     * Number of answer slots in play. It bounds the empty-slot search and the pick guard. It must
     * stay at most 18, because sSelect has 18 entries and the search indexes up to Correct_Char -
     * 1. While it is 0, every tile click is ignored.
     */
    int Correct_Char = 0;
    /**
     * Letter held by each answer slot, where "" marks an empty slot. Tile clicks fill only indices
     * below Correct_Char.
     */
    String[] sSelect =      {"","","","","","","","","","","","","","","","","",""};
    /**
     * Count of filled slots. It should equal the number of non-empty entries in
     * sSelect[0..Correct_Char-1]. Both the pick guard and the undo guard rely on that.
     */
    int iSelect_Count = 0;
    
    /**
     * false while the tile at that index sits in a slot and is hidden, true while it is on the
     * board. Only indices 0 to 17 are read or written in this handler. Every entry starts
     * non-null, so the == false comparisons unbox without meeting a null.
     */
    Boolean []flag_ch =   {true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true};
    /**
     * Gate for the play calls; this handler reads it only before playing a sound.
     */
    boolean loaded = false;
    /**
     * Single handler for all 36 buttons. It runs two separate checks, not an if/else. The tile
     * check runs first and only while a slot is free. The undo check runs second and only while a
     * slot is filled. A tile click can pass the first check and then reach the second with
     * iSelect_Count already raised; no slot id matches there, so nothing more happens.
     */
    @Override
    public void onClick(View v) {
        // Tile clicks are ignored entirely once every slot is filled: no sound, no hiding, no
        // count change. Example: with Correct_Char = 5 and four slots filled, one more pick gets
        // through. It fills the last slot, and later picks do nothing until a slot is undone.
        if(iSelect_Count < Correct_Char){
        if(v.getId() == R.id.bt_ch1){
            // The sound plays before any state changes. If the pool has not finished loading, the
            // pick still goes through.
            if (loaded)
            {
                // Priority 1, loop 0 (play once) and rate 1f (normal speed).
                soundPool.play(s_type_char, volume, volume, 1, 0, 1f);
            }
            // Scans only the first Correct_Char slots and takes the lowest empty one, so an undone
            // gap is refilled before any later slot. Example: slots 0, 1 and 2 are filled and slot
            // 1 is undone; the next pick goes to slot 1, not slot 3.
            for (int i=0; i<Correct_Char ; i++){
                // The guard above means an empty slot exists here as long as iSelect_Count matches
                // the filled slots.
                if(sSelect[i].equals("")){
                    // Index i selects the slot button: i = 0 is bt_result1, up to i = 17 for
                    // bt_result18.
                    if(i==0){
                        bt_result1.setText(sSwapData[0]);
                        // Enabling the slot is what lets it receive the undo click later.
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

                    // The slot text and sSelect[i] are set together because undo reads sSelect,
                    // not the button text.
                    sSelect[i] = sSwapData[0];
                    // Leaves the for loop so the letter fills exactly one slot.
                    break;

                }

            }
            // INVISIBLE keeps the tile's space, so the other tiles do not shift. An invisible view
            // receives no touches, so the same tile cannot be picked twice.
            bt_ch1.setVisibility(View.INVISIBLE);
            // Marks the tile as placed. The undo search restores only tiles whose flag is false.
            flag_ch[0] = false;

            // Raised even if the search above found no empty slot. The guard at the top is what
            // keeps the count matching the filled slots.
            iSelect_Count++;
            
        }
        else if(v.getId() == R.id.bt_ch2){
            // Tile bt_ch2 uses sSwapData[1] and flag_ch[1]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch3 uses sSwapData[2] and flag_ch[2]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch4 uses sSwapData[3] and flag_ch[3]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch5 uses sSwapData[4] and flag_ch[4]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch6 uses sSwapData[5] and flag_ch[5]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch7 uses sSwapData[6] and flag_ch[6]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch8 uses sSwapData[7] and flag_ch[7]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch9 uses sSwapData[8] and flag_ch[8]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch10 uses sSwapData[9] and flag_ch[9]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch11 uses sSwapData[10] and flag_ch[10]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch12 uses sSwapData[11] and flag_ch[11]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch13 uses sSwapData[12] and flag_ch[12]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch14 uses sSwapData[13] and flag_ch[13]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch15 uses sSwapData[14] and flag_ch[14]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch16 uses sSwapData[15] and flag_ch[15]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch17 uses sSwapData[16] and flag_ch[16]; the steps match the bt_ch1 branch.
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
            // Tile bt_ch18 uses sSwapData[17] and flag_ch[17]; the steps match the bt_ch1 branch.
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
        // Runs for every click that passed the guard above, including clicks on slots, and always
        // before the undo branch below changes anything. On the pick that fills the last slot it
        // sees all Correct_Char slots filled. Once all slots are full it is not called again until
        // a slot is emptied and another click arrives.
        checkResult();
        }

        // Separate from the tile check, so it also runs right after a pick. Undo is possible only
        // while at least one slot is counted as filled.
        if(iSelect_Count >0){

         // Slot bt_result1 is sSelect[0].
         if(v.getId() == R.id.bt_result1){
             // The undo sound also plays before any state changes, and only once the pool is
             // loaded.
             if (loaded)
             {
                 soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
             }//Undo
             // Searches all 18 tiles, not just Correct_Char of them, because any tile's letter can
             // sit in any slot.
             for(int i = 0 ;i<18;i++){
                 // Takes the first hidden tile whose letter equals the slot's letter, so with
                 // duplicates the lowest index wins. If sSwapData[2] and sSwapData[5] hold the
                 // same letter and both tiles are placed, undoing either slot shows bt_ch3 first.
                 // The flag test skips a visible tile that has the same letter.
                 if((sSelect[0].equals(sSwapData[i])&&flag_ch[i]==false)){
                     // Emptied inside the match, so the entry is cleared only when a tile is
                     // restored. The button text, enabled state and count below change either way.
                     sSelect[0] = "";
                     // Index i selects the tile: i = 0 is bt_ch1, up to i = 17 for bt_ch18.
                     // Visibility and flag are restored together, so a later undo cannot choose
                     // the same tile again.
                     if(i==0){
                         bt_ch1.setVisibility(View.VISIBLE);
                         flag_ch[0]= true;
                         // Breaks out of the for loop, so one undo restores one tile even when
                         // several hidden tiles share the letter.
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
             // Disabling the emptied slot stops further clicks on it, because a disabled view does
             // not deliver onClick. That keeps iSelect_Count from being lowered twice for one
             // letter.
             bt_result1.setText("");
             bt_result1.setEnabled(false);


             // Pairs with the increment on a pick. The disabled slot above blocks a second
             // decrement for the same letter.
             iSelect_Count--;
         }
         else if(v.getId() == R.id.bt_result2){
             if (loaded)
             {
                 soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
             }//Undo

             // Slot bt_result2 is sSelect[1]; the search and restore match the bt_result1 branch.
             for(int i = 0 ;i<18;i++){
                 if((sSelect[1].equals(sSwapData[i])&&flag_ch[i]==false)){
                     sSelect[1] = "";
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
             bt_result2.setEnabled(false);


             iSelect_Count--;
         }
            else if(v.getId() == R.id.bt_result3){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo

                // Slot bt_result3 is sSelect[2]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[2].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[2] = "";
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
                bt_result3.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result4){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result4 is sSelect[3]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[3].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[3] = "";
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
                bt_result4.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result5){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result5 is sSelect[4]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[4].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[4] = "";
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
                bt_result5.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result6){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result6 is sSelect[5]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[5].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[5] = "";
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
                bt_result6.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result7){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result7 is sSelect[6]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[6].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[6] = "";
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
                bt_result7.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result8){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result8 is sSelect[7]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[7].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[7] = "";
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
                bt_result8.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result9){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result9 is sSelect[8]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[8].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[8] = "";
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
                bt_result9.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result10){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result10 is sSelect[9]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[9].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[9] = "";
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
                bt_result10.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result11){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result11 is sSelect[10]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[10].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[10] = "";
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
                bt_result11.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result12){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result12 is sSelect[11]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[11].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[11] = "";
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
                bt_result12.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result13){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result13 is sSelect[12]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[12].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[12] = "";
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
                bt_result13.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result14){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result14 is sSelect[13]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[13].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[13] = "";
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
                bt_result14.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result15){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result15 is sSelect[14]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[14].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[14] = "";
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
                bt_result15.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result16){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result16 is sSelect[15]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[15].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[15] = "";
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
                bt_result16.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result17){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result17 is sSelect[16]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[16].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[16] = "";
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
                bt_result17.setEnabled(false);


                iSelect_Count--;
            }
            else if(v.getId() == R.id.bt_result18){
                if (loaded)
                {
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                }//Undo
                // Slot bt_result18 is sSelect[17]; the search and restore match the bt_result1
                // branch.
                for(int i = 0 ;i<18;i++){
                    if((sSelect[17].equals(sSwapData[i])&&flag_ch[i]==false)){
                        sSelect[17] = "";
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
                bt_result18.setEnabled(false);


                iSelect_Count--;
            }

        }
    }
}
