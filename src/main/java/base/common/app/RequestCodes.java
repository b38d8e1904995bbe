package base.common.app;

import android.content.Context;

/**
 * Hands out the request code for each startActivityForResult. Codes rise by one per launch and
 * wrap within the lower 16 bits, the only ones that activities accept.
 */
public final class RequestCodes {
    private static int lastCode;

    private RequestCodes() {
    }

    public static synchronized int get(Context context) {
        lastCode = (lastCode + 1) & 0xFFFF;
        return lastCode;
    }
}
