/*
 * Pairs each description style with a space-separated CSS class string.
 */
package app.core;

public enum DescriptionStyle {
    Base("product-desc"),
    Rating("product-desc rating-review");

    public final String cssClass;

    DescriptionStyle(String s) {
        this.cssClass = s;
    }
}
