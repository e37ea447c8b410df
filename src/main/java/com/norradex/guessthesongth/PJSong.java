/*
 * Plain holder for one song row: its id, a word count, the eighteen fields s_ch1 to s_ch18, two
 * hints, an answer link, lyric, video link and title. Every field starts at 0 or an empty string
 * and is overwritten only by getSong when it finds a row, so a holder fresh from the constructor
 * and a missed lookup look the same.
 */
package com.norradex.guessthesongth;

/**
 * One song of gs_song as DSThaiLogoQuiz.getSong reads it. s_id 0 means there is no song for the
 * running number asked for.
 */
public class PJSong {
	/**
	 * Tested against 0 to tell a found song from a missed one, so an actual row with id 0 would
	 * read as missing.
	 */
	long s_id = 0;
	long s_word_num = 0;
	/**
	 * The eighteen s_ch fields map one to one to the columns S_CH1 through S_CH18 in getSong.
	 */
	String s_ch1 = "";
	String s_ch2 = "";
	String s_ch3 = "";
	String s_ch4 = "";
	String s_ch5 = "";
	String s_ch6 = "";
	String s_ch7 = "";
	String s_ch8 = "";
	String s_ch9 = "";
	String s_ch10 = "";
	String s_ch11 = "";
	String s_ch12 = "";
	String s_ch13 = "";
	String s_ch14 = "";
	String s_ch15 = "";
	String s_ch16 = "";
	String s_ch17 = "";
	String s_ch18 = "";
	String s_hint1 = "";
	String s_hint2 = "";
	String s_answer_url = "";
	String s_lyric = "";
	String s_youtube_url = "";
	String s_title = "";

	public long getS_id() { return s_id; }
	public long getS_word_num() { return s_word_num; }
	public String getS_ch1() { return s_ch1; }
	public String getS_ch2() { return s_ch2; }
	public String getS_ch3() { return s_ch3; }
	public String getS_ch4() { return s_ch4; }
	public String getS_ch5() { return s_ch5; }
	public String getS_ch6() { return s_ch6; }
	public String getS_ch7() { return s_ch7; }
	public String getS_ch8() { return s_ch8; }
	public String getS_ch9() { return s_ch9; }
	public String getS_ch10() { return s_ch10; }
	public String getS_ch11() { return s_ch11; }
	public String getS_ch12() { return s_ch12; }
	public String getS_ch13() { return s_ch13; }
	public String getS_ch14() { return s_ch14; }
	public String getS_ch15() { return s_ch15; }
	public String getS_ch16() { return s_ch16; }
	public String getS_ch17() { return s_ch17; }
	public String getS_ch18() { return s_ch18; }
	public String getS_hint1() { return s_hint1; }
	public String getS_hint2() { return s_hint2; }
	public String getS_answer_url() { return s_answer_url; }
	public String getS_lyric() { return s_lyric; }
	public String getS_youtube_url() { return s_youtube_url; }
	public String getS_title() { return s_title; }
}
