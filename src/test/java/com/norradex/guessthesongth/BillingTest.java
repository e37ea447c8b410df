/*
 * Robolectric tests of the coin shop in LogoActivity, run either with no billing service or with
 * PaidBilling, a stub bound in place of the Google Play service. They check that packs fail
 * without billing, that coins are credited only on a successful consume, that purchase data
 * without a valid signature or with a different developer payload is refused, and that owned packs
 * found by the inventory query are consumed without adding coins. The coin balance is read from
 * the AppCoinTH preference each time.
 */
package com.norradex.guessthesongth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.norradex.guessthesongth.util.IabResult;
import com.norradex.guessthesongth.util.OwnedPurchases;
import com.norradex.guessthesongth.util.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BillingTest extends GameTestBase {

    /** A paid billing service, registered from the tests alone. */
    class PaidBilling extends IInAppBillingService.Stub {
        /**
         * Tokens passed to consumePurchase, in call order; the tests wait on its size since
         * consuming runs on a worker thread.
         */
        final List<String> consumed = new ArrayList<>();
        int consumeResponse = 0;
        /**
         * Set on the inventory worker thread and read by await on the test thread, hence volatile.
         */
        volatile boolean queried = false;

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
            queried = true;
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list(json("sku_6_500", "p", "owned")));
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", list("dW5zaWduZWQ="));
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            consumed.add(purchaseToken);
            return consumeResponse;
        }
    }

    static ArrayList<String> list(String item) {
        ArrayList<String> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    static String json(String sku, String payload, String token) {
        return "{\"productId\":\"" + sku + "\",\"developerPayload\":\"" + payload + "\",\"purchaseToken\":\"" + token + "\"}";
    }

    /**
     * Registers a resolver entry for the bind intent, so startSetup finds a service, and hands
     * this stub to the binding of that component.
     */
    PaidBilling registerPaidBilling() {
        PaidBilling billing = new PaidBilling();
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "Billing";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "Billing"), billing);
        return billing;
    }

    /**
     * Polls done up to 100 times, 20 ms apart, about two seconds at most, calling idle() between
     * polls and once after; it does not fail on timeout, so the assertions that follow catch a
     * condition that never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
    }

    static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_iab_alert)).getText().toString();
    }

    @Test
    public void withoutGooglePlayBillingIsUnavailableAndEveryPackFails() {
        LogoActivity a = song(1, 500).get();
        assertEquals("Problem setting up in-app billing.", alert());

        a.getMoreCoins();
        Dialog coins = ShadowDialog.getLatestDialog();
        coins.findViewById(R.id.bt_product1).performClick();
        assertEquals(a.getString(R.string.msg_error1), alert());
        int dialogs = ShadowDialog.getShownDialogs().size();
        coins.findViewById(R.id.bt_product6).performClick();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(500, prefs.getInt("AppCoinTH", -1));

        coins.findViewById(R.id.iv_close).performClick();
        assertTrue(!coins.isShowing());
    }

    @Test
    public void aConsumedPackAddsItsCoinsAndAFailedConsumeAddsNothing() throws Exception {
        LogoActivity a = song(1, 0).get();
        String[] skus = {"sku_1_32000", "sku_2_12000", "sku_3_8500", "sku_4_5400", "sku_5_2600", "sku_6_500"};
        int[] packs = {32000, 12000, 8500, 5400, 2600, 500};
        int total = 0;
        for (int i = 0; i < skus.length; i++) {
            // The listener is fed directly, so no service is involved; the six packs add up to
            // 32000 + 12000 + 8500 + 5400 + 2600 + 500 = 61000.
            a.mConsumeFinishedListener.onConsumeFinished(new Purchase(json(skus[i], "p", "t")), new IabResult(0, "ok"));
            total += packs[i];
            assertEquals(total, prefs.getInt("AppCoinTH", -1));
        }
        assertEquals(code(total), prefs.getString("AppCodeTH", ""));
        assertEquals(total + "", ((TextView) a.findViewById(R.id.tv_coin)).getText().toString());
        assertEquals(a.getString(R.string.msg_alert_title2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_iab_alert_title)).getText().toString());

        // A consume result of 8 is a failure, so the balance stays 61000 and the consume error
        // alert shows.
        a.mConsumeFinishedListener.onConsumeFinished(new Purchase(json("sku_1_32000", "p", "t")), new IabResult(8, "not owned"));
        assertEquals(total, prefs.getInt("AppCoinTH", -1));
        assertEquals("Consuming error.", alert());
    }

    @Test
    public void unsignedPurchasesAreRefusedAndOwnedPacksAreConsumedWithoutCredit() throws Exception {
        PaidBilling billing = registerPaidBilling();
        LogoActivity a = song(1, 500).get();
        // Setup queries the inventory on its own; the owned pack's fixed signature fails, so no
        // dialog appears and nothing is consumed.
        await(() -> billing.queried);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(billing.consumed.isEmpty());

        a.getMoreCoins();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_product3).performClick();
        // The coin dialog must launch the buy screen with request code 11176, the code the result
        // is later sent back with.
        assertEquals(11176, shadowOf(a).getLastIntentSenderRequest().requestCode);
        Intent data = new Intent().putExtra("INAPP_PURCHASE_DATA", json("sku_3_8500", a.sTemp_Payload, "bought"))
                .putExtra("INAPP_DATA_SIGNATURE", "dW5zaWduZWQ=");
        // Data carrying the activity's own payload but the fixed signature fails verifyPurchase,
        // so the error alert shows and no coins or consume follow.
        a.onActivityResult(11176, Activity.RESULT_OK, data);
        assertEquals(a.getString(R.string.msg_error1), alert());
        assertTrue(billing.consumed.isEmpty());
        assertEquals(500, prefs.getInt("AppCoinTH", -1));

        // Feeding an owned pack straight to the inventory listener consumes its token owned but
        // leaves the balance at 500.
        a.mGotInventoryListener.onQueryInventoryFinished(new IabResult(0, "ok"),
                OwnedPurchases.of(new Purchase(json("sku_2_12000", "p", "owned"))));
        await(() -> !billing.consumed.isEmpty());
        assertEquals(List.of("owned"), billing.consumed);
        assertEquals(500, prefs.getInt("AppCoinTH", -1));
    }

    @Test
    public void aVerifiedPurchaseIsCreditedOnlyAfterASuccessfulConsumeOfTheSamePayload() throws Exception {
        PaidBilling billing = registerPaidBilling();
        LogoActivity a = song(1, 500).get();
        a.sTemp_Payload = "sent-payload";

        a.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase(json("sku_5_2600", "other", "t1")));
        assertTrue(alert().startsWith("Verification failed."));

        // With the service answering 6, the matching purchase is consumed as t2 but credits
        // nothing.
        billing.consumeResponse = 6;
        a.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase(json("sku_5_2600", "sent-payload", "t2")));
        await(() -> billing.consumed.size() == 1);
        assertEquals(500, prefs.getInt("AppCoinTH", -1));

        billing.consumeResponse = 0;
        // After a consume answering 0 the pack is credited once: 500 + 2600 = 3100, and the
        // consumed list holds t2 then t3.
        a.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase(json("sku_5_2600", "sent-payload", "t3")));
        await(() -> prefs.getInt("AppCoinTH", -1) != 500);
        assertEquals(List.of("t2", "t3"), billing.consumed);
        assertEquals(3100, prefs.getInt("AppCoinTH", -1));
    }
}
