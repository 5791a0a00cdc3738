/*
 * Serves as the Java peer of a managed registration activity built on SocialLoginBaseActivity,
 * sending onCreate, onResume, onPause and onDestroy to private native methods. The static block
 * registers those methods with the Mono runtime through __md_methods when the class loads. The
 * constructors activate the managed counterpart only for this exact class, and refList holds
 * objects for the runtime until it clears them.
 */
package selrenex;

public class RegisterActivity
        extends SocialLoginBaseActivity
        implements
        mono.android.IGCUserPeer {
    /**
     * Each entry gives a native method name, its JNI signature and the managed handler getter; the
     * four entries line up with the four native methods below.
     */
    public static final String __md_methods;
    static {
        __md_methods =
                "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
                "n_onResume:()V:GetOnResumeHandler\n" +
                "n_onPause:()V:GetOnPauseHandler\n" +
                "n_onDestroy:()V:GetOnDestroyHandler\n" +
                "";
        // Binds this Java peer to its managed type and native method handlers
        mono.android.Runtime.register(
                "PlayTube.Activities.Default.RegisterActivity, PlayTube",
                RegisterActivity.class, __md_methods);
    }

    public RegisterActivity() {
        super();
        // A subclass instance skips activation here, so a more derived peer can activate its own
        // managed type.
        if (getClass() == RegisterActivity.class) {
            mono.android.TypeManager.Activate(
                    "PlayTube.Activities.Default.RegisterActivity, PlayTube",
                    "", this, new java.lang.Object[]{});
        }
    }

    public RegisterActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Argument type string must match contentLayoutId so the int constructor is the one
        // activated.
        if (getClass() == RegisterActivity.class) {
            mono.android.TypeManager.Activate(
                    "PlayTube.Activities.Default.RegisterActivity, PlayTube",
                    "System.Int32, mscorlib",
                    this, new java.lang.Object[]{contentLayoutId});
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(android.os.Bundle savedInstanceState);

    @Override
    public void onResume() {
        n_onResume();
    }

    private native void n_onResume();

    @Override
    public void onPause() {
        n_onPause();
    }

    private native void n_onPause();

    @Override
    public void onDestroy() {
        // Teardown is left to the managed handler, and the Java superclass onDestroy is not called
        // from here.
        n_onDestroy();
    }

    private native void n_onDestroy();

    /**
     * Created only when the runtime first adds a reference, so an instance that never receives one
     * allocates no list.
     */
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
        // Clearing empties the list but keeps it allocated, so later adds reuse it.
        if (refList != null) {
            refList.clear();
        }
    }
}
