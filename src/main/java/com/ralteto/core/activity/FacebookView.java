/*
 * Opens a WebView as the whole screen and loads the page address kept in the facebookPageUrl
 * string resource.
 */
package com.ralteto.core.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.ralteto.barcodeapp.R;

/** Shows the app's Facebook page in a WebView. */
public class FacebookView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The WebView is built in code and set as the content view, so it is the only view on the
        // screen.
        WebView webView = new WebView(this);
        this.setContentView(webView);
        webView.loadUrl(this.getString(R.string.facebookPageUrl));
    }
}
