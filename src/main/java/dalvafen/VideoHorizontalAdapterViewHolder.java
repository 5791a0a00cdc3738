/*
 * A RecyclerView view holder whose behaviour all sits in its managed peer, registered with the
 * Mono runtime in the static block and activated from the constructor with the view.
 */
package dalvafen;

public class VideoHorizontalAdapterViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterViewHolder, PlayTube", VideoHorizontalAdapterViewHolder.class, __md_methods);
	}


	public VideoHorizontalAdapterViewHolder (android.view.View view)
	{
		super (view);
		// Only the exact class activates here; for a subclass the test fails and its own
		// constructor activates instead.
		if (getClass () == VideoHorizontalAdapterViewHolder.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalAdapterViewHolder, PlayTube", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		// Does nothing before the first add; afterwards it empties the list but keeps it
		// allocated.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
