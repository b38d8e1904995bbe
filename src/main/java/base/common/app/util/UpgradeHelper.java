package base.common.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    /** Opens the store page of the pro version, whose package is this one's with ".pro". */
    public static void startUpgrade(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName() + ".pro"));
        activity.startActivity(intent);
    }
}
