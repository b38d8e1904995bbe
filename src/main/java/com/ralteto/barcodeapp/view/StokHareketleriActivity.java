package com.ralteto.barcodeapp.view;

/** The stock movements, newest first: date, barcode and signed quantity. */
public class StokHareketleriActivity extends BarcodeListActivity {
    @Override
    protected String sorgu() {
        return "SELECT date, barcode, printf('%+d', quantity) FROM hareketler ORDER BY _id DESC";
    }
}
