/*
 * Holds one compile-time int constant, scanner_overlay.
 */
package app.scanner.res;

public final class ScannerLayoutIds {

    public static final int scanner_overlay = 2131100711;
}
