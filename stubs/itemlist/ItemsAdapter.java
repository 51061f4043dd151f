// Stands in for the Mediation Test Suite's item list adapter: all its items and those shown.
package itemlist;

import java.util.ArrayList;
import java.util.List;

public class ItemsAdapter {
    public final List<Object> items = new ArrayList<>();
    public final List<Object> shown = new ArrayList<>();
}
