/*
 * Base for the app's flow tests. Each test starts from a freshly created HomePageActivity. tap
 * clicks a dashboard cell and returns the intent it started, open then builds the target activity
 * from that intent, and type, scan and rows fill fields, press save and read list lines. The
 * assertions rely on each test beginning with an empty database.
 */
package com.ralteto.barcodeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralteto.barcodeapp.home.HomePageActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Starts the app at HomePageActivity and drives it as a user would: taps, typing, buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HomePageActivity home;

    @Before
    public void startHome() {
        // setup drives the activity through its creation lifecycle, so the dashboard grid is ready
        // to click.
        this.home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    /** Taps a dashboard cell and returns what it started. */
    protected Intent tap(int cell) {
        GridView gridView = (GridView)this.home.findViewById(R.id.dashboard_grid);
        // The grid's listener decides by position alone, so no view and id 0 are enough.
        gridView.performItemClick(null, cell, 0);
        // Returns the next intent the home screen started and removes it from Robolectric's
        // record, so each tap reads only its own intent.
        return shadowOf(this.home).getNextStartedActivity();
    }

    protected Activity open(int cell) throws Exception {
        Intent intent = this.tap(cell);
        // The started intent's class name picks the activity class, and passing the intent along
        // keeps its extras, such as the stok flag.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    protected static void type(Activity activity, int fieldId, String text) {
        ((EditText)activity.findViewById(fieldId)).setText(text);
    }

    /**
     * Works on any screen whose field is barcodeEt and whose button is saveBtn. That covers both
     * scan modes and the stock form's barcode.
     */
    protected static void scan(Activity activity, String code) {
        type(activity, R.id.barcodeEt, code);
        activity.findViewById(R.id.saveBtn).performClick();
    }

    /**
     * Reads each line the list adapter holds at call time. The casts hold because every list here
     * uses a String adapter.
     */
    protected static List<String> rows(Activity activity) {
        ListAdapter adapter = ((ListView)activity.findViewById(R.id.liste)).getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String)adapter.getItem(i));
        }
        return rows;
    }
}
