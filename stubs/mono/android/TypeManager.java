package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Mono for Android runtime's TypeManager, which creates the managed twin of a Java
 * peer. The managed assembly is not here: a twin records its type, its constructor's arguments and
 * the calls that Runtime forwards to it.
 */
public final class TypeManager {
    /** The managed object behind one peer. */
    public static final class Twin {
        public final String type;
        public final String signature;
        public final Object[] args;
        /** Each forwarded call as "handler[arguments]", in order. */
        public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        Twin(String type, String signature, Object[] args) {
            this.type = type;
            this.signature = signature;
            this.args = args;
        }
    }

    /** The managed types that the peers' constructors name, and their Java classes. */
    private static final Map<String, Class<?>> PARAMETER_TYPES = Map.of(
            "System.Int32, mscorlib", Integer.class,
            "Android.Views.View, Mono.Android", android.view.View.class,
            "Android.App.Activity, Mono.Android", android.app.Activity.class);

    private static final Map<Object, Twin> twins = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        String registered = Runtime.types.get(instance.getClass());
        if (!typeName.equals(registered)) {
            throw new IllegalArgumentException(instance.getClass() + " is registered as " + registered
                    + ", not " + typeName);
        }
        String[] parameters = signature.isEmpty() ? new String[0] : signature.split(":");
        if (parameters.length != args.length) {
            throw new IllegalArgumentException("\"" + signature + "\" does not fit " + args.length + " arguments");
        }
        for (int i = 0; i < args.length; i++) {
            Class<?> type = PARAMETER_TYPES.get(parameters[i]);
            if (type == null || args[i] != null && !type.isInstance(args[i])) {
                throw new IllegalArgumentException(args[i] + " is no " + parameters[i]);
            }
        }
        if (twins.putIfAbsent(instance, new Twin(typeName, signature, args)) != null) {
            throw new IllegalStateException(typeName + ": this peer already has its managed twin");
        }
    }

    /** The managed twin of a peer, or null before it was activated. */
    public static Twin twinOf(Object peer) {
        return twins.get(peer);
    }
}
