/*
 * Serves as the Java-side peer of a managed Android activity, forwarding each lifecycle and memory
 * callback it overrides (create, resume, pause, trim memory, low memory) straight to a private
 * native method. The static block lists those native methods in __md_methods and registers them
 * with the Mono runtime when the class loads. The constructors create the managed counterpart, and
 * refList holds objects for the runtime until it asks to clear them.
 */
package selrenex;

public class FirstActivity
        extends androidx.appcompat.app.AppCompatActivity
        implements
        mono.android.IGCUserPeer {
    /**
     * Each newline-terminated entry pairs a native method name and its JNI signature with the name
     * of the managed handler getter that supplies its body.
     */
    public static final String __md_methods;
    static {
        __md_methods =
                "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
                "n_onResume:()V:GetOnResumeHandler\n" +
                "n_onPause:()V:GetOnPauseHandler\n" +
                "n_onTrimMemory:(I)V:GetOnTrimMemory_IHandler\n" +
                "n_onLowMemory:()V:GetOnLowMemoryHandler\n" +
                "";
        // Binds this Java peer to its managed type and native method handlers
        mono.android.Runtime.register(
                "PlayTube.Activities.Default.FirstActivity, PlayTube",
                FirstActivity.class, __md_methods);
    }

    public FirstActivity() {
        super();
        // Only an instance whose runtime class is exactly FirstActivity activates this managed
        // type here, so a subclass is left to run its own activation.
        if (getClass() == FirstActivity.class) {
            mono.android.TypeManager.Activate(
                    "PlayTube.Activities.Default.FirstActivity, PlayTube",
                    "", this, new java.lang.Object[]{});
        }
    }

    public FirstActivity(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() == FirstActivity.class) {
            mono.android.TypeManager.Activate(
                    "PlayTube.Activities.Default.FirstActivity, PlayTube",
                    "System.Int32, mscorlib",
                    this, new java.lang.Object[]{contentLayoutId});
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The body lives in the managed handler, so no Java superclass onCreate is called from
        // this side.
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
    public void onTrimMemory(int level) {
        n_onTrimMemory(level);
    }

    private native void n_onTrimMemory(int level);

    @Override
    public void onLowMemory() {
        n_onLowMemory();
    }

    private native void n_onLowMemory();

    /**
     * Keeps Java objects strongly reachable for the managed runtime and is created only on the
     * first add.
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
        // A null list means nothing was ever added, so a clear before any add does nothing.
        if (refList != null) {
            refList.clear();
        }
    }
}
