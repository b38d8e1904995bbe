/*
 * Keeps the app's scans, products, stock movements and sales in one SQLite database that each
 * screen opens through its own helper instance. A stock change always makes sure the product row
 * exists, changes its quantity and logs a movement. A sale wraps those stock changes in one
 * transaction. satirlar turns any query into text rows for the list screens.
 */
package com.ralteto.barcodeapp.view;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The data behind the screens: scan results, products (stok), stock movements and sales. Lists
 * come back as display rows, the columns of each row joined by two spaces.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "barcode.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The four tables are sonuclar (scan results), stok (products keyed by barcode),
        // hareketler (stock movements) and satislar (sales). Each log table is ordered by its
        // rising _id.
        db.execSQL("CREATE TABLE sonuclar (_id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT NOT NULL, date TEXT NOT NULL)");
        db.execSQL("CREATE TABLE stok (barcode TEXT PRIMARY KEY, name TEXT NOT NULL DEFAULT '', price REAL NOT NULL DEFAULT 0, quantity INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE hareketler (_id INTEGER PRIMARY KEY AUTOINCREMENT, barcode TEXT NOT NULL, quantity INTEGER NOT NULL, date TEXT NOT NULL)");
        db.execSQL("CREATE TABLE satislar (_id INTEGER PRIMARY KEY AUTOINCREMENT, total REAL NOT NULL, date TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static String now() {
        // Locale.US keeps the digits and separators in this fixed form whatever the device
        // language is.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public void sonucEkle(String code) {
        ContentValues values = new ContentValues();
        values.put("code", code);
        values.put("date", now());
        this.getWritableDatabase().insert("sonuclar", null, values);
    }

    /** Adds delta to the product's quantity (a new barcode starts at 0) and saves the movement. */
    public void stokDegistir(String barcode, int delta) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues product = new ContentValues();
        product.put("barcode", barcode);
        // CONFLICT_IGNORE adds a row with the default name, price and quantity only when the
        // barcode is new. This guarantees the UPDATE below finds a row. For example, a new barcode
        // with delta +1 starts at 0 and becomes 1.
        db.insertWithOnConflict("stok", null, product, SQLiteDatabase.CONFLICT_IGNORE);
        // The addition runs in SQL, so the stored quantity is read and changed in the same
        // statement.
        db.execSQL("UPDATE stok SET quantity = quantity + ? WHERE barcode = ?", new Object[]{delta, barcode});
        ContentValues movement = new ContentValues();
        movement.put("barcode", barcode);
        movement.put("quantity", delta);
        movement.put("date", now());
        // Each call adds exactly one movement row holding the signed delta, which the movements
        // screen shows as +1 or -1.
        db.insert("hareketler", null, movement);
    }

    /** Adds the product, or sets its name and price, keeping its quantity. */
    public void urunKaydet(String barcode, String name, double price) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("price", price);
        SQLiteDatabase db = this.getWritableDatabase();
        // update returns how many rows matched. Zero means the barcode is new, so it is inserted
        // with the barcode added and quantity taking its default of 0. An existing row keeps its
        // quantity.
        if (db.update("stok", values, "barcode = ?", new String[]{barcode}) == 0) {
            values.put("barcode", barcode);
            db.insert("stok", null, values);
        }
    }

    /** The product's name and price, or an empty cursor when the barcode is not in stock. */
    public Cursor urun(String barcode) {
        // Column 0 is the name and column 1 is the price, the indexes the cart reads.
        return this.getReadableDatabase().query("stok", new String[]{"name", "price"}, "barcode = ?",
                new String[]{barcode}, null, null, null);
    }

    /** Saves the sale and takes one of each sold line's product from stock. */
    public void satisKaydet(double total, List<String> barcodes) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The sale row and every stock change commit together. If anything throws before
        // setTransactionSuccessful, endTransaction rolls all of them back.
        db.beginTransaction();
        try {
            ContentValues sale = new ContentValues();
            sale.put("total", total);
            sale.put("date", now());
            db.insert("satislar", null, sale);
            for (String barcode : barcodes) {
                // A barcode that appears twice is taken twice. For example, a cart of Tea, Sugar,
                // Tea removes 2 Tea and 1 Sugar and logs three -1 movements.
                this.stokDegistir(barcode, -1);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs any SELECT and returns one string per row, in the query's order. An empty result gives
     * an empty list.
     */
    public List<String> satirlar(String sql) {
        List<String> rows = new ArrayList<String>();
        Cursor cursor = this.getReadableDatabase().rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                // The first column starts the row. Each later column follows two spaces, so a
                // product row reads "barcode  name  price  quantity".
                StringBuilder row = new StringBuilder(cursor.getString(0));
                for (int i = 1; i < cursor.getColumnCount(); i++) {
                    row.append("  ").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
