/*
 * Tests the scan, scan-results, fast stock-in, stock list and stock movement screens, opened by
 * dashboard cell. Data entered on one screen is read back from another, which shows it went
 * through the database rather than staying in a screen's fields.
 */
package com.ralteto.barcodeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Scan, scan results, fast stock-in, the stock list and stock movements. */
public class StokFlowTest extends AppTest {
    @Test
    public void scansAreListedNewestFirstAndOutliveTheScreen() throws Exception {
        Activity scan = this.open(0);
        scan(scan, "8690001");
        // Spaces around the code are trimmed before saving, so it is stored as "8690002".
        scan(scan, " 8690002 ");
        List<String> results = rows(this.open(5));
        assertEquals(2, results.size());
        // Rows read as the date, two spaces, then the code, newest first.
        assertTrue(results.get(0).endsWith("  8690002"));
        assertTrue(results.get(1).endsWith("  8690001"));
        // A second, newly built results screen shows the same rows, so the scans were stored.
        assertEquals(results, rows(this.open(5)));
    }

    @Test
    public void fastStockInCountsUpAndRecordsEachMovement() throws Exception {
        Activity stokIn = this.open(3);
        scan(stokIn, "8690001");
        scan(stokIn, "8690001");
        // A product created by stock-in has an empty name, which leaves four spaces: "8690001" + "
        // " + "" + "  " + "0.00" + "  " + "2".
        assertEquals(Arrays.asList("8690001    0.00  2"), rows(this.open(2)));
        List<String> movements = rows(this.open(6));
        assertEquals(2, movements.size());
        for (String movement : movements) {
            // Each scan logs one movement with a signed quantity of +1.
            assertTrue(movement.endsWith("  8690001  +1"));
        }
    }

    @Test
    public void stockFormSetsNameAndPriceButKeepsQuantity() throws Exception {
        Activity stokIn = this.open(3);
        scan(stokIn, "8690001");
        scan(stokIn, "8690001");
        Activity stokList = this.open(2);
        saveProduct(stokList, "8690001", "Tea", "12.50");
        saveProduct(stokList, "8690003", "Salt", "1");
        // Tea keeps the quantity 2 from stock-in. Salt is new, so its quantity is 0 and its price
        // "1" shows as "1.00".
        assertEquals(Arrays.asList("8690001  Tea  12.50  2", "8690003  Salt  1.00  0"), rows(stokList));
        assertEquals(rows(stokList), rows(this.open(2)));

        // An empty price fails to parse, so nothing is saved and the list stays at two rows.
        saveProduct(stokList, "8690004", "Rice", "");
        assertEquals(2, rows(stokList).size());
    }

    /**
     * Fills all three fields and presses save. The cart tests reuse it to create products.
     */
    static void saveProduct(Activity stokList, String barcode, String name, String price) {
        type(stokList, R.id.barcodeEt, barcode);
        type(stokList, R.id.nameEt, name);
        type(stokList, R.id.priceEt, price);
        stokList.findViewById(R.id.saveBtn).performClick();
    }

    @Test
    public void emptyFieldSavesNothingInEitherMode() throws Exception {
        // Whitespace alone trims to empty and counts as no barcode.
        scan(this.open(0), "  ");
        assertEquals("Enter a barcode first.", ShadowToast.getTextOfLatestToast());
        scan(this.open(3), "");
        // Neither mode saved anything, so there are no scan results, products or movements.
        assertEquals(0, rows(this.open(5)).size());
        assertEquals(0, rows(this.open(2)).size());
        assertEquals(0, rows(this.open(6)).size());
    }
}
