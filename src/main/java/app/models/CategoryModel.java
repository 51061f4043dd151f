/*
 * Pairs a row title with its item list, and keeps the list as it is given.
 */
package app.models;

import java.util.List;

/**
 * One row of the home screen: its title and the playlists shown under it.
 */
public final class CategoryModel {
    public final String title;
    public final List items;

    public CategoryModel(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
