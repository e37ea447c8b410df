// Stand-in for the YouTube Android Player API's initialization result: the one failure that its
// stand-in player view reports, a missing developer key.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    DEVELOPER_KEY_INVALID
}
