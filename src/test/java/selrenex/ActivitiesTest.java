/*
 * Checks the activities and nine peer classes against the calls their managed twins record. The
 * lifecycle tests assert the exact ordered list of forwarded handlers, so any callback forwarded
 * or dropped beyond those listed fails them. The reference test watches a weak reference across
 * garbage collections. It shows that each peer's monodroidAddReference holds an object strongly
 * until monodroidClearReferences runs.
 */
package selrenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import dalvafen.VideoBigAdapterViewHolder;
import dalvafen.VideoHorizontalAdapterShorts;
import dalvafen.VideoHorizontalAdapterShortsViewHolder;
import dalvafen.VideoHorizontalAdapterViewHolder;
import dalvafen.VideoHorizontalSmallAdapter;
import dalvafen.VideoHorizontalSmallAdapterViewHolder;
import java.lang.ref.WeakReference;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    public void appStartsAndForwardsLifecycleAndMemoryCalls() {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        FirstActivity activity = controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        activity.onTrimMemory(40);
        activity.onLowMemory();
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
        // Start, stop and destroy are absent from the expected list, so FirstActivity must not
        // forward them. The trim level shows up as the argument 40.
        assertEquals(List.of("GetOnCreate_Landroid_os_Bundle_Handler[null]", "GetOnResumeHandler[]",
                        "GetOnTrimMemory_IHandler[40]", "GetOnLowMemoryHandler[]", "GetOnPauseHandler[]"),
                TypeManager.twinOf(activity).calls);
    }

    @Test
    public void registrationScreenShowsItsContentLayout() {
        int layout = android.R.layout.simple_list_item_1;
        // ActivityController.of takes a ready instance, because the layout has to go to the int
        // constructor and buildActivity would construct the activity itself.
        ActivityController<RegisterActivity> controller = ActivityController.of(new RegisterActivity(layout)).setup();
        assertNotNull(controller.get().findViewById(android.R.id.text1));
        controller.pause().stop().destroy();
        TypeManager.Twin twin = TypeManager.twinOf(controller.get());
        assertTrue(twin.type, twin.type.contains(".RegisterActivity, "));
        assertEquals("System.Int32, mscorlib", twin.signature);
        assertArrayEquals(new Object[] {layout}, twin.args);
        // Unlike FirstActivity, this activity is expected to forward destroy.
        assertEquals(List.of("GetOnCreate_Landroid_os_Bundle_Handler[null]", "GetOnResumeHandler[]",
                "GetOnPauseHandler[]", "GetOnDestroyHandler[]"), twin.calls);
    }

    @Test
    public void referencesStayReachableUntilCleared() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<IGCUserPeer> peers = List.of(new FirstActivity(), new RegisterActivity(), new SocialLoginBaseActivity(),
                new VideoHorizontalAdapterShorts(), new VideoHorizontalSmallAdapter(),
                new VideoBigAdapterViewHolder(view), new VideoHorizontalAdapterViewHolder(view),
                new VideoHorizontalAdapterShortsViewHolder(view), new VideoHorizontalSmallAdapterViewHolder(view));
        for (IGCUserPeer peer : peers) {
            peer.monodroidClearReferences();
            // keep returns only a weak reference, so once refList lets go, nothing in this frame
            // still holds the object.
            WeakReference<Object> kept = keep(peer);
            // While refList holds the object, a collection must not clear the weak reference.
            System.gc();
            assertNotNull(peer.getClass().getName(), kept.get());
            peer.monodroidClearReferences();
            // System.gc only requests a collection, so it is retried up to 20 times before the
            // weak reference has to be cleared.
            for (int i = 0; i < 20 && kept.get() != null; i++) {
                System.gc();
            }
            assertNull(peer.getClass().getName(), kept.get());
        }
    }

    private static WeakReference<Object> keep(IGCUserPeer peer) {
        Object obj = new Object();
        peer.monodroidAddReference(obj);
        return new WeakReference<>(obj);
    }
}
