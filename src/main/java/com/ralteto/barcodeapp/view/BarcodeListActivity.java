/*
 * Shows the rows of one database query as a plain list of text lines. onCreate reads the query
 * once from sorgu, so a subclass changes what is listed only by overriding that method.
 */
package com.ralteto.barcodeapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralteto.barcodeapp.R;

/** The scan results, newest first, with their dates. */
public class BarcodeListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.liste);
        DatabaseHelper db = new DatabaseHelper(this);
        ListView listView = (ListView)this.findViewById(R.id.liste);
        // satirlar turns each row into one string, its columns joined by two spaces.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, db.satirlar(this.sorgu())));
        // satirlar has already copied the rows into a list and closed its cursor, so the helper
        // can be closed before the adapter draws anything.
        db.close();
    }

    /** The query whose rows the list shows. */
    protected String sorgu() {
        // _id rises with each insert, so descending _id puts the newest scan first. A row reads as
        // the date, two spaces, then the code.
        return "SELECT date, code FROM sonuclar ORDER BY _id DESC";
    }
}
