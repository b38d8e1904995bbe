/*
 * Shows the app's home screen as a grid of icon tiles, and opens the matching screen, external
 * link or upgrade flow when a tile or action-bar menu item is tapped. The static dashboardItems
 * array drives the grid: DashboardAdapter reads its length and entries to build each tile, and
 * onItemClick maps the tapped position back to an action by index. onCreate sets up the layout,
 * adapter and click listener before handing the activity to StartupHelper. The options menu is
 * inflated separately and handled in onOptionsItemSelected.
 */
package com.ralteto.barcodeapp.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.app.RequestCodes;
import base.common.app.util.StartupHelper;
import base.common.app.util.UpgradeHelper;

import com.ralteto.barcodeapp.R;
import com.ralteto.barcodeapp.view.BarcodeListActivity;
import com.ralteto.barcodeapp.view.HesapModeActivity2;
import com.ralteto.barcodeapp.view.SatisRaporuActivity;
import com.ralteto.barcodeapp.view.ScanActivity;
import com.ralteto.barcodeapp.view.SettingsActivity;
import com.ralteto.barcodeapp.view.StokHareketleriActivity;
import com.ralteto.barcodeapp.view.StokListActivity;
import com.ralteto.core.activity.FacebookView;

public class HomePageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Tile order must match the cases in onItemClick: grid position n is entry n here. Inserting,
     * removing or reordering an entry changes which action each tile triggers; for example, the
     * fast_stock_in tile sits at index 3 and opens the scan screen with the stok extra.
     */
    static final DashboardItem[] dashboardItems = {
            new DashboardItem(R.drawable.icon512, R.string.homeStart),
            new DashboardItem(R.drawable.cart, R.string.homeHesapMode),
            new DashboardItem(R.drawable.stock, R.string.homeStok),
            new DashboardItem(R.drawable.fast_stock_in, R.string.homeFastStokIn),
            new DashboardItem(R.drawable.pro, R.string.homeUpgrade),
            new DashboardItem(R.drawable.homedb, R.string.homeResults),
            new DashboardItem(R.drawable.stok_hareketleri, R.string.homeHareketler),
            new DashboardItem(R.drawable.satis_raporu, R.string.homeSatisRaporu),
            new DashboardItem(R.drawable.settings, R.string.settings),
            new DashboardItem(R.drawable.demo, R.string.homeUserManual),

    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // No request codes are handled here, so results from screens started with
        // startActivityForResult go straight to the superclass.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dashboard);
        GridView gridView = (GridView)this.findViewById(R.id.dashboard_grid);
        // The adapter gets the activity as its Context so it can inflate tile views and resolve
        // label strings.
        gridView.setAdapter(new DashboardAdapter(this));
        // The activity handles taps itself, choosing the action from the tile position in
        // onItemClick.
        gridView.setOnItemClickListener(this);
        // Runs last in onCreate, after the content view and grid are in place.
        StartupHelper.onHomeCreated(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.my_action_menu, menu);
        // Returning true makes the inflated menu show in the action bar.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;
        // The action is chosen only from the grid position, so each case number has to match the
        // index of its entry in dashboardItems.
        switch (position) {
            case 0: {
                intent = new Intent(this, ScanActivity.class);
                // Each launch asks RequestCodes for a code for this activity, and the result comes
                // back through onActivityResult.
                this.startActivityForResult(intent, RequestCodes.get(this));
                return;
            }
            case 1: {
                intent = new Intent(this, HesapModeActivity2.class);
                this.startActivityForResult(intent, RequestCodes.get(this));
                return;
            }
            case 2: {
                intent = new Intent(this, StokListActivity.class);
                this.startActivityForResult(intent, RequestCodes.get(this));
                return;
            }
            case 3: {
                // Scan screen in fast stock-in mode
                intent = new Intent(this, ScanActivity.class);
                // The extra is the string "true", not a boolean, so a boolean lookup of this key
                // will not find it. Plain startActivity is used here, so no result is expected.
                intent.putExtra("stok", "true");
                this.startActivity(intent);
                return;
            }
            case 4: {
                // Upgrade handling is left entirely to UpgradeHelper, and no intent is built here.
                UpgradeHelper.startUpgrade(this);
                return;
            }
            case 5: {
                intent = new Intent(this, BarcodeListActivity.class);
                this.startActivityForResult(intent, RequestCodes.get(this));
                return;
            }
            case 6: {
                intent = new Intent(this, StokHareketleriActivity.class);
                this.startActivityForResult(intent, RequestCodes.get(this));
                return;
            }
            case 7: {
                intent = new Intent(this, SatisRaporuActivity.class);
                this.startActivity(intent);
                return;
            }
            case 8: {
                intent = new Intent(this, SettingsActivity.class);
                this.startActivity(intent);
                return;
            }
            case 9: {
                // The manual URL comes from a string resource, so it can differ per locale without
                // a code change. ACTION_VIEW lets the system pick the app that opens it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.userManualLink)));
                this.startActivity(intent);
                return;
            }
            case 10: {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.shareMessage));
                // Wrapping the intent in a chooser makes the system show its app picker with the
                // homeShare title every time, instead of reusing a default share target.
                intent = Intent.createChooser(intent, this.getString(R.string.homeShare));
                this.startActivity(intent);
                return;
            }
            case 11: {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:\"Jane Sample\""));
                this.startActivity(intent);
                return;
            }
            case 12: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.facebookPageUrl)));
                this.startActivity(intent);
                return;
            }
            case 13: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.demoVideo)));
                this.startActivity(intent);
                return;
            }
            case 14: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.hakkimdaLink)));
                this.startActivity(intent);
                return;
            }
            // Positions without a case do nothing.
            default: {
                return;
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Each case only builds an intent, and the shared startActivity below launches it. Unknown
        // ids go to the superclass and skip that launch.
        switch (menuItem.getItemId()) {
            case R.id.action_moreApp: {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:Jane Sample"));
                break;
            }
            case R.id.action_settings: {
                intent = new Intent(this, SettingsActivity.class);
                break;
            }
            case R.id.action_policy: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.policyLink)));
                break;
            }
            case R.id.action_share: {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.shareMessage));
                intent = Intent.createChooser(intent, this.getString(R.string.homeShare));
                break;
            }
            case R.id.action_howToUse: {
                // Opens the in-app help page, whose up button leads back to this activity.
                intent = new Intent(this, YardimSayfasi.class);
                break;
            }
            case R.id.action_demo: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.demoVideo)));
                break;
            }
            case R.id.action_hakkimizda: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.hakkimdaLink)));
                break;
            }
            case R.id.action_twitter: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_dev"));
                break;
            }
            case R.id.action_insta: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_dev/"));
                break;
            }
            case R.id.action_like: {
                // Opens an activity inside the app rather than an external view intent.
                intent = new Intent(this, FacebookView.class);
                break;
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }

        }
        this.startActivity(intent);
        // Returning true marks the item as handled.
        return true;
    }

    /**
     * Builds one tile view for each dashboardItems entry. It keeps the Context only to inflate
     * layouts and look up strings.
     */
    static class DashboardAdapter extends BaseAdapter {
        private Context context;

        public DashboardAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The grid shows exactly as many tiles as dashboardItems has entries, which is ten
            // with the array as written.
            return dashboardItems.length;
        }

        @Override
        public DashboardItem getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            DashboardIconHolder dashboardIconHolder;
            // A null view means the grid has no view to recycle. A new tile is then inflated, and
            // its child views are looked up once and cached in a holder stored as the view's tag.
            // Recycled views reuse that holder and skip findViewById.
            if (view == null) {
                // Inflating with a null parent means the tile root's layout params are not
                // resolved against the grid.
                view = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dashboard_icon, null);
                dashboardIconHolder = new DashboardIconHolder();
                dashboardIconHolder.label = (TextView)view.findViewById(R.id.dashboard_icon_text);
                dashboardIconHolder.icon = (ImageView)view.findViewById(R.id.dashboard_icon_img);
                view.setTag(dashboardIconHolder);
            } else {
                dashboardIconHolder = (DashboardIconHolder)view.getTag();
            }
            // Icon and label are set on every call, for new and recycled views alike, so a reused
            // tile never shows the previous position's content.
            dashboardIconHolder.icon.setImageResource(HomePageActivity.dashboardItems[position].iconRes);
            dashboardIconHolder.label.setText(this.context.getString(HomePageActivity.dashboardItems[position].labelRes));
            return view;
        }

        /**
         * Caches the two child views of an inflated tile.
         */
        static class DashboardIconHolder {
            public ImageView icon;
            public TextView label;
        }

    }

    /**
     * Pairs a drawable resource id with a string resource id for one tile; both are fixed when the
     * item is built.
     */
    static class DashboardItem {
        final int iconRes;
        final int labelRes;

        public DashboardItem(int iconRes, int labelRes) {
            this.iconRes = iconRes;
            this.labelRes = labelRes;
        }
    }

}
