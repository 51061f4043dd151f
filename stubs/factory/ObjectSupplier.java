// Stands in for Gson's internal ObjectConstructor (construct()) under the name
// factory.ObjectSupplier, as core.MultiTypeHolder implements it.
package factory;

public interface ObjectSupplier {
    Object createEnumSet();
}
