/*
 * Checks under Robolectric that fixed integer ids still resolve. Two resolve to string texts, one
 * resolves to a layout entry name, and two generated R fields must still equal their literals. Any
 * resource change that renumbers these ids fails this test.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numeric ids written in the code resolve to the app's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    @Test
    public void numericIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Add List", context.getString(2131952102));
        assertEquals("Added", context.getString(2131952103));
        assertEquals(2131558428, R.layout.activity_base);
        assertEquals(2131362533, R.id.shimmer_recycler_view);
        assertEquals("dialog_no_internet", context.getResources().getResourceEntryName(2131558506));
    }
}
