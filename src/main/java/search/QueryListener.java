/*
 * Implementers write only the two abstract methods; the default methods map SearchView's callbacks
 * onto them. onQueryFilter's result goes straight back to the SearchView as the text-change
 * result.
 */
package search;

import androidx.appcompat.widget.SearchView;

/**
 * A SearchView query listener written with two methods: onQueryFilter gets every change of the
 * text (search as you type, and the empty text when the box is cleared), onQueryChanged gets a
 * submitted query. Returning false from submit lets the SearchView hide the keyboard.
 */
public interface QueryListener extends SearchView.OnQueryTextListener {
    boolean onQueryFilter(String query);

    void onQueryChanged(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        return onQueryFilter(newText);
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        onQueryChanged(query);
        return false;
    }
}
