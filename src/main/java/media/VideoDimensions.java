/*
 * An empty final class with no fields or methods, so its instances carry no data.
 */
package media;

public final class VideoDimensions {
}
