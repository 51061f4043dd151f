// Stands in for the default ad size of the library AdRequestInfo was taken from (type only).
package app.sizes;

public class DefaultSizeSpec extends SizeSpec {
}
