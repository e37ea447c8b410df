/*
 * Exercises the song screen end to end: each test opens LogoActivity on a prepared game, taps
 * tiles, slots and helper dialogs, and checks the views, the stored coins, the coin code and the
 * play position. The expected numbers fix the prices: a solve pays 10, a hint or a revealed letter
 * costs 10, the answer image costs 60 and filling the answer costs 110. Later tests follow the
 * Next button through the coffee break after song 30 and the summary after song 34.
 */
package com.norradex.guessthesongth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scoreserver.ScoreServer;

import static org.robolectric.Shadows.shadowOf;

public class LogoActivityTest extends GameTestBase {

    /**
     * Sorting lets the shuffled tile layout be compared with the activity's sData as a multiset of
     * letters.
     */
    static List<String> tiles(LogoActivity a) {
        List<String> texts = new ArrayList<>();
        for (int k = 1; k <= 18; k++) texts.add(button(a, "bt_ch" + k).getText().toString());
        Collections.sort(texts);
        return texts;
    }

    static int visibleTiles(LogoActivity a) {
        int count = 0;
        for (int k = 1; k <= 18; k++) if (button(a, "bt_ch" + k).getVisibility() == View.VISIBLE) count++;
        return count;
    }

    /**
     * With same true this returns the first visible tile showing the letter; with same false, the
     * first visible tile showing anything else; null when there is none.
     */
    static Button tileWith(LogoActivity a, String letter, boolean same) {
        for (int k = 1; k <= 18; k++) {
            Button tile = button(a, "bt_ch" + k);
            if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(letter) == same) return tile;
        }
        return null;
    }

    @Test
    public void openingASongShowsItsLevelLyricSlotsAndTiles() {
        LogoActivity a = song(1, 500).get();
        PJSong pj = ds().getSong(1, "th");
        assertEquals("Song 1", ((TextView) a.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(pj.getS_lyric().replace("#", "\n"), ((TextView) a.findViewById(R.id.tv_lyric)).getText().toString());
        // Song 1 has to fit in one row of nine slots, which is why row two is expected to be GONE.
        assertTrue(pj.getS_word_num() <= 9);
        for (int i = 1; i <= 18; i++) {
            assertEquals(i <= pj.getS_word_num(), button(a, "bt_result" + i).getVisibility() == View.VISIBLE);
        }
        assertEquals(View.GONE, a.findViewById(R.id.ll_result_row2).getVisibility());
        List<String> letters = new ArrayList<>(Arrays.asList(a.sData));
        Collections.sort(letters);
        assertEquals(letters, tiles(a));

        // Song 34 has more than nine characters, so it checks the other case, where the second
        // slot row shows.
        LogoActivity longTitle = song(34, 500).get();
        assertTrue(longTitle.Correct_Char > 9);
        assertEquals(View.VISIBLE, longTitle.findViewById(R.id.ll_result_row2).getVisibility());
    }

    @Test
    public void tilesFillTheLowestEmptySlotAndSlotsSendTheLetterBack() {
        LogoActivity a = song(1, 500).get();
        Button first = button(a, "bt_ch1");
        Button second = button(a, "bt_ch2");
        first.performClick();
        second.performClick();
        assertEquals(first.getText(), button(a, "bt_result1").getText().toString());
        assertEquals(second.getText(), button(a, "bt_result2").getText().toString());
        assertEquals(View.INVISIBLE, first.getVisibility());

        // Emptying slot 1 disables it and makes the first tile visible again; the third tile must
        // then go into slot 1, not slot 3, because slot 1 is the lowest empty slot.
        button(a, "bt_result1").performClick();
        assertEquals("", button(a, "bt_result1").getText().toString());
        assertFalse(button(a, "bt_result1").isEnabled());
        assertEquals(View.VISIBLE, first.getVisibility());

        Button third = button(a, "bt_ch3");
        third.performClick();
        assertEquals(third.getText(), button(a, "bt_result1").getText().toString());

        // Fills the remaining slots from tile 4 upward; once every slot is full, a tap on tile 18
        // must hide no tile and leave the count at Correct_Char.
        for (int k = 4; a.iSelect_Count < a.Correct_Char; k++) button(a, "bt_ch" + k).performClick();
        int visible = visibleTiles(a);
        button(a, "bt_ch18").performClick();
        assertEquals(visible, visibleTiles(a));
        assertEquals(a.Correct_Char, a.iSelect_Count);
    }

    @Test
    public void aRightAnswerPaysSavesLocksAndShowsTheNextPanelAndVideo() {
        LogoActivity a = song(1, 500).get();
        solve(a);
        assertEquals("You solved song 1", ((TextView) a.findViewById(R.id.tv_win_message1)).getText().toString());
        // Solving song 1 from 500 coins gives 510, stored with its new code, and RunningNoTH moves
        // from 0 to 1.
        assertEquals(510, prefs.getInt("AppCoinTH", -1));
        assertEquals(code(510), prefs.getString("AppCodeTH", ""));
        assertEquals(1, prefs.getInt("RunningNoTH", -1));
        assertFalse(button(a, "bt_result1").isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_next).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_youtube).getVisibility());

        // With no active network the video button only shows a toast.
        offline();
        a.findViewById(R.id.bt_youtube).performClick();
        assertEquals(a.getString(R.string.msg_play_youtube), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongAnswerTurnsRedThenWhiteAndSavesNothing() {
        LogoActivity a = song(1, 500).get();
        // The first tile tapped differs from the first answer letter, so slot 1 is wrong; the loop
        // then uses the right letter for each later slot when a visible tile has it, and otherwise
        // any visible non-blank tile.
        tileWith(a, a.sResult[0], false).performClick();
        while (a.iSelect_Count < a.Correct_Char) {
            Button tile = tileWith(a, a.sResult[a.iSelect_Count], true);
            (tile != null ? tile : tileWith(a, "", false)).performClick();
        }
        assertEquals(Color.RED, button(a, "bt_result1").getCurrentTextColor());
        assertEquals(Color.RED, button(a, "bt_result" + a.Correct_Char).getCurrentTextColor());
        assertEquals(500, prefs.getInt("AppCoinTH", -1));
        assertEquals(0, prefs.getInt("RunningNoTH", -1));
        assertEquals(View.GONE, a.findViewById(R.id.ll_next).getVisibility());

        // Advances the paused main looper's clock by two seconds, running any task posted for that
        // span; after that the slots are expected to be white again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Color.WHITE, button(a, "bt_result1").getCurrentTextColor());
    }

    static boolean moreCoinsOffered() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.bt_product1) != null;
    }

    @Test
    public void hintsCostTenEachAndReopeningShowsWhatWasBought() {
        LogoActivity a = song(1, 500).get();
        PJSong pj = ds().getSong(1, "th");
        a.findViewById(R.id.bt_hint1).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        // Each press of bt_gethint buys the next hint: 500 goes to 490 after hint 1 and to 480
        // after hint 2.
        hint.findViewById(R.id.bt_gethint).performClick();
        assertEquals(pj.getS_hint1(), ((TextView) hint.findViewById(R.id.tv_hint2)).getText().toString());
        assertEquals(490, prefs.getInt("AppCoinTH", -1));
        hint.findViewById(R.id.bt_gethint).performClick();
        assertEquals(pj.getS_hint2(), ((TextView) hint.findViewById(R.id.tv_hint4)).getText().toString());
        assertEquals(480, prefs.getInt("AppCoinTH", -1));
        assertEquals(code(480), prefs.getString("AppCodeTH", ""));

        a.findViewById(R.id.bt_hint1).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_hint4).getVisibility());
        assertEquals(pj.getS_hint1(), ((TextView) again.findViewById(R.id.tv_hint2)).getText().toString());
    }

    @Test
    public void withBothHintsBoughtCloseClosesWhateverTheCoins() {
        // Starts with 25 coins, so two hints leave 5, fewer than a hint costs; the third press
        // must still just close the dialog, and the latest dialog stays the same one, so no
        // buy-coins dialog opens.
        LogoActivity a = song(1, 25).get();
        a.findViewById(R.id.bt_hint1).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.bt_gethint).performClick();
        hint.findViewById(R.id.bt_gethint).performClick();
        assertEquals(5, prefs.getInt("AppCoinTH", -1));
        a.findViewById(R.id.bt_hint1).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.bt_gethint).performClick();
        assertFalse(again.isShowing());
        assertEquals(again, ShadowDialog.getLatestDialog());
    }

    /**
     * Opens the helper dialog from bt_hint2 and taps the given option in it.
     */
    static void helper(LogoActivity a, int id) {
        a.findViewById(R.id.bt_hint2).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void revealingALetterPutsTheRightLetterInAnEmptySlotForTenCoins() {
        LogoActivity a = song(1, 500).get();
        helper(a, R.id.bt_gethelper1);
        int filled = -1;
        // The filled slot is searched for rather than assumed to be the first; it must hold the
        // right letter, exactly one tile must be gone and 10 coins spent.
        for (int i = 0; i < a.Correct_Char; i++) if (!a.sSelect[i].equals("")) filled = i;
        assertEquals(a.sResult[filled], button(a, "bt_result" + (filled + 1)).getText().toString());
        assertEquals(1, a.iSelect_Count);
        assertEquals(17, visibleTiles(a));
        assertEquals(490, prefs.getInt("AppCoinTH", -1));
    }

    @Test
    public void undoingARevealedLetterAndAMisplacedCopyLeavesTheSongSolvable() {
        LogoActivity a = song(1, 500).get();
        // Picks p, the first position whose letter differs from the first answer letter and
        // appears on exactly one tile, so that its only copy can be put wrongly into slot 1.
        int p = 1;
        while (a.sResult[0].equals(a.sResult[p]) || Collections.frequency(Arrays.asList(a.sData), a.sResult[p]) != 1) p++;
        // Slot 1 now holds that letter, the other slots get any tiles, and then slot p+1 is
        // emptied; revealing is expected to put the letter into slot p+1 even though its only tile
        // sits in slot 1.
        tileWith(a, a.sResult[p], true).performClick();
        while (a.iSelect_Count < a.Correct_Char) tileWith(a, "", false).performClick();
        button(a, "bt_result" + (p + 1)).performClick();
        helper(a, R.id.bt_gethelper1);
        assertEquals(a.sResult[p], button(a, "bt_result" + (p + 1)).getText().toString());
        // Clears every slot that is still enabled, leaving the revealed one, so solve can place
        // the rest; solve taps nothing for a position whose letter has no visible tile.
        for (int k = 1; k <= a.Correct_Char; k++) if (button(a, "bt_result" + k).isEnabled()) button(a, "bt_result" + k).performClick();
        solve(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_next).getVisibility());
    }

    @Test
    public void showingTheAnswerImageCostsSixtyOnceASongAndOnlyOnline() {
        LogoActivity a = song(1, 500).get();
        // The image costs 60, taking 500 to 440, and the image button in the helper dialog is
        // disabled afterwards for this song.
        helper(a, R.id.bt_gethelper2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_logo_answer).getVisibility());
        assertEquals(440, prefs.getInt("AppCoinTH", -1));
        a.findViewById(R.id.bt_hint2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.bt_gethelper2).isEnabled());

        // A second activity is opened with the coins reset to 500, and then the network is
        // dropped; the purchase shows a toast and spends nothing.
        LogoActivity offline = song(1, 500).get();
        offline();
        helper(offline, R.id.bt_gethelper2);
        assertEquals(a.getString(R.string.msg_pass_song_online), ShadowToast.getTextOfLatestToast());
        assertEquals(500, prefs.getInt("AppCoinTH", -1));
    }

    @Test
    public void theAnswerImageOfASongOpenedOfflineShowsOnceOnline() throws Exception {
        // A ScoreServer on port 8765 runs for this test and is stopped in finally even when an
        // assertion fails.
        ScoreServer server = new ScoreServer(8765);
        server.start();
        try {
            // The current network is saved before going offline so that it can be restored once
            // both activities have opened without one.
            NetworkInfo online = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            offline();
            LogoActivity bought = song(1, 500).get();
            LogoActivity solved = song(1, 500).get();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
            helper(bought, R.id.bt_gethelper2);
            solve(solved);
            ImageView boughtImage = bought.findViewById(R.id.iv_logo_answer);
            ImageView solvedImage = solved.findViewById(R.id.iv_logo_answer);
            // Polls up to 50 times, 100 ms apart, about five seconds in all, idling the main
            // looper on each pass so that results posted from other threads reach the views.
            for (int i = 0; i < 50 && (boughtImage.getDrawable() == null || solvedImage.getDrawable() == null); i++) {
                Thread.sleep(100);
                idle();
            }
            assertNotNull(boughtImage.getDrawable());
            assertNotNull(solvedImage.getDrawable());
        } finally {
            server.stop();
        }
    }

    @Test
    public void fillingTheAnswerCosts110AndSolvesTheSong() {
        LogoActivity a = song(1, 500).get();
        helper(a, R.id.bt_gethelper3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_next).getVisibility());
        // Filling costs 110 and the solve pays 10, so 500 ends at 400.
        assertEquals(400, prefs.getInt("AppCoinTH", -1));
        assertEquals(1, prefs.getInt("RunningNoTH", -1));
    }

    @Test
    public void withTooFewCoinsEveryPurchaseOffersMoreCoinsInstead() {
        // Each purchase is tried with one coin less than its price: 9 for a hint or a letter, 59
        // for the image and 109 for the filled answer. Each must offer coins and leave the balance
        // unchanged.
        LogoActivity hints = song(1, 9).get();
        hints.findViewById(R.id.bt_hint1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_gethint).performClick();
        assertTrue(moreCoinsOffered());
        helper(song(1, 9).get(), R.id.bt_gethelper1);
        assertTrue(moreCoinsOffered());
        helper(song(1, 59).get(), R.id.bt_gethelper2);
        assertTrue(moreCoinsOffered());
        helper(song(1, 109).get(), R.id.bt_gethelper3);
        assertTrue(moreCoinsOffered());
        assertEquals(109, prefs.getInt("AppCoinTH", -1));
    }

    @Test
    public void askAFriendSharesTheLyric() {
        LogoActivity a = song(1, 500).get();
        a.findViewById(R.id.bt_ch_share).performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, and that intent's text must
        // contain the song's lyric.
        Intent send = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(a.sLyric));
    }

    @Test
    public void nextGoesToTheNextSong() {
        LogoActivity a = song(1, 500).get();
        solve(a);
        a.findViewById(R.id.bt_next).performClick();
        // Next finishes this activity and starts another LogoActivity; a new one built afterwards
        // reads RunningNoTH 1 and shows Song 2.
        assertTrue(a.isFinishing());
        assertEquals(LogoActivity.class.getName(), started(a).getComponent().getClassName());
        LogoActivity next = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertEquals("Song 2", ((TextView) next.findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void afterSong30TheCoffeeBreakGoesOnToSong31() {
        LogoActivity a = song(30, 500).get();
        solve(a);
        a.findViewById(R.id.bt_next).performClick();
        // Solving song 30 leads to the coffee break instead of the next song, and its button then
        // opens song 31.
        assertEquals(CoffeeBreakActivity.class.getName(), started(a).getComponent().getClassName());
        CoffeeBreakActivity coffee = Robolectric.buildActivity(CoffeeBreakActivity.class).setup().get();
        coffee.findViewById(R.id.bt_coffee_next).performClick();
        assertTrue(coffee.isFinishing());
        assertEquals(LogoActivity.class.getName(), started(coffee).getComponent().getClassName());
        LogoActivity next = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertEquals("Song 31", ((TextView) next.findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void pastTheLastSongTheEndScreenLeadsBackToTheMenu() {
        LogoActivity a = song(34, 500).get();
        solve(a);
        a.findViewById(R.id.bt_next).performClick();
        // With all 34 songs passed, a new LogoActivity finishes at once and starts
        // SummaryActivity.
        LogoActivity past = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertTrue(past.isFinishing());
        assertEquals(SummaryActivity.class.getName(), started(past).getComponent().getClassName());
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        summary.findViewById(R.id.bt_summary_menu).performClick();
        assertTrue(summary.isFinishing());
    }

    @Test
    public void theScoreButtonOpensTheDailyScores() {
        LogoActivity a = song(1, 500).get();
        a.findViewById(R.id.bt_score_level).performClick();
        assertEquals(ScoreDailyActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
