/*
 * Stand-in for the device's code scanner (the camera with ML Kit's barcode reader, neither of which runs here). The text
 * "in front of the camera" is handed over by present(); a scan reads it once on the scanner's executor.
 */
package scanner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CodeScanner {

    private static volatile String inView;

    private CodeScanner() {}

    /** Puts a QR code or barcode with this text in front of the camera. */
    public static void present(String text) {
        inView = text;
    }

    /** Reads the code in view (null when there is none) on the executor. */
    public static Future<String> scan(ExecutorService executor) {
        return executor.submit(() -> {
            String text = inView;
            inView = null;
            return text;
        });
    }
}
