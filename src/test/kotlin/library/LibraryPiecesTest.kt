/*
 * Tests standalone helpers under Robolectric: a persistent sorted map checked against
 * java.util.TreeMap, a bounded pool, LazySequence over a reader or a sequence block,
 * SignInParcelCreator reading a GoogleSignInAccount, and TintCalculator against the Material
 * elevation overlay. Each test builds its own input and compares it with a reference result or
 * fixed values, so the tests share no state.
 */
package library

import android.net.Uri
import android.os.Parcel
import android.view.ContextThemeWrapper
import app.signin.SignInParcelCreator
import app.text.LazySequence
import app.theme.TintCalculator
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.color.MaterialColors
import java.io.BufferedReader
import java.io.StringReader
import java.util.Random
import java.util.TreeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pool.BoundedPool
import rbtree.EmptyNode
import rbtree.PersistentMap
import rbtree.PersistentTreeMap

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryPiecesTest {
    /**
     * Reads the keys out of an iterator of map entries, in iteration order.
     */
    private fun keys(it: Iterator<*>) = it.asSequence().map { (it as Map.Entry<*, *>).key }.toList()

    @Test
    fun persistentMapKeepsOrderAndEarlierVersions() {
        val empty: PersistentMap = PersistentTreeMap(EmptyNode.INSTANCE, naturalOrder<Int>())
        var map = empty
        val expected = TreeMap<Int, String>()
        val versions = ArrayList<Pair<PersistentMap, List<Int>>>()
        // A fixed seed keeps the 400 steps the same on every run.
        val random = Random(7)
        repeat(400) {
            val key = random.nextInt(60)
            // Keys fall in 0..59, about one step in three is a removal, and the TreeMap gets the
            // same change as the reference.
            if (random.nextInt(3) == 0) { map = map.remove(key); expected.remove(key) } else { map = map.put(key, "v$key"); expected[key] = "v$key" }
            versions.add(map to expected.keys.toList())
        }
        // Checked only after all steps, so a later put or remove that altered an earlier version
        // would show up here.
        for ((version, keys) in versions) assertEquals(keys, keys(version.iterator()))
        assertEquals(expected.size, map.size())
        assertEquals(expected.firstKey(), map.firstKey())
        assertEquals(expected.lastKey(), map.lastKey())
        val present = expected.firstKey()
        assertEquals("v$present", map.get(present))
        assertFalse(map.containsKey(60))
        // nextInt(60) never gives 60, so the key is absent, and removing it returns the very same
        // map.
        assertSame(map, map.remove(60))
        // iteratorFrom(30) starts at the first key not below 30, matching tailMap(30).
        assertEquals(expected.tailMap(30).keys.toList(), keys(map.iteratorFrom(30)))
        assertTrue(empty.isEmpty())
        // a null value replaces the old one, also where its node takes the place of a removed key
        var nulls = map
        for (key in expected.keys) if (key % 2 == 1) nulls = nulls.put(key, null)
        for (key in expected.keys) if (key % 2 == 0) nulls = nulls.remove(key)
        for (key in expected.keys) if (key % 2 == 1) assertTrue(nulls.containsKey(key) && nulls.get(key) == null)
    }

    @Test
    fun poolHandsBackReleasedAndRefusesDoubleRelease() {
        val pool = BoundedPool(1)
        val first = Any()
        assertTrue(pool.release(first))
        // The pool holds one object, so a second distinct release is refused with false.
        assertFalse(pool.release(Any()))
        // Releasing an object already held throws even though the pool is full, so the duplicate
        // check wins over the full-pool refusal.
        val thrown = runCatching { pool.release(first) }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertSame(first, pool.acquire())
        // acquire hands the released object back once; the empty pool then gives null.
        assertNull(pool.acquire())
    }

    @Test
    fun lazySequenceYieldsReaderLinesAndBuiltElements() {
        val lines = LazySequence(BufferedReader(StringReader("one\ntwo\n\nfour")), 0)
        // The blank line comes through as an empty string, and the last line is read without a
        // trailing newline.
        assertEquals(listOf("one", "two", "", "four"), lines.iterator().asSequence().toList())
        val block: suspend SequenceScope<Int>.() -> Unit = { yield(1); yieldAll(listOf(2, 3)) }
        // yieldAll flattens the list, so the block's elements come out as 1, 2, 3.
        assertEquals(listOf(1, 2, 3), LazySequence(block, 1).iterator().asSequence().toList())
    }

    @Test
    fun signInAccountReadsBackFromSafeParcel() {
        val parcel = Parcel.obtain()
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 3)
        SafeParcelWriter.writeString(parcel, 2, "id-7", false)
        SafeParcelWriter.writeString(parcel, 3, "id-token", false)
        SafeParcelWriter.writeString(parcel, 4, "a@example.org", false)
        SafeParcelWriter.writeString(parcel, 5, "Ann Lee", false)
        SafeParcelWriter.writeParcelable(parcel, 6, Uri.parse("content://photo/1"), 0, false)
        SafeParcelWriter.writeString(parcel, 7, "auth-code", false)
        SafeParcelWriter.writeLong(parcel, 8, 1234L)
        // No field 9 is written and field 99 is not among those asserted; the account still reads
        // back whole.
        SafeParcelWriter.writeString(parcel, 99, "unknown field", false)
        SafeParcelWriter.writeTypedList(parcel, 10, listOf(Scope("email")), false)
        SafeParcelWriter.writeString(parcel, 11, "Ann", false)
        SafeParcelWriter.writeString(parcel, 12, "Lee", false)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        // Rewinds to the header start so createFromParcel reads what was just written.
        parcel.setDataPosition(0)

        val account = SignInParcelCreator(0).createFromParcel(parcel) as GoogleSignInAccount
        assertEquals("id-7", account.id)
        assertEquals("id-token", account.idToken)
        assertEquals("a@example.org", account.email)
        assertEquals("Ann Lee", account.displayName)
        assertEquals(Uri.parse("content://photo/1"), account.photoUrl)
        assertEquals("auth-code", account.serverAuthCode)
        assertEquals("Ann", account.givenName)
        assertEquals("Lee", account.familyName)
        assertEquals(setOf(Scope("email")), account.grantedScopes)
        parcel.recycle()
    }

    @Test
    fun tintGivesElevationOverlayOfSurface() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val surface = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0)
        val tinted = TintCalculator(context).tint(surface, 8f)
        assertEquals(ElevationOverlayProvider(context).compositeOverlayIfNeeded(surface, 8f), tinted)
        // The overlay really changed the surface color under this theme, so the equality above is
        // not trivially true.
        assertNotEquals(surface, tinted)
        // A color other than the theme's surface comes back unchanged.
        assertEquals(0xFF2196F3.toInt(), TintCalculator(context).tint(0xFF2196F3.toInt(), 8f))
    }
}
