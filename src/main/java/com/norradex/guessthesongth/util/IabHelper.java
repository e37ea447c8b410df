/*
 * Drives Google Play in-app billing over its bound service: startSetup binds and checks support,
 * launchPurchaseFlow starts the buy screen whose result the activity must pass to
 * handleActivityResult, queryInventoryAsync lists owned items, and consumeAsync uses one up. The
 * bound service lives in mService, which is set only after a successful setup answer and is
 * checked first by every operation. Purchase data from the buy screen or the owned list is kept
 * only when verifyPurchase accepts its signature. Inventory and consume work runs on new threads
 * and posts its listener call to the main looper.
 */
package com.norradex.guessthesongth.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * In-app billing (version 3 of Google Play's billing service) for one-time coin packs. The
 * service is reached by binding its intent; purchase data is taken only when its RSA signature
 * checks against the app's public key.
 */
public class IabHelper {
	/**
	 * Codes 0, 1 and 3 are the service's own answers; the negative codes are this helper's, so
	 * they can't collide with a service response.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;

	static final String ITEM_TYPE_INAPP = "inapp";
	static final String TAG = "IabHelper";

	boolean mDebugLog = false;
	Context mContext;
	String mSignatureBase64;
	/**
	 * Non-null only between a setup answer of OK and a disconnect or dispose; every operation
	 * reports unavailable while it is null.
	 */
	IInAppBillingService mService;
	ServiceConnection mServiceConn;
	/**
	 * Bound to the main looper, so listener calls made from the worker threads reach the listener
	 * on the UI thread.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Hold the one pending purchase; a second launch before the result overwrites both, and only
	 * the last listener is ever called.
	 */
	int mRequestCode;
	OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		mContext = ctx.getApplicationContext();
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	void logDebug(String msg) {
		if (mDebugLog) Log.d(TAG, msg);
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		// When no service answers the bind intent, setup fails at once and nothing is bound;
		// mServiceConn stays null, so dispose skips the unbind.
		if (mContext.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
			logDebug("No billing service on this device.");
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
			return;
		}
		mServiceConn = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				IInAppBillingService billing = IInAppBillingService.Stub.asInterface(service);
				int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
				try {
					if (billing != null) response = billing.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
				} catch (RemoteException e) {
					response = IABHELPER_REMOTE_EXCEPTION;
				}
				// Any answer but OK leaves mService null, so later calls report the service
				// unavailable instead of using an unsupported one.
				if (response == BILLING_RESPONSE_RESULT_OK) mService = billing;
				logDebug("Billing setup: " + response);
				listener.onIabSetupFinished(new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Setup successful." : "Billing unavailable."));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				mService = null;
			}
		};
		// The bind result is not checked; the setup listener is called only from
		// onServiceConnected, once the service connects.
		mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
	}

	public void dispose() {
		if (mServiceConn != null) mContext.unbindService(mServiceConn);
		mServiceConn = null;
		mService = null;
		// Clearing the listener makes a purchase result that arrives after dispose return false
		// from handleActivityResult.
		mPurchaseListener = null;
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		if (mService == null) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."), null);
			return;
		}
		try {
			// extraData goes to the service as the developer payload, which comes back in the
			// signed purchase data.
			Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
			int response = buyIntentBundle.getInt("RESPONSE_CODE");
			if (response != BILLING_RESPONSE_RESULT_OK) {
				listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item."), null);
				return;
			}
			PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			// Stored before the buy screen starts, so handleActivityResult can match the result to
			// this request.
			mRequestCode = requestCode;
			mPurchaseListener = listener;
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
		} catch (RemoteException e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow."), null);
		}
	}

	/**
	 * Takes the result of the purchase screen; true when it was the purchase's request code.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for other request codes, or with no purchase pending, are left to the caller;
		// the listener is cleared before any callback, so a repeated result with the same code is
		// ignored.
		if (requestCode != mRequestCode || mPurchaseListener == null) return false;
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled."), null);
			return true;
		}
		// Null data is a bad response, while data lacking RESPONSE_CODE counts as OK. Example:
		// RESULT_OK with empty extras gives 0, then verifyPurchase receives null strings, throws
		// inside its try and returns false, so the listener gets -1003.
		int response = data == null ? IABHELPER_BAD_RESPONSE : data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
		if (response != BILLING_RESPONSE_RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item."), null);
			return true;
		}
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		// The Purchase is built only from data whose signature checked, and only then is its JSON
		// parsed.
		if (!verifyPurchase(purchaseData, dataSignature)) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed."), null);
			return true;
		}
		try {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(purchaseData));
		} catch (JSONException e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
		}
		return true;
	}

	/**
	 * True only when signature is a valid SHA1withRSA signature of signedData under the app's
	 * public key; a key or signature that can't be read fails.
	 */
	boolean verifyPurchase(String signedData, String signature) {
		try {
			// The public key is decoded again on each call; any exception in decoding, parsing or
			// verifying lands in the catch and rejects the purchase.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			logDebug("Purchase refused: " + e);
			return false;
		}
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		// getPurchases is a blocking binder call, so it runs on a new thread; on a failure the
		// listener still gets the inventory, holding whatever pages were read before it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Inventory inv = new Inventory();
				IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
				try {
					queryPurchases(inv);
				} catch (IabException e) {
					result = e.getResult();
				}
				final IabResult finalResult = result;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onQueryInventoryFinished(finalResult, inv);
					}
				});
			}
		}).start();
	}

	void queryPurchases(Inventory inv) throws IabException {
		if (mService == null) throw new IabException(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
		String continueToken = null;
		try {
			do {
				Bundle ownedItems = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
				int response = ownedItems.getInt("RESPONSE_CODE");
				if (response != BILLING_RESPONSE_RESULT_OK) throw new IabException(response, "Error refreshing inventory.");
				// The two lists are paired by index; an entry whose signature fails is skipped
				// without error, and a later purchase with the same SKU replaces the earlier one
				// in the inventory.
				ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				for (int i = 0; i < purchaseDataList.size(); i++) {
					if (verifyPurchase(purchaseDataList.get(i), signatureList.get(i))) {
						inv.addPurchase(new Purchase(purchaseDataList.get(i)));
					}
				}
				continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
			} while (!TextUtils.isEmpty(continueToken));
		} catch (RemoteException e) {
			throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
		} catch (JSONException e) {
			throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing purchase data.", e);
		}
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
				try {
					// Without a service the response stays 3 and no call is made; a null listener
					// is allowed and simply gets no callback.
					if (mService != null) response = mService.consumePurchase(3, mContext.getPackageName(), purchase.getToken());
				} catch (RemoteException e) {
					response = IABHELPER_REMOTE_EXCEPTION;
				}
				logDebug("Consume " + purchase.getSku() + ": " + response);
				final IabResult result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku());
				if (listener != null) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onConsumeFinished(purchase, result);
						}
					});
				}
			}
		}).start();
	}
}
