/*
 * Runs a cart. Typed barcodes are looked up in stock, and each known product adds a line and its
 * price to a running total. Selling hands the collected barcodes and the total to
 * DatabaseHelper.satisKaydet, then resets all three pieces of cart state. The cart lives only in
 * this activity's fields, so nothing is saved until a sale.
 */
package com.ralteto.barcodeapp.view;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralteto.barcodeapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The cart: each scanned product in stock adds a line and its price to the total. Selling saves
 * the sale, takes one from stock for each line and empties the cart.
 */
public class HesapModeActivity2 extends AppCompatActivity implements View.OnClickListener {
    private DatabaseHelper db;
    private EditText barcodeEt;
    private TextView toplamTv;
    private ArrayAdapter<String> adapter;
    /**
     * Barcodes in the order they were added, one per adapter line. This list, not the display
     * text, is what a sale takes from stock.
     */
    private final List<String> sepet = new ArrayList<String>();
    /**
     * Running sum of the added prices. For example, 12.50 + 3.25 + 12.50 gives 28.25.
     */
    private double toplam;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.hesap);
        this.db = new DatabaseHelper(this);
        this.barcodeEt = (EditText)this.findViewById(R.id.barcodeEt);
        this.toplamTv = (TextView)this.findViewById(R.id.toplamTv);
        this.adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView)this.findViewById(R.id.liste)).setAdapter(this.adapter);
        this.findViewById(R.id.addBtn).setOnClickListener(this);
        this.findViewById(R.id.sellBtn).setOnClickListener(this);
        this.toplamiGoster();
    }

    private void toplamiGoster() {
        // Two decimals with Locale.US, so the label shows "28.25" rather than a comma form.
        this.toplamTv.setText(this.getString(R.string.toplam, String.format(Locale.US, "%.2f", this.toplam)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addBtn) {
            this.ekle(this.barcodeEt.getText().toString().trim());
        } else {
            this.sat();
        }
    }

    private void ekle(String barcode) {
        Cursor cursor = this.db.urun(barcode);
        try {
            // No row means the barcode is not a product. The toast shows, and the cart and the
            // typed text stay as they were.
            if (!cursor.moveToFirst()) {
                Toast.makeText(this, R.string.bilinmeyenUrun, Toast.LENGTH_SHORT).show();
                return;
            }
            double price = cursor.getDouble(1);
            this.sepet.add(barcode);
            this.adapter.add(cursor.getString(0) + "  " + String.format(Locale.US, "%.2f", price));
            this.toplam += price;
        } finally {
            cursor.close();
        }
        // The field is cleared only after a successful add, ready for the next scan.
        this.barcodeEt.setText("");
        this.toplamiGoster();
    }

    private void sat() {
        // An empty cart saves no sale and changes no stock.
        if (this.sepet.isEmpty()) {
            Toast.makeText(this, R.string.bosSepet, Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is passed to the database first and cleared only after satisKaydet returns.
        this.db.satisKaydet(this.toplam, this.sepet);
        this.sepet.clear();
        this.adapter.clear();
        this.toplam = 0;
        this.toplamiGoster();
        Toast.makeText(this, R.string.satisYapildi, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        this.db.close();
        super.onDestroy();
    }
}
