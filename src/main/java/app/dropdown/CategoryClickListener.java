/*
 * Opens PlaylistsGridActivity for one category row and passes that row's title under the
 * "category" extra. The title is looked up in the owning adapter's list when the button is
 * clicked, not when the listener is made.
 */
package app.dropdown;

import android.content.Intent;
import android.view.View;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;

import app.models.CategoryModel;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter owner;
    public final int position;

    public CategoryClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(
                (new Intent(view.getContext(), PlaylistsGridActivity.class)).putExtra("category", ((CategoryModel) this.owner.categories.get(this.position)).title));
    }

}
