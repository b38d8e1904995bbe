/*
 * Lets the user add a product or change a product's name and price, and lists all products sorted
 * by barcode. A save checks the form, calls DatabaseHelper.urunKaydet, which never touches
 * quantity, clears the form and reloads the whole list from the database.
 */
package com.ralteto.barcodeapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.ralteto.barcodeapp.R;

/**
 * The products with barcode, name, price and quantity, and a form that adds a product or sets
 * the name and price of one without touching its quantity.
 */
public class StokListActivity extends AppCompatActivity implements View.OnClickListener {
    private DatabaseHelper db;
    private EditText barcodeEt;
    private EditText nameEt;
    private EditText priceEt;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.stok_list);
        this.db = new DatabaseHelper(this);
        this.barcodeEt = (EditText)this.findViewById(R.id.barcodeEt);
        this.nameEt = (EditText)this.findViewById(R.id.nameEt);
        this.priceEt = (EditText)this.findViewById(R.id.priceEt);
        this.findViewById(R.id.saveBtn).setOnClickListener(this);
        this.adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView)this.findViewById(R.id.liste)).setAdapter(this.adapter);
        // Fills the list as soon as the screen opens, before any save.
        this.listeyiYenile();
    }

    private void listeyiYenile() {
        // Clearing first means each reload replaces the rows rather than appending duplicates.
        this.adapter.clear();
        // The price is printed with two decimals, so a price of 1 shows as "1.00".
        this.adapter.addAll(this.db.satirlar(
                "SELECT barcode, name, printf('%.2f', price), quantity FROM stok ORDER BY barcode"));
    }

    @Override
    public void onClick(View view) {
        String barcode = this.barcodeEt.getText().toString().trim();
        if (barcode.isEmpty()) {
            Toast.makeText(this, R.string.bosBarkod, Toast.LENGTH_SHORT).show();
            return;
        }
        double price;
        try {
            // An empty or non-numeric price throws NumberFormatException and is rejected below.
            price = Double.parseDouble(this.priceEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Returning here saves nothing and leaves the form filled for correction.
            Toast.makeText(this, R.string.gecersizFiyat, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty name is allowed and saved as is.
        this.db.urunKaydet(barcode, this.nameEt.getText().toString().trim(), price);
        this.barcodeEt.setText("");
        this.nameEt.setText("");
        this.priceEt.setText("");
        // Re-reading the table shows the saved row in barcode order, with its current quantity.
        this.listeyiYenile();
        Toast.makeText(this, R.string.kaydedildi, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        this.db.close();
        super.onDestroy();
    }
}
