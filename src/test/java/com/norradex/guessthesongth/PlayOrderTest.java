/*
 * Tests the Thai play order that the game builds in gs_load. Its rows follow songs by level and
 * then by id, and leave out other languages and hidden songs. The order can be cleared. New songs
 * join at its end when MainActivity starts.
 */
package com.norradex.guessthesongth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayOrderTest extends GameTestBase {

    /**
     * Writes one gs_song row with only these four columns set, using its own database helper,
     * which it closes again.
     */
    void addSong(int id, int level, String lang, String show) {
        SQLiteDatabase db = new DBSQLiteHelper(app).getWritableDatabase();
        ContentValues song = new ContentValues();
        song.put("s_id", id);
        song.put("s_level", level);
        song.put("s_lang", lang);
        song.put("s_show", show);
        db.insert("gs_song", null, song);
        db.close();
    }

    @Test
    public void thePlayOrderGoesByLevelThenIdAndHoldsOnlyTheShownSongsOfTheLanguage() {
        // Adds an English song and a hidden Thai one. With both present, the Thai counts are still
        // expected to be 34.
        addSong(50, 1, "en", "Y");
        addSong(51, 1, "th", "N");
        game(0, 500);
        DSThaiLogoQuiz ds = ds();
        assertEquals(34, ds.getCountLogo("th"));
        assertEquals(34, ds.getCountLoad("th"));
        SQLiteDatabase db = new DBSQLiteHelper(app).getReadableDatabase();
        Cursor order = db.rawQuery("SELECT s.s_level, s.s_id FROM gs_load l JOIN gs_song s ON s.s_id = l.lo_s_id ORDER BY l.lo_id", null);
        int level = 0, id = 0;
        while (order.moveToNext()) {
            // Each row must rise in level, or keep its level and rise in id. For example, (1,7)
            // followed by (1,9) or by (2,3) passes, but (2,3) followed by (1,12) fails.
            assertTrue(order.getInt(0) > level || (order.getInt(0) == level && order.getInt(1) > id));
            level = order.getInt(0);
            id = order.getInt(1);
        }
        order.close();
        db.close();
        assertTrue(ds.isDeletedLoadLogo("th"));
        assertEquals(0, ds.getCountLoad("th"));
        assertEquals(0, ds.getSong(1, "th").getS_id());
    }

    @Test
    public void songsAddedByAnUpdateAreAppendedToThePlayOrderAtStart() {
        game(5, 500);
        long first = ds().getSong(1, "th").getS_id();
        addSong(60, 1, "th", "Y");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(35, ds().getCountLoad("th"));
        // Song 60 is expected last, at position 35, with the first song unchanged, rather than the
        // order being rebuilt.
        assertEquals(60, ds().getSong(35, "th").getS_id());
        assertEquals(first, ds().getSong(1, "th").getS_id());
    }
}
