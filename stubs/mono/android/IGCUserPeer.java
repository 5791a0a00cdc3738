package mono.android;

/**
 * Stand-in for the Mono for Android runtime's interface of the same name: a Java peer keeps the
 * objects that its managed twin hands it reachable until the managed GC clears them.
 */
public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
