package com.ralteto.barcodeapp.view;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.ralteto.barcodeapp.R;

/** Holds the one setting: open the scan screen on start. */
public class SettingsActivity extends PreferenceActivity {
    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.addPreferencesFromResource(R.xml.settings);
    }
}
