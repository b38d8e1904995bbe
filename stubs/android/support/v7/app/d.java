/*
 * Stand-in for the support library's app-compat activity base, kept under its shrunk name "d".
 * The library is not served by any registry, so only the members that the project calls are
 * here: j() hands back the bar "a" over the platform action bar.
 */
package android.support.v7.app;

import android.app.Activity;

public class d extends Activity {
    public a j() {
        return new a(this.getActionBar());
    }
}
