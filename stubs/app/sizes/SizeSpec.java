// Stands in for the ad size type of the library AdRequestInfo was taken from (type only).
package app.sizes;

public class SizeSpec {
}
