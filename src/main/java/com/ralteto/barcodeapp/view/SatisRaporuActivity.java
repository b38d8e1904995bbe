/*
 * Lists every sale, newest first, as its date and a two-decimal total. It labels the screen with
 * the sum of all sales. Both come from satirlar on one helper, which is closed once the rows are
 * copied.
 */
package com.ralteto.barcodeapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralteto.barcodeapp.R;

/** The sales, newest first with date and total, and the sum of all of them. */
public class SatisRaporuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.satis_raporu);
        DatabaseHelper db = new DatabaseHelper(this);
        ListView listView = (ListView)this.findViewById(R.id.liste);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                db.satirlar("SELECT date, printf('%.2f', total) FROM satislar ORDER BY _id DESC")));
        // SQLite's TOTAL returns 0.0 when there are no sales, so this query always yields one row
        // and get(0) reads "0.00" on an empty table.
        String sum = db.satirlar("SELECT printf('%.2f', TOTAL(total)) FROM satislar").get(0);
        ((TextView)this.findViewById(R.id.toplamTv)).setText(this.getString(R.string.toplam, sum));
        db.close();
    }
}
