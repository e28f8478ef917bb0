/*
 * Robolectric tests of leaving the app and of paying to remove ads. addBillingService registers
 * the store's billing service with the shadow package manager and lets a bind to it connect, and
 * each test that needs billing calls it before MainActivity is built. The tests check the exit
 * dialog's No, rating and Yes paths, and for a free user they check the banner pager's timed
 * scroll and the Remove Ads purchase start. They also check that destroying the activity unbinds
 * billing, and that a purchase whose signature doesn't verify leaves the user free with ads still
 * shown.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.translate.AppConfig;
import d.b.a.a.a.c_2;
import dictionary.core.app.base.data.main.AppLicense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitAndAdsTest extends AppTest {

    // the device gets the store's billing service
    public static void addBillingService() {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = c_2.STORE_PACKAGE;
        service.serviceInfo.name = "BillingService";
        // A lookup of the billing intent, limited to the store package, now resolves to this one
        // service entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(c_2.SERVICE_ACTION).setPackage(c_2.STORE_PACKAGE), service);
        // Binding to that component connects with this Binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(c_2.STORE_PACKAGE, "BillingService"), new Binder());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoClosesAndYesFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With the drawer closed, back opens the exit dialog instead of leaving.
        activity.onBackPressed();
        assertTrue(activity.mydialog.isShowing());
        activity.mydialog.findViewById(R.id.img_no).performClick();
        assertFalse(activity.mydialog.isShowing());
        // No only closes the dialog. Text-to-speech is not shut down, so the activity stays
        // usable.
        assertFalse(shadowOf(activity.textToSpeech).isShutdown());

        // Back reopens the dialog. A five-star rating then starts the store page for this package
        // at once, before Yes is pressed.
        activity.onBackPressed();
        ((RatingBar) activity.mydialog.findViewById(R.id.rating)).setRating(5);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.mydialog.findViewById(R.id.img_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFreeUserWithBillingGetsTheBannerPagerAndRemoveAds() {
        addBillingService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs what setup posted to the main looper, so the ad views are settled before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.navigationView.getMenu().findItem(R.id.removeAd).isVisible());
        // The banner layout stays hidden and empty while the two-page banner pager shows instead.
        assertEquals(View.GONE, activity.ll_layoutBanner.getVisibility());
        assertEquals(0, activity.ll_layoutBanner.getChildCount());
        assertEquals(View.VISIBLE, activity.bannerVp.getVisibility());
        assertEquals(2, activity.bannerVp.getChildCount());
        // One autoScrollDelay moves the pager from page 0 to page 1, and the next wraps it back to
        // 0, so with two pages it alternates.
        ShadowLooper.idleMainLooper(AppConfig.autoScrollDelay, TimeUnit.MILLISECONDS);
        assertEquals(1, activity.currentPage);
        assertTrue(activity.bannerVp.getChildAt(1).isShown());
        ShadowLooper.idleMainLooper(AppConfig.autoScrollDelay, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.currentPage);
        assertTrue(activity.bannerVp.getChildAt(0).isShown());

        activity.findViewById(R.id.drawer_img).performClick();
        tap(activity.navigationView, "Remove Ads");
        // Remove Ads starts the purchase flow under c_2.PURCHASE_REQUEST.
        assertEquals(c_2.PURCHASE_REQUEST, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        assertTrue(activity.bp.k());
        controller.pause().stop().destroy();
        // After destroy, the shadow application lists bp.i among its unbound service connections.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(activity.bp.i));
        // Auto-scroll stops with the activity. The pager stood at page 0, so a running scroll
        // would have moved it to 1, but currentPage stays 0.
        ShadowLooper.idleMainLooper(AppConfig.autoScrollDelay, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.currentPage);
    }

    @Test
    public void aPurchaseThatDoesNotVerifyIsRefused() throws Exception {
        addBillingService();
        MainActivity activity = startWithDictionary();
        // A successful purchase result for this package's product, signed with a base64 signature
        // that does not verify against the app's public key.
        Intent purchase = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + activity.getPackageName() + "\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");

        // Both results go to the activity's onActivityResult under request code 32459. The second
        // is a cancelled result.
        activity.onActivityResult(32459, Activity.RESULT_OK, purchase);
        activity.onActivityResult(32459, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));

        // The failed check is logged under iabv3 and the license stays free, so Remove Ads and the
        // banner pager remain.
        assertTrue(ShadowLog.getLogsForTag("iabv3").stream().anyMatch(log -> log.msg.equals("Public key signature doesn't match!")));
        assertEquals(AppLicense.LicenseType.free, AppLicense.licenseType);
        assertTrue(activity.navigationView.getMenu().findItem(R.id.removeAd).isVisible());
        assertEquals(View.VISIBLE, activity.bannerVp.getVisibility());

        // Lookups still work afterwards: cat lists its two senses.
        VoiceTest.speak(activity, "cat");
        assertEquals(2, rows(activity).size());
    }
}
