/*
 * Checks DispatchingLambda, which takes an index and one argument and, on invoke, runs the
 * behaviour the index selects on that argument. Each test builds the argument object, calls run,
 * and checks either the return value or how the argument's state changed. Indices 0 and 2 to 18
 * are covered here, while index 1 needs a real view and is checked under Robolectric.
 */
package text.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.c2_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.r1_2;
import com.reactnativestripesdk.StripeSdkModule;
import contexts.ContextProvider;
import descriptors.BuiltDescriptor;
import descriptors.DescriptorKind;
import descriptors.ScopedDescriptor;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import listeners.ListenerGroup;
import model.Payload;
import navigation.NavController;
import navigation.NavInflater;
import navigation.NavStateHolder;
import org.junit.Test;
import popup.PopupLayout;
import serialization.BaseClassSerializer;
import share.ContextHolder;
import version.Version;
import viewinterop.InteropViewHolder;

public class DispatchingLambdaTest {

    private static Object run(int index, Object arg) {
        return new DispatchingLambda(index, arg).invoke();
    }

    @Test
    public void releaseCountsDownToZero() {
        AdapterWithRefCount adapter = new AdapterWithRefCount("x");
        adapter.refCount.setIntValue(2);
        // Index 0 decrements refCount and returns whether it reached zero: from 2 it goes to 1 and
        // returns false, then to 0 and returns true.
        assertEquals(false, run(0, adapter));
        assertEquals(true, run(0, adapter));
        assertEquals(0, adapter.refCount.intValue());
        // A third call takes the count to -1 and throws, with that value named in the message.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(0, adapter));
        assertEquals("AdapterWithRefCount.decrementRefCount called too many times (refCount=-1)", e.getMessage());
        AdapterWithRefCount noAdapter = new AdapterWithRefCount(null);
        noAdapter.refCount.setIntValue(1);
        // With a null adapter, the call that reaches zero throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(0, noAdapter));
    }

    @Test
    public void updateBlockRunsOnlyWhenPresent() {
        int[] count = {0};
        InteropViewHolder holder = new InteropViewHolder(() -> {
            count[0]++;
            return Unit.INSTANCE;
        });
        // Index 2 runs the update block only when hasUpdateBlock is set, so the first call leaves
        // count at 0.
        run(2, holder);
        assertEquals(0, count[0]);
        holder.setHasUpdateBlock(true);
        run(2, holder);
        assertEquals(1, count[0]);
    }

    @Test
    public void popupIsPositionableOnceBothAreKnown() {
        PopupLayout popup = new PopupLayout();
        popup.setPopupContentSize(5L);
        // Index 3 returns false while only the content size is set, and true once the parent
        // layout coordinates are set as well.
        assertEquals(false, run(3, popup));
        popup.setParentLayoutCoordinates(new Object());
        assertEquals(true, run(3, popup));
    }

    @Test
    public void savedStateHandlesViewModelIsKeptInTheStore() {
        Map<String, Object> store = new HashMap<>();
        c2_2 owner = () -> store;
        // Index 6 gets or creates an r1_2 under the saved-state key in the owner's store, so a
        // second call returns the same object.
        Object model = run(6, owner);
        assertTrue(model instanceof r1_2);
        assertSame(model, run(6, owner));
        assertSame(model, store.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
    }

    @Test
    public void descriptorsOfABaseClassSerializer() {
        // Index 17 builds a polymorphic descriptor with the serial name
        // kotlinx.serialization.Polymorphic, no type parameters and the elements type and value.
        // The descriptor is wrapped in a ScopedDescriptor that carries the serializer's base
        // class.
        ScopedDescriptor scoped = (ScopedDescriptor) run(17, new BaseClassSerializer(JvmClassMappingKt.getKotlinClass(String.class)));
        BuiltDescriptor built = (BuiltDescriptor) scoped.getOriginal();
        assertEquals(JvmClassMappingKt.getKotlinClass(String.class), scoped.getBaseClass());
        assertEquals("kotlinx.serialization.Polymorphic", built.getSerialName());
        assertEquals(DescriptorKind.polymorphic, built.getKind());
        assertEquals(0, built.getTypeParameters().length);
        assertEquals(Arrays.asList("type", "value"), built.getElementNames());
        BuiltDescriptor same = (BuiltDescriptor) ((ScopedDescriptor) run(17, new BaseClassSerializer(
                JvmClassMappingKt.getKotlinClass(String.class)))).getOriginal();
        // Index 18 gives equal results for two separately built descriptors, so the result depends
        // on their content rather than on their identity.
        assertEquals(run(18, built), run(18, same));
    }

    @Test
    public void oneLineRoles() {
        Context context = new ContextWrapper(null) {
            @Override
            public String getPackageName() {
                return "com.example.app";
            }
        };
        Fragment fragment = new Fragment();
        // Index 4 returns the fragment's default view-model factory, and index 5 clears holder.b
        // to null.
        assertSame(fragment.getDefaultViewModelProviderFactory(), run(4, fragment));
        l_2 holder = new l_2();
        holder.b = "x";
        run(5, holder);
        assertEquals(null, holder.b);
        // Index 7 yields a NavInflater, index 8 wraps the context in a ContextProvider, and index
        // 9 returns Unit.
        assertTrue(run(7, new NavController()) instanceof NavInflater);
        assertSame(context, ((ContextProvider) run(8, context)).getContext());
        assertEquals(Unit.INSTANCE, run(9, new NavStateHolder()));
        // Index 10 packs the version into one BigInteger with major at bit 64, minor at bit 32 and
        // patch in the low bits: 2^64 + 2·2^32 + 3 = 18446744082299486211.
        assertEquals(new BigInteger("18446744082299486211"), run(10, new Version(1, 2, 3)));
        // Index 11 gets the module from the d_2 supplier and returns the module's context.
        assertSame(context, run(11, new com.facebook.react.bridge.d_2(() -> new StripeSdkModule(context))));
        List<Integer> calls = new ArrayList<>();
        // Index 12 calls each listener in list order.
        run(12, new ListenerGroup(Arrays.asList(() -> calls.add(1), () -> calls.add(2))));
        assertEquals(Arrays.asList(1, 2), calls);
        // Index 13 renders an empty Payload as "{}", and index 14 appends .flutter.share_provider
        // to the package name.
        assertEquals("{}", run(13, new Payload()));
        assertEquals("com.example.app.flutter.share_provider", run(14, new ContextHolder(context)));
        // Index 15 turns the array into a list, and index 16 returns the context it was given.
        assertEquals(Arrays.asList("a", 1), run(15, new Object[] {"a", 1}));
        assertSame(context, run(16, context));
    }
}
