/*
 * A RecyclerView adapter and Glide preload provider whose methods each forward to a private native
 * counterpart implemented by the managed peer. The static block registers the class and every
 * native method with the Mono runtime, which must happen before any forward can run. RecyclerView
 * drives the item count, view type, create, bind and recycle callbacks, while Glide's preloader
 * takes items from getPreloadItems and turns each into a request through getPreloadRequestBuilder.
 */
package dalvafen;

public class VideoHorizontalSmallAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer,
		com.bumptech.glide.ListPreloader.PreloadModelProvider
{
/** @hide */
	public static final String __md_methods;
	static {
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
		mono.android.Runtime.register ("PlayTube.Activities.Videos.Adapters.VideoHorizontalSmallAdapter, PlayTube", VideoHorizontalSmallAdapter.class, __md_methods);
	}


	public VideoHorizontalSmallAdapter ()
	{
		super ();
		// The exact-class check keeps a subclass from being activated twice; the empty signature
		// picks the managed no-argument constructor.
		if (getClass () == VideoHorizontalSmallAdapter.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalSmallAdapter, PlayTube", "", this, new java.lang.Object[] {  });
	}


	public VideoHorizontalSmallAdapter (android.app.Activity activity)
	{
		super ();
		// Passing the managed Activity type name lets the runtime choose the managed constructor
		// that accepts the activity.
		if (getClass () == VideoHorizontalSmallAdapter.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalSmallAdapter, PlayTube", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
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
		return n_getPreloadItems (position);
	}

	private native java.util.List n_getPreloadItems (int position);


	public com.bumptech.glide.RequestBuilder getPreloadRequestBuilder (java.lang.Object item)
	{
		// Receives one element from the list that getPreloadItems returned and lets the peer build
		// the Glide request for it.
		return n_getPreloadRequestBuilder (item);
	}

	private native com.bumptech.glide.RequestBuilder n_getPreloadRequestBuilder (java.lang.Object item);


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// On first use the list is allocated; every object added stays referenced from Java until
		// monodroidClearReferences runs.
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
