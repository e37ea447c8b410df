package com.norradex.guessthesongth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PlayerTest extends GameTestBase {

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheSolvedSongsInPlayOrderAndTheCoins() {
        game(3, 250);
        YoutubeListActivity list = Robolectric.buildActivity(YoutubeListActivity.class).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        // Row i is expected to show song i+1 of the play order: its number, and its title followed
        // by the first hint in brackets.
        for (int i = 0; i < 3; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            PJSong song = ds().getSong(i + 1, "th");
            assertEquals((i + 1) + "", text(row, R.id.tv_no));
            assertEquals(song.getS_title() + " (" + song.getS_hint1() + ")", text(row, R.id.tv_title));
        }
        assertEquals("250", text(list.getWindow().getDecorView(), R.id.tv_coin));
    }

    @Test
    public void aRowOpensThePlayerOnItsVideoAndBackReturns() {
        game(3, 250);
        YoutubeListActivity list = Robolectric.buildActivity(YoutubeListActivity.class).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        // Clicks the second row, at position 1, so the player should then show song 2.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        assertEquals(PlayerActivity.class.getName(), started(list).getComponent().getClassName());

        PJSong song = ds().getSong(2, "th");
        // The player is built from a plain intent, not the one the click started, yet it is still
        // expected to show the clicked song. So the choice reaches it by some route other than the
        // intent.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        assertEquals(song.getS_youtube_url(), text(player.getWindow().getDecorView(), R.id.player));
        assertEquals(song.getS_title(), text(player.getWindow().getDecorView(), R.id.tv_song_title));
        assertEquals(song.getS_hint1(), text(player.getWindow().getDecorView(), R.id.tv_artist));
        assertEquals("250", text(player.getWindow().getDecorView(), R.id.tv_coin));
        player.findViewById(R.id.bt_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theVideoButtonOfTheGamePlaysTheSongJustSolved() {
        LogoActivity a = song(4, 500).get();
        solve(a);
        a.findViewById(R.id.bt_youtube).performClick();
        assertEquals(PlayerActivity.class.getName(), started(a).getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        assertEquals(ds().getSong(4, "th").getS_youtube_url(), text(player.getWindow().getDecorView(), R.id.player));
    }

    @Test
    public void portraitShowsEverythingAndLandscapeGivesTheScreenToThePlayer() {
        // The controller is kept so that configuration changes can be sent to the same activity.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        PlayerActivity player = controller.get();
        int[] others = {R.id.ll_top, R.id.sv_views, R.id.adView, R.id.ll_back};
        for (int id : others) assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, player.findViewById(R.id.player).getLayoutParams().height);

        // Changing the qualifiers alters the resources' configuration, and a copy of it is then
        // sent as the change. The checks read the same player object, so they expect the activity
        // to handle the change in place rather than be recreated.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration landscape = new Configuration(player.getResources().getConfiguration());
        controller.configurationChange(landscape);
        for (int id : others) assertEquals(View.GONE, player.findViewById(id).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.findViewById(R.id.player).getLayoutParams().height);

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(new Configuration(player.getResources().getConfiguration()));
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_top).getVisibility());
    }

    @Test
    public void aPlayerThatCannotStartIsToldToTheUser() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        YouTubePlayer.Provider provider = player.getYouTubePlayerProvider();
        // Calls the failure callback directly. Using startsWith lets the toast carry more text
        // after the error message.
        player.onInitializationFailure(provider, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(player.getString(R.string.msg_player_error)));
    }
}
