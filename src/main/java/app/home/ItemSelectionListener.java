/*
 * Routes item selections from an AdapterView to one of three targets, chosen by the kind given at
 * construction. A SettingsFragment records the chosen quality name. A ListPopupWindow has its list
 * selection shown again. A SearchView is told which suggestion was picked. The target is stored as
 * Object and cast on every call, so the kind must match the target's real type or a
 * ClassCastException follows.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;


public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction; it picks which cast and action onItemSelected uses.
     */
    public final int kind;
    public final Object target;

    public ItemSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 serves the settings quality spinner, 1 a popup list, any other a search view
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Log.e(settingsFragment.tag, "onItemSelected: " + adapterView);
                Log.e(settingsFragment.tag, "onItemSelected: " + view);
                // position indexes qualityOptions directly, so the spinner entries must be in the
                // same order as that list, or get throws IndexOutOfBoundsException.
                Log.e(settingsFragment.tag, "onItemSelected: " + settingsFragment.qualityOptions.get(position).value + " and " + settingsFragment.qualityOptions.get(position).name);
                // Only the name is stored; value appears only in the log line above.
                settingsFragment.selectedQuality = settingsFragment.qualityOptions.get(position).name;
                return;
            case 1:
                // Only real positions make the list selection visible again.
                if (position != AdapterView.INVALID_POSITION) {
                    // If the drop-down list is null, the selection is simply ignored.
                    AppCompatAccess.showListSelection((ListPopupWindow) this.target);
                    return;
                }
                return;
            default:
                AppCompatAccess.onSuggestionSelected((SearchView) this.target, position);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    private void clearSelection(AdapterView adapterView) {
    }

    private void refreshSelection(AdapterView adapterView) {
    }

    private void resetSelection(AdapterView adapterView) {
    }
}
