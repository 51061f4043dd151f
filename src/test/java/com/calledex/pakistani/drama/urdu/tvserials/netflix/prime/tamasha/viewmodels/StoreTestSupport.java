/*
 * Helpers shared by the store tests. suspend and offMain run a call inside runBlocking on
 * Dispatchers.IO and return its result. first and Watch read LiveData by observing it and driving
 * Robolectric's main looper. closeDatabases resets both database singletons between tests.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.MSTVDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Runs the stores' calls as the app does: suspend methods and blocking reads off the main thread, LiveData observed on it. */
final class StoreTestSupport {

    private StoreTestSupport() {}

    /** Calls a view-model method that takes a Continuation, on Dispatchers.IO, and waits for it. */
    static Object suspend(Function<Continuation, Object> call) throws InterruptedException {
        // The block's own Continuation goes straight to the view-model method, so a call that
        // suspends resumes runBlocking's coroutine when done and runBlocking returns that result.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> call.apply((Continuation) continuation));
    }

    /** Runs a blocking store call on Dispatchers.IO (the stores refuse the main thread). */
    static <T> T offMain(Supplier<T> call) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> call.get());
    }

    /** The first value the LiveData gives once observed. */
    static <T> T first(LiveData<T> liveData) throws InterruptedException {
        Watch<T> watch = new Watch<>(liveData);
        // An always-true condition returns as soon as any value has arrived, the newest one if
        // several came in one idle pass.
        T value = watch.until(v -> true);
        // Removing the observer keeps later emissions from piling up in a Watch nobody reads.
        liveData.removeObserver(watch);
        return value;
    }

    /** Observes a LiveData, as a screen does, and waits for the value it shows to meet a condition. */
    static final class Watch<T> implements Observer<T> {
        final List<T> values = new ArrayList<>();

        Watch(LiveData<T> liveData) {
            liveData.observeForever(this);
        }

        @Override
        public void onChanged(T value) {
            values.add(value);
        }

        T until(Predicate<T> condition) throws InterruptedException {
            // Ten seconds in all, polled every 5 ms.
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                // LiveData hands values to the main looper; idling it runs those tasks so
                // onChanged records them.
                shadowOf(Looper.getMainLooper()).idle();
                // Only the newest value is tested; the older ones are kept for the failure
                // message.
                if (!values.isEmpty() && condition.test(values.get(values.size() - 1))) {
                    return values.get(values.size() - 1);
                }
                Thread.sleep(5);
            }
            throw new AssertionError("no such value; the LiveData gave " + values);
        }
    }

    /** Each test opens its own database files: the providers' instances are closed and dropped. */
    static void closeDatabases() {
        // Set to null after closing, so no later test reaches a closed instance through this
        // field.
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
        if (MSTVDatabase.instance != null) {
            MSTVDatabase.instance.close();
            MSTVDatabase.instance = null;
        }
    }
}
