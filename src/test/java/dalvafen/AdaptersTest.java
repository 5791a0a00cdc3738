/*
 * Drives the two horizontal video adapters and four view holders under Robolectric, with the test
 * itself answering for the managed code. handInManagedAdapter registers answers keyed by the
 * adapter's twin type. showsRow then lays out a real RecyclerView and checks that the calls
 * recorded on the twin include each adapter handler that RecyclerView reaches. The preload test
 * calls the Glide provider methods directly. The holder test checks that each holder keeps its
 * view and activates its twin with it.
 */
package dalvafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import java.util.List;
import java.util.function.Function;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private static final String[] ITEMS = {"first video", "second video"};

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private RequestBuilder<?> lastRequest;

    /** Plays the managed adapter: two items, each shown in a TextView held by the given holder peer. */
    private void handInManagedAdapter(RecyclerView.Adapter<?> adapter, Function<View, RecyclerView.ViewHolder> holder) {
        // Runtime.call looks answers up by twin.type, so the adapter's constructor must already
        // have activated it. A later handIn for the same type replaces the earlier answers.
        Runtime.handIn(TypeManager.twinOf(adapter).type, (peer, handler, args) -> switch (handler) {
            case "GetGetItemCountHandler" -> ITEMS.length;
            case "GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler" ->
                    holder.apply(new TextView(((ViewGroup) args[0]).getContext()));
            // The position is args[1], so position 0 shows "first video".
            case "GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler" -> {
                ((TextView) ((RecyclerView.ViewHolder) args[0]).itemView).setText(ITEMS[(Integer) args[1]]);
                yield null;
            }
            case "GetGetPreloadItems_IHandler" -> List.of(ITEMS[(Integer) args[0]]);
            // The assignment both returns the builder and saves it, so the preload test can check
            // that the adapter hands back this very object.
            case "GetGetPreloadRequestBuilder_Ljava_lang_Object_Handler" -> lastRequest = Glide.with(activity).load(args[0]);
            // BASE makes Runtime.call run the adapter's superclass method, which is how item view
            // type, item id and recycling get answered.
            default -> Runtime.BASE;
        });
    }

    private void showsRow(RecyclerView.Adapter<?> adapter, Class<?> holderClass, Function<View, RecyclerView.ViewHolder> holder) {
        handInManagedAdapter(adapter, holder);
        // Stable ids make RecyclerView ask for item ids, so GetGetItemId_IHandler shows up in the
        // calls. RecyclerView throws if this is set once an adapter has observers, so it comes
        // before setAdapter.
        adapter.setHasStableIds(true);
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
        // An exact 2000 by 200 pixels leaves room for both wrap-content TextViews, so layout
        // creates and binds both items.
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 2000, 200);
        assertEquals(ITEMS.length, row.getChildCount());
        for (int i = 0; i < ITEMS.length; i++) {
            RecyclerView.ViewHolder shown = row.getChildViewHolder(row.getChildAt(i));
            assertSame(holderClass, shown.getClass());
            assertEquals(ITEMS[i], ((TextView) shown.itemView).getText().toString());
        }
        // Detaching the adapter recycles the bound holders, which forwards onViewRecycled. Without
        // this step, that handler would be missing from the check below.
        row.setAdapter(null);
        // Calls are recorded as handler[args], so "GetGetItemCountHandler[]" reduces to
        // "GetGetItemCountHandler".
        List<String> handlers = TypeManager.twinOf(adapter).calls.stream().map(c -> c.substring(0, c.indexOf('['))).toList();
        for (String handler : List.of("GetGetItemCountHandler", "GetGetItemViewType_IHandler", "GetGetItemId_IHandler",
                "GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler",
                "GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler",
                "GetOnViewRecycled_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler")) {
            assertTrue(handler + " in " + handlers, handlers.contains(handler));
        }
    }

    @Test
    public void shortsRowShowsManagedItems() {
        showsRow(new VideoHorizontalAdapterShorts(activity), VideoHorizontalAdapterShortsViewHolder.class,
                VideoHorizontalAdapterShortsViewHolder::new);
    }

    @Test
    public void smallRowShowsManagedItems() {
        showsRow(new VideoHorizontalSmallAdapter(), VideoHorizontalSmallAdapterViewHolder.class,
                VideoHorizontalSmallAdapterViewHolder::new);
    }

    @Test
    public void preloadHandsBackManagedModelsAndRequests() {
        List<RecyclerView.Adapter<?>> adapters = List.of(new VideoHorizontalAdapterShorts(activity), new VideoHorizontalSmallAdapter());
        for (RecyclerView.Adapter<?> adapter : adapters) {
            // No holder factory is needed, because preloading never creates view holders.
            handInManagedAdapter(adapter, null);
            ListPreloader.PreloadModelProvider<Object> provider = (ListPreloader.PreloadModelProvider<Object>) adapter;
            assertEquals(List.of(ITEMS[1]), provider.getPreloadItems(1));
            RequestBuilder<?> request = provider.getPreloadRequestBuilder(ITEMS[1]);
            assertSame(lastRequest, request);
        }
    }

    @Test
    public void holdersWrapTheirViewAndActivateTheirTwinWithIt() {
        List<Function<View, RecyclerView.ViewHolder>> holders = List.of(VideoBigAdapterViewHolder::new,
                VideoHorizontalAdapterViewHolder::new, VideoHorizontalAdapterShortsViewHolder::new,
                VideoHorizontalSmallAdapterViewHolder::new);
        for (Function<View, RecyclerView.ViewHolder> holder : holders) {
            View view = new View(activity);
            RecyclerView.ViewHolder wrapped = holder.apply(view);
            assertSame(view, wrapped.itemView);
            TypeManager.Twin twin = TypeManager.twinOf(wrapped);
            assertEquals("Android.Views.View, Mono.Android", twin.signature);
            assertArrayEquals(new Object[] {view}, twin.args);
        }
    }
}
