/*
 * A RecyclerView view holder carrying no Java logic; the static block registers its managed type
 * with the Mono runtime and the constructor activates that type with the view.
 */
package dalvafen;

public class VideoHorizontalSmallAdapterViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PlayTube.Activities.Videos.Adapters.VideoHorizontalSmallAdapterViewHolder, PlayTube", VideoHorizontalSmallAdapterViewHolder.class, __md_methods);
	}


	public VideoHorizontalSmallAdapterViewHolder (android.view.View view)
	{
		super (view);
		// The check skips activation for subclasses, which activate through their own
		// constructors.
		if (getClass () == VideoHorizontalSmallAdapterViewHolder.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoHorizontalSmallAdapterViewHolder, PlayTube", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		// Safe to call before any add, since a null list is skipped; otherwise the references are
		// dropped but the list is kept.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
