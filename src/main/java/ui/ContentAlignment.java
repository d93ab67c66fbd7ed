/*
 * A final class with no members, so its instances carry no data.
 */
package ui;

public final class ContentAlignment {
}
