/*
 * Tests the cart and the sales report together with the stock they change. Products are first
 * saved and stocked through the real screens. Then cart sales are checked in the report, the stock
 * list and the movement log, opened by dashboard cell.
 */
package com.ralteto.barcodeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The cart and the sales report. */
public class HesapFlowTest extends AppTest {
    /**
     * Leaves Tea at 12.50 with quantity 2 and Sugar at 3.25 with quantity 2, and logs four +1
     * movements.
     */
    private void stockTeaAndSugar() throws Exception {
        Activity stokList = this.open(2);
        StokFlowTest.saveProduct(stokList, "8690001", "Tea", "12.50");
        StokFlowTest.saveProduct(stokList, "8690002", "Sugar", "3.25");
        Activity stokIn = this.open(3);
        for (String code : new String[]{"8690001", "8690001", "8690002", "8690002"}) {
            scan(stokIn, code);
        }
    }

    private static void add(Activity cart, String code) {
        type(cart, R.id.barcodeEt, code);
        cart.findViewById(R.id.addBtn).performClick();
    }

    private static String total(Activity activity) {
        return ((TextView)activity.findViewById(R.id.toplamTv)).getText().toString();
    }

    @Test
    public void cartSellsKnownProductsIntoReportStockAndMovements() throws Exception {
        this.stockTeaAndSugar();
        Activity cart = this.open(1);
        add(cart, "8690001");
        add(cart, "8690002");
        add(cart, "8690001");
        // Lines follow the order of adding, and a repeated product gets its own line.
        assertEquals(Arrays.asList("Tea  12.50", "Sugar  3.25", "Tea  12.50"), rows(cart));
        // 12.50 + 3.25 + 12.50 = 28.25.
        assertEquals("Total: 28.25", total(cart));
        // An unknown barcode must leave both the lines and the total unchanged.
        add(cart, "999");
        assertEquals("This barcode is not in stock.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(cart).size());
        assertEquals("Total: 28.25", total(cart));

        cart.findViewById(R.id.sellBtn).performClick();
        assertEquals(0, rows(cart).size());
        assertEquals("Total: 0.00", total(cart));
        Activity report = this.open(7);
        assertEquals(1, rows(report).size());
        assertTrue(rows(report).get(0).endsWith("  28.25"));
        assertEquals("Total: 28.25", total(report));
        // The sale took Tea twice and Sugar once, so 2 - 2 = 0 and 2 - 1 = 1.
        assertEquals(Arrays.asList("8690001  Tea  12.50  0", "8690002  Sugar  3.25  1"), rows(this.open(2)));
        List<String> movements = rows(this.open(6));
        // Four stock-in movements plus three sale movements. The three newest, listed first, are
        // the -1 lines.
        assertEquals(7, movements.size());
        for (String movement : movements.subList(0, 3)) {
            assertTrue(movement.endsWith("  -1"));
        }

        // The same cart screen, already emptied, is reused for a second sale.
        add(cart, "8690002");
        cart.findViewById(R.id.sellBtn).performClick();
        report = this.open(7);
        assertTrue(rows(report).get(0).endsWith("  3.25"));
        assertTrue(rows(report).get(1).endsWith("  28.25"));
        // The two sales sum to 28.25 + 3.25 = 31.50, with the newer 3.25 sale listed first.
        assertEquals("Total: 31.50", total(report));
        assertTrue(rows(this.open(2)).contains("8690002  Sugar  3.25  0"));
    }

    @Test
    public void sellingAnEmptyCartSavesNothing() throws Exception {
        this.open(1).findViewById(R.id.sellBtn).performClick();
        assertEquals("The cart is empty.", ShadowToast.getTextOfLatestToast());
        // No sales means no rows, and the total label still reads 0.00.
        assertEquals(0, rows(this.open(7)).size());
        assertEquals("Total: 0.00", total(this.open(7)));
    }
}
