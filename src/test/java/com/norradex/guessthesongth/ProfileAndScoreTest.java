/*
 * Tests the profile form, the results sent to the score server and the daily score page. It runs
 * against a ScoreServer on port 8765, which each test starts and stops. The server keeps every
 * posted value and lists today's values on /daily as <li> items. The helpers fetch, count and poll
 * for those items. The sending tests solve a song, then check how many items arrived, what a
 * decrypted item holds and the stored maximum stage.
 */
package com.norradex.guessthesongth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import scoreserver.ScoreServer;

public class ProfileAndScoreTest extends GameTestBase {
    ScoreServer server;

    /**
     * A new server for each test keeps its in-memory list empty, so the counts cover only that
     * test's posts.
     */
    @Before
    public void startServer() throws Exception {
        server = new ScoreServer(8765);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static String daily() throws Exception {
        try (InputStream in = new URL("http://localhost:8765/daily").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static int received() throws Exception {
        // Splitting on <li> gives one piece more than there are items, because the page heading
        // comes before the first item. For example, two items give three pieces, so the result is
        // 2.
        return daily().split("<li>").length - 1;
    }

    static void waitFor(int count) throws Exception {
        // Polls up to 100 times, 100 ms apart, for about ten seconds in all. It returns quietly if
        // the count is never reached, and the caller's assertions then fail.
        for (int i = 0; i < 100 && received() < count; i++) Thread.sleep(100);
    }

    long maxStage() {
        return ds().getProfile("th").getPf_max();
    }

    @Test
    public void theProfileFormRefusesAnEmptyNameThenSavesAndNewStartsTheGame() {
        NewProfileActivity form = Robolectric.buildActivity(NewProfileActivity.class).setup().get();
        // Saving with an empty name only shows a toast: the form stays open and no profile is
        // stored.
        form.findViewById(R.id.bt_save).performClick();
        assertEquals(form.getString(R.string.msg_profile_name), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(ds().isHasProfileRecord("th"));

        ((EditText) form.findViewById(R.id.et_name)).setText("Malee");
        ((Spinner) form.findViewById(R.id.sp_province)).setSelection(5);
        form.findViewById(R.id.bt_save).performClick();
        assertTrue(form.isFinishing());
        PJProfile profile = ds().getProfile("th");
        assertEquals("Malee", profile.getPf_name());
        assertEquals(5, profile.getPf_province());
        assertEquals(0, profile.getPf_max());
        assertEquals(36, profile.getPf_id().length());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_new).performClick();
        assertEquals(LogoActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals("Song 1", ((android.widget.TextView) Robolectric.buildActivity(LogoActivity.class).setup().get()
                .findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void aRightAnswerSendsTheEncryptedResultOnceAMinuteBelowSong150() throws Exception {
        solve(song(1, 500).get());
        waitFor(1);
        // Each item holds the time, a space and the posted value, and the group captures the
        // value. Base64 text contains no & or <, so the server's escaping leaves it intact.
        Matcher item = Pattern.compile("<li>\\S+ (\\S+)</li>").matcher(daily());
        assertTrue(item.find());
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("gs-score-line-01".getBytes("UTF-8"), "AES"));
        // Decrypts the Base64 value with AES in ECB mode and splits the plain text on |. The bar
        // is escaped because split takes a regular expression.
        String[] line = new String(cipher.doFinal(Base64.decode(item.group(1), Base64.DEFAULT)), "UTF-8").split("\\|");
        assertEquals("uid-1|Somchai|3|1", String.join("|", line[1], line[2], line[3], line[4]));
        assertEquals("Y", line[6]);
        assertEquals(1, maxStage());

        solve(song(2, 500).get());
        // A second right answer soon after must not send. After half a second there is still one
        // item, and the maximum stays 1.
        Thread.sleep(500);
        assertEquals(1, received());
        assertEquals(1, maxStage());
    }

    @Test
    public void fromSong150EveryRightAnswerSends() throws Exception {
        SQLiteDatabase db = new DBSQLiteHelper(app).getWritableDatabase();
        // Adds 116 Thai songs, ids 100 to 215. Each has an s_word_num of 1 and all 18 s_ch columns
        // set, so there are songs up to position 150 to solve.
        for (int id = 100; id < 216; id++) {
            ContentValues song = new ContentValues();
            song.put("s_id", id);
            song.put("s_level", 9);
            song.put("s_word_num", 1);
            for (int c = 1; c <= 18; c++) song.put("s_ch" + c, "A");
            song.put("s_lyric", "la la");
            song.put("s_lang", "th");
            db.insert("gs_song", null, song);
        }
        db.close();
        // Even with TheTimeMillis set to now, solving song 150 is expected to send and to raise
        // the maximum to 150.
        prefs.edit().putLong("TheTimeMillis", System.currentTimeMillis()).commit();
        solve(song(150, 500).get());
        waitFor(1);
        assertEquals(1, received());
        assertEquals(150, maxStage());
    }

    @Test
    public void nothingIsSentBelowTheStoredMaximum() throws Exception {
        game(0, 500);
        ds().setMaxStage(10, "th");
        solve(song(3, 500).get());
        Thread.sleep(500);
        assertEquals(0, received());
        assertEquals(10, maxStage());
    }

    @Test
    public void scoreShowsTheDailyPageOrOfflineTheMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_score).performClick();
        assertEquals(ScoreDailyActivity.class.getName(), started(main).getComponent().getClassName());
        ScoreDailyActivity score = Robolectric.buildActivity(ScoreDailyActivity.class).setup().get();
        assertEquals("http://localhost:8765/daily", shadowOf((WebView) score.findViewById(R.id.wv_score)).getLastLoadedUrl());

        // Once offline, the page is expected to show the message view and hide the web view.
        offline();
        ScoreDailyActivity off = Robolectric.buildActivity(ScoreDailyActivity.class).setup().get();
        assertEquals(View.VISIBLE, off.findViewById(R.id.tv_score_message).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.wv_score).getVisibility());
    }
}
