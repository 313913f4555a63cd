package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.DeadObjectException;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashFilterTest {

    private static StackTraceElement frame(String cls, String method) {
        return new StackTraceElement(cls, method, "F.java", 1);
    }

    private static <T extends Throwable> T at(T t, StackTraceElement... frames) {
        t.setStackTrace(frames);
        return t;
    }

    private static final StackTraceElement SYSTEM = frame("android.view.View", "draw");
    private static final StackTraceElement APP = frame("com.lorvelia.housekeeper.TMainActivity", "onCreate");

    @Test
    public void knownLibraryAndSystemCrashesAreIgnored() {
        assertTrue(CrashFilter.isIgnorableCrash(new NullPointerException("throw with null exception")));
        assertTrue(CrashFilter.isIgnorableCrash(at(new RuntimeException(
                "Using WebView from more than one process at once with the same data directory is not supported"), APP)));
        assertTrue(CrashFilter.isIgnorableCrash(at(new IllegalStateException("Results have already been set"),
                frame("com.google.android.gms.tasks.TaskCompletionSource", "setResult"), APP)));
        assertTrue(CrashFilter.isIgnorableCrash(at(new NullPointerException("Attempt to invoke org.json.b.put"), APP)));
        assertTrue(CrashFilter.isIgnorableCrash(at(new DeadObjectException(), APP)));
    }

    @Test
    public void systemOnlyExceptionsAreIgnoredButNotOnesFromAppCode() {
        assertTrue(CrashFilter.isIgnorableCrash(at(new IllegalArgumentException("bad"), SYSTEM)));
        assertFalse(CrashFilter.isIgnorableCrash(at(new IllegalArgumentException("bad"), SYSTEM, APP)));
        assertTrue(CrashFilter.isIgnorableCrash(at(new RemoteException("gone"), SYSTEM)));
        assertFalse(CrashFilter.isIgnorableCrash(at(new RemoteException("gone"), APP)));
        assertTrue(CrashFilter.isIgnorableCrash(at(new Resources.NotFoundException("res"), SYSTEM)));
        // An app frame in the cause counts too.
        Resources.NotFoundException withAppCause = at(new Resources.NotFoundException("res"), SYSTEM);
        withAppCause.initCause(at(new RuntimeException("inner"), APP));
        assertFalse(CrashFilter.isIgnorableCrash(withAppCause));
    }

    @Test
    public void assetLookupNullPointersAreIgnoredThroughTheCauseChain() {
        NullPointerException npe = at(new NullPointerException(), APP);
        npe.initCause(at(new NullPointerException(), frame("android.content.res.AssetManager", "getResourceValue")));
        assertTrue(CrashFilter.isIgnorableCrash(npe));
        assertFalse(CrashFilter.isIgnorableCrash(at(new NullPointerException(), APP)));
    }

    @Test
    public void appCrashesAreNotIgnored() {
        assertFalse(CrashFilter.isIgnorableCrash(at(new IllegalStateException("broken"), SYSTEM, APP)));
        assertFalse(CrashFilter.isIgnorableCrash(at(new OutOfMemoryError(), SYSTEM)));
    }
}
