/*
 * A RecyclerView view holder that only wraps a managed peer: the static block names the managed
 * type to the Mono runtime, and the constructor activates that type with the given view.
 */
package dalvafen;

public class VideoHorizontalAdapterShortsViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// An empty method list binds no native methods, since this holder overrides nothing on the
		// Java side.
		__md_methods = 
			"";
		mono.android.Runtime.register ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterShortsViewHolder, PlayTube", VideoHorizontalAdapterShortsViewHolder.class, __md_methods);
	}


	public VideoHorizontalAdapterShortsViewHolder (android.view.View view)
	{
		super (view);
		if (getClass () == VideoHorizontalAdapterShortsViewHolder.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterShortsViewHolder, PlayTube", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Created lazily on the first call, the list keeps each added object strongly reachable
		// while this holder lives.
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
