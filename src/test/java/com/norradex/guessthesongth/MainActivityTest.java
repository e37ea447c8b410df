/*
 * Checks the main menu: what the first start and a database upgrade build, the New, Resume, sound,
 * about, share and back buttons, and that stored coins whose code does not match are reset. Each
 * test prepares preferences and the database through GameTestBase before starting MainActivity. It
 * then reads the outcome from the stored values, the dialogs and the intents the activity started.
 */
package com.norradex.guessthesongth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends GameTestBase {

    /**
     * Idles after setup so that tasks posted during start-up have run before the test checks
     * anything.
     */
    MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void firstStartBuildsTheSongsShowsTheBannerAndTheNewVersionDialogOnce() {
        MainActivity main = startMain();
        // A first start must load 34 songs and show the new-version dialog, and OK must close that
        // dialog.
        assertEquals(34, ds().getCountLogo("th"));
        assertEquals("Ad", ((TextView) main.findViewById(R.id.adView)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_update_version_ok).performClick();
        assertFalse(dialog.isShowing());

        // A second start in the same test adds no dialog, so the count of shown dialogs stays at
        // one.
        startMain();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anUpgradeRebuildsTheSongsKeepsTheProfileAndShowsTheDialogAgain() {
        game(3, 200);
        DSThaiLogoQuiz ds = ds();
        ds.setInfoCount("th");
        ds.close();
        // Calls onUpgrade directly, from version 4 to 5, on a database that already holds a game
        // and a profile; the next start must rebuild the 34 songs, keep the profile and show the
        // dialog again.
        DBSQLiteHelper helper = new DBSQLiteHelper(app);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.onUpgrade(db, 4, 5);
        helper.close();

        startMain();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(34, ds().getCountLogo("th"));
        assertTrue(ds().isHasProfileRecord("th"));
    }

    @Test
    public void newWithoutAProfileOpensTheProfileForm() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_new).performClick();
        assertEquals(NewProfileActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void newWithAGameInProgressAsksFirst() {
        // A game at song 6 with 120 coins: Cancel must start nothing and keep both values, while
        // OK restarts at 0 with 500 coins, their code and 34 songs in the play order.
        game(5, 120);
        MainActivity main = startMain();

        main.findViewById(R.id.bt_new).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_confirm_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertNull(started(main));
        assertEquals(5, prefs.getInt("RunningNoTH", -1));
        assertEquals(120, prefs.getInt("AppCoinTH", -1));

        main.findViewById(R.id.bt_new).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm_ok).performClick();
        assertEquals(LogoActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(0, prefs.getInt("RunningNoTH", -1));
        assertEquals(500, prefs.getInt("AppCoinTH", -1));
        assertEquals(code(500), prefs.getString("AppCodeTH", ""));
        assertEquals(34, ds().getCountLoad("th"));
    }

    @Test
    public void newWithNoGameInProgressStartsAtOnce() {
        // With RunningNoTH at 34, New must open no dialog; the shown-dialog count is taken before
        // the tap and compared after it.
        game(34, 80);
        MainActivity main = startMain();
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.bt_new).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(LogoActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(500, prefs.getInt("AppCoinTH", -1));
        assertEquals(0, prefs.getInt("RunningNoTH", -1));
    }

    @Test
    public void resumeKeepsTheCoinsAndShowsOnlyWhenThereIsSomethingToResume() {
        // Covers three states: a fresh install hides Resume and the video list, a new game at 0
        // shows only Resume, and a game at 5 shows both; resuming keeps the 120 coins and their
        // code.
        MainActivity fresh = startMain();
        assertEquals(View.INVISIBLE, fresh.findViewById(R.id.bt_resume).getVisibility());
        assertEquals(View.INVISIBLE, fresh.findViewById(R.id.bt_youtube_list).getVisibility());

        game(0, 500);
        MainActivity newGame = startMain();
        assertEquals(View.VISIBLE, newGame.findViewById(R.id.bt_resume).getVisibility());
        assertEquals(View.INVISIBLE, newGame.findViewById(R.id.bt_youtube_list).getVisibility());

        game(5, 120);
        MainActivity main = startMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bt_youtube_list).getVisibility());
        main.findViewById(R.id.bt_resume).performClick();
        assertEquals(LogoActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(120, prefs.getInt("AppCoinTH", -1));
        assertEquals(code(120), prefs.getString("AppCodeTH", ""));
    }

    @Test
    public void aCoinCodeThatDoesNotMatchTheCoinsSetsThemToZero() {
        // The stored coins, 9999, do not match the code made for 500, so start-up must set the
        // coins, the code and the position to zero.
        prefs.edit().putInt("RunningNoTH", 7).putInt("AppCoinTH", 9999).putString("AppCodeTH", code(500)).commit();
        startMain();
        assertEquals(0, prefs.getInt("AppCoinTH", -1));
        assertEquals(code(0), prefs.getString("AppCodeTH", ""));
        assertEquals(0, prefs.getInt("RunningNoTH", -1));
    }

    boolean looksLike(View view, int drawable) {
        // Backgrounds from the same drawable resource share a ConstantState, so comparing those
        // shows which image the button has.
        return view.getBackground().getConstantState().equals(app.getDrawable(drawable).getConstantState());
    }

    void soundLoaded(MainActivity main) {
        // Reads the private soundPool field by reflection and reports the click sound as loaded in
        // the shadow pool.
        SoundPool pool = ReflectionHelpers.getField(main, "soundPool");
        shadowOf(pool).notifyResourceLoaded(R.raw.s_click, true);
    }

    @Test
    public void soundTogglesPersistsAndSwitchesTheButtonImage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        soundLoaded(main);
        Button sound = main.findViewById(R.id.bt_sound);
        // Sound starts on; a tap stores false under enableSound and shows bt_main_sound2. After
        // the first activity is destroyed, a new MainActivity must read the stored value and show
        // the same image.
        assertTrue(looksLike(sound, R.drawable.bt_main_sound1));
        sound.performClick();
        assertFalse(prefs.getBoolean("enableSound", true));
        assertTrue(looksLike(sound, R.drawable.bt_main_sound2));
        controller.pause().stop().destroy();

        MainActivity again = startMain();
        soundLoaded(again);
        Button soundAgain = again.findViewById(R.id.bt_sound);
        assertTrue(looksLike(soundAgain, R.drawable.bt_main_sound2));
        soundAgain.performClick();
        assertTrue(prefs.getBoolean("enableSound", false));
        assertTrue(looksLike(soundAgain, R.drawable.bt_main_sound1));
    }

    @Test
    public void aboutOffersTheStorePageThePublishersAppsAndTheAboutDialog() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_about).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The about menu has three items; each clickOnItem is followed by started, which takes
        // that item's intent off the queue, so the store page and the publisher search are checked
        // separately.
        assertEquals(3, menu.getListView().getAdapter().getCount());
        shadowOf(menu).clickOnItem(0);
        assertEquals("market://details?id=com.norradex.guessthesongth", started(main).getDataString());
        shadowOf(menu).clickOnItem(1);
        assertEquals("market://search?q=pub:Sampleworks", started(main).getDataString());
        shadowOf(menu).clickOnItem(2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareOpensATextChooser() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_share).performClick();
        Intent chooser = started(main);
        // The share is wrapped in a chooser whose inner intent is plain text holding the
        // msg_share_app string.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.msg_share_app), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsTheInterstitialThenFinishes() {
        MainActivity main = startMain();
        // Start-up shows the ironsource_msg_text toast, and the first back press must finish the
        // activity.
        assertEquals(main.getString(R.string.ironsource_msg_text), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
