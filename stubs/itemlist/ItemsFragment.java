// Stands in for the Mediation Test Suite's search list fragment, which holds the item adapter.
package itemlist;

public class ItemsFragment {
    public ItemsAdapter g;
}
