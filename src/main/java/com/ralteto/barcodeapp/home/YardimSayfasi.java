/*
 * Shows the help screen, with a hint message and contact text rendered as HTML with clickable
 * links, plus an up button that returns to the home screen.
 */
package com.ralteto.barcodeapp.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import com.ralteto.barcodeapp.R;

public class YardimSayfasi extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.yardim);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView textView = (TextView)this.findViewById(R.id.helpContactTv);
        Resources resources = this.getResources();
        String helpText = resources.getString(R.string.helpContact);
        // The hint comes first and is separated from the contact text by two HTML line breaks,
        // giving hint + <br/><br/> + contact.
        helpText = resources.getString(R.string.hesapModeIpucuMessage) + "<br/><br/>" + helpText;
        // LinkMovementMethod lets taps on links in the HTML open them; without it the links would
        // show but not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(helpText));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, HomePageActivity.class);
            // navigateUpTo goes back to the home activity as this screen's parent, rather than
            // just finishing this one.
            NavUtils.navigateUpTo(this, intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
