/*
 * Lists three ellipsize modes for text: end, marquee and middle.
 */
package app.core;

public enum TextEllipsizeMode {
    END,
    MARQUEE,
    MIDDLE
}
