// Stands in for appcompat's own package access: the minifier merged two appcompat listeners
// (ListPopupWindow's drop-down item-selected listener and SearchView's suggestion item-selected
// listener) into app.home.ItemSelectionListener, whose lines called package-private members
// (ListPopupWindow.mDropDownList.setListSelectionHidden, SearchView.onItemSelected). This class
// sits in appcompat's package and hands those calls on to them unchanged.
package androidx.appcompat.widget;

public final class AppCompatAccess {
    private AppCompatAccess() {
    }

    /** ListPopupWindow's listener body: show the list selection again when the drop-down list exists. */
    public static void showListSelection(ListPopupWindow popup) {
        DropDownListView list = popup.mDropDownList;
        if (list != null) {
            list.setListSelectionHidden(false);
        }
    }

    /** SearchView's listener body: SearchView.onItemSelected(position). */
    public static boolean onSuggestionSelected(SearchView searchView, int position) {
        return searchView.onItemSelected(position);
    }
}
