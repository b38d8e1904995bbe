/*
 * Stand-in for the support library's up-navigation helper, kept under its shrunk name "x". It
 * does what the library does where the platform has no up navigation: brings the parent to the
 * top and closes the current screen.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public class x {
    public static void a(Activity activity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }
}
