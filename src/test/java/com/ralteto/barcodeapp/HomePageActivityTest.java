/*
 * Tests the home screen through its real widgets and menu. It checks the dashboard's labels and
 * icons, the screen or address each cell and menu item opens, the share chooser, the help page's
 * text, link and Up navigation, and the setting that opens the scan screen on start.
 * ShadowUpActivity is registered for the whole class so Up navigation can be observed.
 */
package com.ralteto.barcodeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralteto.barcodeapp.home.HomePageActivity;
import com.ralteto.barcodeapp.home.YardimSayfasi;
import com.ralteto.barcodeapp.view.ScanActivity;
import com.ralteto.core.activity.FacebookView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/**
 * Installs ShadowUpActivity for every activity built in these tests.
 */
@Config(shadows = HomePageActivityTest.ShadowUpActivity.class)
public class HomePageActivityTest extends AppTest {
    /**
     * Expected cell labels by position. The same positions are the cell numbers that the other
     * tests pass to tap and open.
     */
    private static final String[] LABELS = {"Scan", "Cart", "Stock list", "Fast stock-in", "Upgrade",
            "Scan results", "Stock movements", "Sales report", "Settings", "User manual"};

    @Test
    public void dashboardShowsTenLabelledCellsInArrayOrder() {
        ListAdapter adapter = ((GridView)this.home.findViewById(R.id.dashboard_grid)).getAdapter();
        assertEquals(LABELS.length, adapter.getCount());
        for (int i = 0; i < LABELS.length; i++) {
            View cell = adapter.getView(i, null, null);
            assertEquals(LABELS[i], ((TextView)cell.findViewById(R.id.dashboard_icon_text)).getText().toString());
            // Every cell must also show an icon, not just a label.
            assertNotNull(((ImageView)cell.findViewById(R.id.dashboard_icon_img)).getDrawable());
        }
    }

    @Test
    public void eachCellStartsWhatItNames() {
        // Null marks cells 4 and 9, whose intents carry an address instead of a target class. They
        // are checked separately below.
        String[] screens = {"ScanActivity", "HesapModeActivity2", "StokListActivity", "ScanActivity", null,
                "BarcodeListActivity", "StokHareketleriActivity", "SatisRaporuActivity", "SettingsActivity", null};
        for (int cell = 0; cell < screens.length; cell++) {
            Intent intent = this.tap(cell);
            if (screens[cell] != null) {
                assertEquals("com.ralteto.barcodeapp.view." + screens[cell], intent.getComponent().getClassName());
            }
        }
        // Only the fast stock-in cell sends "true" in the stok extra. The plain scan cell opens
        // the same activity without it.
        assertEquals("true", this.tapExtra(3));
        assertNull(this.tapExtra(0));
        // The upgrade cell points at the store page of this package with ".pro" appended.
        assertEquals("market://details?id=com.ralteto.barcodeapp.pro", this.tap(4).getDataString());
        // The user manual cell opens the address held in the userManualLink resource.
        assertEquals(this.home.getString(R.string.userManualLink), this.tap(9).getDataString());
    }

    private String tapExtra(int cell) {
        return this.tap(cell).getStringExtra("stok");
    }

    @Test
    public void eachMenuItemStartsItsTarget() {
        // Each menu id is paired with the tail of its expected target: a short class name for
        // screens and the address for web or store links.
        Object[][] items = {
                {R.id.action_moreApp, "market://search?q=pub:Jane Sample"},
                {R.id.action_settings, "SettingsActivity"},
                {R.id.action_policy, "https://example.com/barcode/policy"},
                {R.id.action_howToUse, "YardimSayfasi"},
                {R.id.action_demo, "https://example.com/barcode/demo"},
                {R.id.action_hakkimizda, "https://example.com/barcode/about"},
                {R.id.action_twitter, "https://twitter.com/example_dev"},
                {R.id.action_insta, "https://www.instagram.com/example_dev/"},
                {R.id.action_like, "FacebookView"}};
        for (Object[] item : items) {
            assertTrue(this.home.onOptionsItemSelected(new RoboMenuItem((Integer)item[0])));
            Intent intent = shadowOf(this.home).getNextStartedActivity();
            // Intents with a component are matched by class name, and the others by their data
            // address. endsWith then compares both kinds the same way.
            String target = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
            assertTrue(target, target.endsWith((String)item[1]));
        }
        this.home.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(this.home).getNextStartedActivity();
        // Share goes through a chooser, and the real share intent sits inside it as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(this.home.getString(R.string.shareMessage), share.getStringExtra(Intent.EXTRA_TEXT));

        FacebookView facebook = Robolectric.buildActivity(FacebookView.class).setup().get();
        // The activity's content frame holds just the WebView, so it is the first child.
        WebView webView = (WebView)((ViewGroup)facebook.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/barcode/facebook", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void helpPageShowsTipThenClickableContactAndUpGoesHome() {
        this.home.onOptionsItemSelected(new RoboMenuItem(R.id.action_howToUse));
        Intent intent = shadowOf(this.home).getNextStartedActivity();
        YardimSayfasi help = Robolectric.buildActivity(YardimSayfasi.class, intent).setup().get();
        TextView textView = (TextView)help.findViewById(R.id.helpContactTv);
        String text = textView.getText().toString();
        // The tip must come first, before the contact details.
        assertTrue(text.startsWith("Tip: in the cart"));
        assertTrue(text.indexOf("support@example.com") > text.indexOf("Tip:"));
        URLSpan[] links = ((Spanned)textView.getText()).getSpans(0, text.length(), URLSpan.class);
        // The first link in the text is a mailto link to the support address.
        assertEquals("mailto:support@example.com", links[0].getURL());
        // Without LinkMovementMethod the link would show but not respond to taps.
        assertTrue(textView.getMovementMethod() instanceof LinkMovementMethod);

        // The Up item must be handled, and the intent passed to navigateUpTo must name
        // HomePageActivity.
        assertTrue(help.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(HomePageActivity.class.getName(), ShadowUpActivity.upIntent.getComponent().getClassName());
    }

    /** Robolectric keeps no task to navigate up in: this keeps the intent that Up hands to the platform. */
    @Implements(Activity.class)
    public static class ShadowUpActivity extends ShadowActivity {
        /**
         * Static, so the test can read it after the help activity's call returns. It keeps the
         * last intent across tests.
         */
        static Intent upIntent;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            ShadowUpActivity.upIntent = upIntent;
            // Reports the navigation as done without leaving the activity.
            return true;
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void scanOnStartSettingOpensScanOnlyWhileOn() throws Exception {
        // Cell 8 opens the settings screen, and the checkbox is found by its key.
        PreferenceActivity settings = (PreferenceActivity)this.open(8);
        CheckBoxPreference openScan = (CheckBoxPreference)settings.findPreference("openScanOnStart");
        assertFalse(openScan.isChecked());
        // The setting starts unchecked, so the home screen created in startHome started nothing.
        assertNull(shadowOf(this.home).getNextStartedActivity());

        // setChecked stores the value in the preferences, so a home screen created afterwards
        // reads it and opens the scan screen at once.
        openScan.setChecked(true);
        HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals(ScanActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        openScan.setChecked(false);
        again = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
