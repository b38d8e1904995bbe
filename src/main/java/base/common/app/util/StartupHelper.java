package base.common.app.util;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.ralteto.barcodeapp.R;

public final class StartupHelper {
    private StartupHelper() {
    }

    /**
     * When the "open the scan screen on start" setting is on, taps the first dashboard cell
     * through the grid's own click listener.
     */
    public static void onHomeCreated(Activity activity) {
        boolean openScan = PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(activity.getString(R.string.prefOpenScanOnStart), false);
        if (openScan) {
            GridView gridView = (GridView)activity.findViewById(R.id.dashboard_grid);
            gridView.performItemClick(null, 0, gridView.getItemIdAtPosition(0));
        }
    }
}
