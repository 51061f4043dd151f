// Stands in for the library interface of a named source of parameters (its name and its
// parameter map) that AdViewTypeSource fills.
package app.params;

import java.util.HashMap;

public interface ParamProvider {
    String getName();

    HashMap toParamMap();
}
