/*
 * A RecyclerView adapter that also serves Glide's list preloader, with every callback passed
 * unchanged to a private native method whose body belongs to the managed peer. The static block
 * registers the class and those native methods with the Mono runtime before any instance exists,
 * so the calls can resolve. RecyclerView reads getItemCount and getItemViewType, builds holders in
 * onCreateViewHolder, fills them in onBindViewHolder and releases them through onViewRecycled. The
 * preloader pairs getPreloadItems with getPreloadRequestBuilder for each item returned.
 */
package dalvafen;

public class VideoHorizontalAdapterShorts
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer,
		com.bumptech.glide.ListPreloader.PreloadModelProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native name, its JNI signature and the handler getter, then
		// optionally the managed type that supplies it; for example n_getItemId:(I)J takes an int
		// position and returns a long. The two preload entries name the Glide provider invoker
		// because those methods come from the interface, not the Adapter base class.
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_onViewRecycled:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnViewRecycled_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_getPreloadItems:(I)Ljava/util/List;:GetGetPreloadItems_IHandler:Bumptech.Glide.ListPreloader/IPreloadModelProviderInvoker, Xamarin.Android.Glide\n" +
			"n_getPreloadRequestBuilder:(Ljava/lang/Object;)Lcom/bumptech/glide/RequestBuilder;:GetGetPreloadRequestBuilder_Ljava_lang_Object_Handler:Bumptech.Glide.ListPreloader/IPreloadModelProviderInvoker, Xamarin.Android.Glide\n" +
			"";
		mono.android.Runtime.register ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterShorts, PlayTube", VideoHorizontalAdapterShorts.class, __md_methods);
	}


	public VideoHorizontalAdapterShorts ()
	{
		super ();
		// Activation runs only when the object is exactly this class; the empty signature string
		// selects the managed parameterless constructor.
		if (getClass () == VideoHorizontalAdapterShorts.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterShorts, PlayTube", "", this, new java.lang.Object[] {  });
	}


	public VideoHorizontalAdapterShorts (android.app.Activity activity)
	{
		super ();
		// The signature string names the managed Activity type, so the managed constructor that
		// takes the activity receives it.
		if (getClass () == VideoHorizontalAdapterShorts.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterShorts, PlayTube", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
	}


	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);


	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	public int getItemViewType (int position)
	{
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	public void onViewRecycled (androidx.recyclerview.widget.RecyclerView.ViewHolder holder)
	{
		n_onViewRecycled (holder);
	}

	private native void n_onViewRecycled (androidx.recyclerview.widget.RecyclerView.ViewHolder holder);


	public java.util.List getPreloadItems (int position)
	{
		// The list the peer returns goes to the preloader, which then asks
		// getPreloadRequestBuilder for a request for each element.
		return n_getPreloadItems (position);
	}

	private native java.util.List n_getPreloadItems (int position);


	public com.bumptech.glide.RequestBuilder getPreloadRequestBuilder (java.lang.Object item)
	{
		return n_getPreloadRequestBuilder (item);
	}

	private native com.bumptech.glide.RequestBuilder n_getPreloadRequestBuilder (java.lang.Object item);


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is created on the first call, and each added object then stays strongly
		// reachable from Java for as long as this adapter is.
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
