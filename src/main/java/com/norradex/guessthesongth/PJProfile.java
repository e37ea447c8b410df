package com.norradex.guessthesongth;

/**
 * The player's row of gs_profile for one language; empty when the language has none.
 */
public class PJProfile {
	String pf_id = "";
	String pf_name = "";
	long pf_province = 0;
	long pf_max = 0;

	public String getPf_id() { return pf_id; }
	public String getPf_name() { return pf_name; }
	public long getPf_province() { return pf_province; }
	public long getPf_max() { return pf_max; }
}
