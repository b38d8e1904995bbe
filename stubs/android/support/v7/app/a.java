/*
 * Stand-in for the support library's action bar, kept under its shrunk name "a". It passes the
 * one call that the project makes on to the platform action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides Up on the bar. */
    public void d(boolean showHomeAsUp) {
        this.actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
