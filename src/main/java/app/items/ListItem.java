/*
 * Carries only a view type, which is what tells rows of different kinds apart.
 */
package app.items;

/**
 * One entry of the home screen's flat item list; viewType tells which kind of row it stands for.
 */
public final class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
