/*
 * Drives library classes that ship inside the app the way their own libraries call them, under
 * Robolectric. Parcelables are written, rewound and read back through their CREATORs, and
 * hand-built safe-parcel headers check that unknown fields are skipped and oversized ones
 * rejected. Other tests cover binder-to-interface resolution, package lookups for the app itself,
 * a Chip's listener and outline, and how a worker's result is set. TestApp.reset runs before each
 * test, and one Binder stands in as the remote peer whose identity is compared.
 */
package app;

import static org.junit.Assert.*;

import adclient.*;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Outline;
import android.os.*;
import androidx.work.ListenableWorker.Result.Retry;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.ads.parcel.*;
import app.ads.wrapper.ObjectWrapper.ObjectWrapperStub;
import app.ads.wrapper.ObjectWrapperProxy;
import app.pkg.PackageInfoHelper;
import app.work.stop.WorkerResultSetter;
import com.google.android.material.chip.Chip;
import info.syviren.chat.master.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Library pieces among the app's files, called as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Binder remote = new Binder();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /**
     * Without the rewind the creator would start reading at the end of the written data.
     */
    private static <T> T copy(Parcelable.Creator<T> creator, Parcelable written) {
        Parcel p = Parcel.obtain();
        written.writeToParcel(p, 0);
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    /** Unknown field 9 (given size, one int), field 1 = true, one int past the end. */
    private static Parcel withUnknownField(int size) {
        Parcel p = Parcel.obtain();
        // The object header is followed by its fields: first the unknown field 9, then field 1.
        int start = SafeParcelWriter.beginObjectHeader(p, 20293);
        // The field header keeps the field id in the low 16 bits and the byte size above them.
        p.writeInt(9 | size << 16);
        p.writeInt(7);
        SafeParcelWriter.writeBoolean(p, 1, true);
        SafeParcelWriter.finishObjectHeader(p, start);
        // This trailing int gives a size of 16 real bytes to run into. Those bytes lie past the
        // object's end (7, then field 1's header and value), so the read fails on the object
        // bound, not on the parcel's end.
        p.writeInt(0);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void parcelsReadBackAsWritten() {
        AppEventListenerStub local = new AppEventListenerStub() {};
        AppEventParcel e = copy(AppEventParcel.CREATOR, new AppEventParcel(true, local, remote));
        // The checks use ==, so both the local listener and the binder must come back as the very
        // same objects.
        assertTrue(e.enabled && e.listener == local && e.binder == remote);
        e = copy(AppEventParcel.CREATOR, new AppEventParcel(false, null, null));
        assertFalse(e.enabled || e.listener != null || e.binder != null);
        BinderBooleanParcel b = copy(BinderBooleanParcel.CREATOR, new BinderBooleanParcel(true, remote));
        assertTrue(b.success && b.binder == remote);
    }

    @Test
    public void creatorsSkipUnknownFieldsAndRefuseOverruns() {
        // With size 4 the reader skips exactly the int 7 and still reaches field 1 = true.
        assertTrue(AppEventParcel.CREATOR.createFromParcel(withUnknownField(4)).enabled);
        assertTrue(BinderBooleanParcel.CREATOR.createFromParcel(withUnknownField(4)).success);
        // With size 16 the skip would pass the object's end, and both creators throw.
        assertThrows(BadParcelableException.class, () -> AppEventParcel.CREATOR.createFromParcel(withUnknownField(16)));
        assertThrows(BadParcelableException.class, () -> BinderBooleanParcel.CREATOR.createFromParcel(withUnknownField(16)));
    }

    @Test
    public void bindersResolveToNullLocalOrProxy() {
        ObjectWrapperStub wrapper = new ObjectWrapperStub() {};
        // asInterface maps null to null, a local stub to itself, and any other binder to a proxy
        // that wraps it.
        assertNull(ObjectWrapperStub.asInterface(null));
        assertSame(wrapper, ObjectWrapperStub.asInterface(wrapper));
        assertSame(remote, ((ObjectWrapperProxy) ObjectWrapperStub.asInterface(remote)).asBinder());
        // A raw binder given as the listener comes back wrapped in an AppEventListenerProxy over
        // that same binder.
        assertSame(remote, ((AppEventListenerProxy) new AppEventParcel(true, remote, null).listener).asBinder());
    }

    @Test
    public void packageInfoOfTheApp() throws Exception {
        String pkg = app.getPackageName();
        PackageInfoHelper helper = new PackageInfoHelper(app);
        assertEquals(pkg, helper.getPackageInfo(0, pkg).packageName);
        assertEquals(pkg, helper.getApplicationInfo(0, pkg).packageName);
        assertEquals(app.getString(R.string.app_name), helper.getApplicationLabel(pkg).toString());
        // An unknown package name throws for the label lookup.
        assertThrows(NameNotFoundException.class, () -> helper.getApplicationLabel("no.such.app"));
        assertFalse(helper.isCallerInstantApp());
    }

    @Test
    public void chipForwardsChecksToItsListenerAndOutlinesItsDrawable() {
        Chip chip = new Chip(app, null);
        // This first toggle checks the chip before any listener is set, so it is not recorded.
        chip.toggle();
        List<Boolean> seen = new ArrayList<>();
        chip.setOnCheckedChangeListener((button, checked) -> seen.add(checked));
        // The second toggle unchecks the chip, so the listener sees exactly one false.
        chip.toggle();
        assertEquals(List.of(false), seen);
        chip.chipDrawable.setBounds(0, 0, 100, 40);
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        // With bounds of 100 by 40, the outline radius of 20 is half the height.
        assertEquals(20, outline.getRadius(), 0);
    }

    @Test
    public void workerRetriesWhenConstraintsUnmetElseFollowsGivenFuture() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture given = new SettableFuture();
        // With the constraints unmet the result is Retry; otherwise the worker's future waits for
        // the given one and takes its value.
        worker.areConstraintsUnmet = true;
        new WorkerResultSetter(worker, given).run();
        assertTrue(worker.future.get() instanceof Retry);
        worker = new ConstraintTrackingWorker();
        new WorkerResultSetter(worker, given).run();
        // The value is set after run(), so the worker's future must follow the given future rather
        // than copy it once.
        given.set("done");
        assertEquals("done", worker.future.get());
    }
}
