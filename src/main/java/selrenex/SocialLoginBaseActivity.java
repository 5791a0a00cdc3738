/*
 * Java peer that registers under its managed type name with an empty method table, so registration
 * binds no native methods and the Android callbacks run the AppCompatActivity code. Each
 * constructor activates a managed twin with its own arguments, and refList keeps objects that the
 * managed side hands in reachable until monodroidClearReferences empties it.
 */
package selrenex;

/**
 * Java peer for the managed SocialLoginBaseActivity, the base of RegisterActivity; it overrides
 * nothing, so no method is forwarded.
 */
public class SocialLoginBaseActivity
        extends androidx.appcompat.app.AppCompatActivity
        implements
        mono.android.IGCUserPeer {
    public static final String __md_methods;
    static {
        __md_methods =
                "";
        mono.android.Runtime.register(
                "PlayTube.Activities.Default.SocialLoginBaseActivity, PlayTube",
                SocialLoginBaseActivity.class, __md_methods);
    }

    public SocialLoginBaseActivity() {
        super();
        // Only an exact SocialLoginBaseActivity activates here. A subclass such as
        // RegisterActivity runs this constructor too, and TypeManager.Activate would reject both
        // its type name and a second twin for the same peer.
        if (getClass() == SocialLoginBaseActivity.class) {
            mono.android.TypeManager.Activate(
                    "PlayTube.Activities.Default.SocialLoginBaseActivity, PlayTube",
                    "", this, new java.lang.Object[]{});
        }
    }

    public SocialLoginBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() == SocialLoginBaseActivity.class) {
            mono.android.TypeManager.Activate(
                    "PlayTube.Activities.Default.SocialLoginBaseActivity, PlayTube",
                    "System.Int32, mscorlib",
                    this, new java.lang.Object[]{contentLayoutId});
        }
    }

    private java.util.ArrayList refList;

    @Override
    public void monodroidAddReference(final java.lang.Object obj) {
        if (refList == null) {
            refList = new java.util.ArrayList();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }
}
