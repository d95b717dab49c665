package app.voice2;

/**
 * What a catalog lookup (MediaKb.match) returns: a MediaResult or an UnknownResult.
 */
public interface CatalogItem {
}
