/*
 * Builds each game test's starting state through the app's own preferences, database and
 * activities under Robolectric. setUpGame runs before every test; game then stores a play position
 * and coin balance with the code that matches the balance, and song opens LogoActivity on that
 * state. The view helpers find tiles and slots by resource name, and started reads the intents the
 * activities launched.
 */
package com.norradex.guessthesongth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared set-up of the game tests: the app's preferences, its database and the activities. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUpGame() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Runs every AsyncTask on the calling thread, so background work the activities start has
        // finished when the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String code(int coins) {
        return new MainActivity().genAppCode(coins + "");
    }

    DSThaiLogoQuiz ds() {
        DSThaiLogoQuiz ds = new DSThaiLogoQuiz(app);
        ds.open();
        return ds;
    }

    /** A game as New leaves it: the play order loaded, a profile, the coins with their code. */
    void game(int runningNo, int coins) {
        DSThaiLogoQuiz ds = ds();
        ds.isDeletedLoadLogo("th");
        ds.loadLogo(0, "th", 0);
        // The profile is added only when it is missing, so calling game twice in one test keeps a
        // single profile row.
        if (!ds.isHasProfileRecord("th")) ds.addProfile("uid-1", "Somchai", 3, 0, "th");
        ds.close();
        prefs.edit().putInt("RunningNoTH", runningNo).putInt("AppCoinTH", coins).putString("AppCodeTH", code(coins)).commit();
    }

    ActivityController<LogoActivity> song(int songNo, int coins) {
        // RunningNoTH holds the number of songs passed, so song n stores n - 1; the tests expect
        // song(1, ...) to show Song 1.
        game(songNo - 1, coins);
        ActivityController<LogoActivity> controller = Robolectric.buildActivity(LogoActivity.class).setup();
        idle();
        return controller;
    }

    void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Button button(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Taps the tiles that spell the answer, in order. */
    static void solve(LogoActivity activity) {
        for (int i = 0; i < activity.Correct_Char; i++) {
            for (int k = 1; k <= 18; k++) {
                Button tile = button(activity, "bt_ch" + k);
                // A tapped tile turns invisible, so when a letter occurs twice the later position
                // finds the next visible copy; break limits each position to one tap.
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(activity.sResult[i])) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    static Intent started(Activity activity) {
        // Each call removes the intent it returns from the shadow's queue and gives null when none
        // is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
