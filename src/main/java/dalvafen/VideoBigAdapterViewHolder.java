/*
 * A RecyclerView view holder with no Java-side logic: the static block registers it with the Mono
 * runtime under its managed type, and the constructor passes the view to the matching managed
 * constructor.
 */
package dalvafen;

public class VideoBigAdapterViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PlayTube.Activities.Videos.Adapters.VideoBigAdapterViewHolder, PlayTube", VideoBigAdapterViewHolder.class, __md_methods);
	}


	public VideoBigAdapterViewHolder (android.view.View view)
	{
		super (view);
		// Activation runs only for this exact class, so a subclass's own constructor does its
		// activation instead.
		if (getClass () == VideoBigAdapterViewHolder.class)
			mono.android.TypeManager.Activate ("PlayTube.Activities.Videos.Adapters.VideoBigAdapterViewHolder, PlayTube", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
