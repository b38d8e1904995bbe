package com.ralteto.barcodeapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ralteto.barcodeapp.R;

/**
 * A keyboard-wedge scanner, or the user, types the code into the field. Plain mode saves it as a
 * scan result; stok mode (the String extra "stok" = "true") adds one to that product's stock.
 */
public class ScanActivity extends AppCompatActivity implements View.OnClickListener {
    private DatabaseHelper db;
    private EditText barcodeEt;
    private boolean stokMode;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.scan);
        this.db = new DatabaseHelper(this);
        this.stokMode = "true".equals(this.getIntent().getStringExtra("stok"));
        if (this.stokMode) {
            this.setTitle(R.string.homeFastStokIn);
        }
        this.barcodeEt = (EditText)this.findViewById(R.id.barcodeEt);
        this.findViewById(R.id.saveBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String code = this.barcodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(this, R.string.bosBarkod, Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.stokMode) {
            this.db.stokDegistir(code, 1);
            Toast.makeText(this, R.string.stogaEklendi, Toast.LENGTH_SHORT).show();
        } else {
            this.db.sonucEkle(code);
            Toast.makeText(this, R.string.kaydedildi, Toast.LENGTH_SHORT).show();
        }
        this.barcodeEt.setText("");
    }

    @Override
    protected void onDestroy() {
        this.db.close();
        super.onDestroy();
    }
}
