/*
 * Parses purchase JSON into SKU, developer payload and token; optString gives an empty string for
 * a missing key, so only text that isn't a JSON object throws.
 */
package com.norradex.guessthesongth.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from the purchase data that Google Play signs.
 */
public class Purchase {
	String mSku;
	String mDeveloperPayload;
	String mToken;

	public Purchase(String jsonPurchaseInfo) throws JSONException {
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		mSku = o.optString("productId");
		mDeveloperPayload = o.optString("developerPayload");
		mToken = o.optString("purchaseToken");
	}

	public String getSku() { return mSku; }
	public String getDeveloperPayload() { return mDeveloperPayload; }
	public String getToken() { return mToken; }
}
