package mono.android;

import java.io.File;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the Mono for Android runtime, the host of the Java peers. register binds each native
 * method that a peer's __md_methods table lists (through Runtime.c, built into
 * target/libmonoandroid.so); each call of one comes to call, which hands it to the peer's managed
 * twin. The managed assembly is not here: a managed member that only calls its base runs the Java
 * superclass method, and what has no Java base is answered by the twin that a caller playing the
 * managed app hands in.
 */
public final class Runtime {
    /** What a managed type answers for a forwarded call; BASE lets the Java base method run. */
    public interface Managed {
        Object answer(Object peer, String handler, Object[] args) throws Throwable;
    }

    public static final Object BASE = new Object();

    static final Map<Class<?>, String> types = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, String>> handlers = new ConcurrentHashMap<>();
    private static final Map<String, Managed> answers = new ConcurrentHashMap<>();

    static {
        System.load(new File("target/libmonoandroid.so").getAbsolutePath());
    }

    private Runtime() {
    }

    private static native void bind(Class<?> type, String name, String signature, String shape);

    /** Each entry: native method name, JNI signature, handler and, for interface methods, the invoker type. */
    public static void register(String managedType, Class<?> type, String methods) {
        Map<String, String> byName = new HashMap<>();
        for (String entry : methods.split("\n")) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] fields = entry.split(":");
            MethodType t = Arrays.stream(type.getDeclaredMethods())
                    .filter(m -> Modifier.isNative(m.getModifiers()) && m.getName().equals(fields[0]))
                    .map(m -> MethodType.methodType(m.getReturnType(), m.getParameterTypes()))
                    .filter(m -> m.toMethodDescriptorString().equals(fields[1]))
                    .findFirst()
                    .orElseThrow(() -> new LinkageError(type.getName() + " has no native " + fields[0] + fields[1]));
            String shape = Stream.concat(Stream.of(t.returnType()), t.parameterList().stream())
                    .map(c -> c.isPrimitive() ? c.descriptorString() : "L")
                    .collect(Collectors.joining());
            bind(type, fields[0], fields[1], shape);
            byName.put(fields[0], fields[2]);
        }
        types.put(type, managedType);
        handlers.put(type, byName);
    }

    /** Hands in the twin that answers for a managed type; only a caller playing the managed app does. */
    public static void handIn(String managedType, Managed twin) {
        answers.put(managedType, twin);
    }

    /** Called from Runtime.c for each bound native method, with the arguments boxed. */
    static Object call(Object peer, Object[] args) throws Throwable {
        StackWalker.StackFrame frame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(s -> s.filter(StackWalker.StackFrame::isNativeMethod).findFirst()).orElseThrow();
        Class<?> peerClass = frame.getDeclaringClass();
        String handler = handlers.get(peerClass).get(frame.getMethodName());
        TypeManager.Twin twin = TypeManager.twinOf(peer);
        if (twin == null) {
            throw new IllegalStateException(handler + " reached a peer with no managed twin: " + peer);
        }
        String call = handler + Arrays.toString(args);
        twin.calls.add(call);
        System.out.println(twin.type + " " + call);
        Managed managed = answers.get(twin.type);
        Object answer = managed == null ? BASE : managed.answer(peer, handler, args);
        if (answer != BASE) {
            return answer;
        }
        MethodHandle base = base(peerClass, frame.getMethodName().substring(2), frame.getMethodType());
        if (base == null) {
            throw new UnsupportedOperationException(twin.type + " must answer " + handler
                    + ": it has no Java base and no twin was handed in for it");
        }
        return base.bindTo(peer).invokeWithArguments(args);
    }

    /** The superclass method that a managed base call reaches, called non-virtually; null if none or abstract. */
    private static MethodHandle base(Class<?> peerClass, String name, MethodType type) throws IllegalAccessException {
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(peerClass, MethodHandles.lookup());
        try {
            MethodHandle base = lookup.findSpecial(peerClass.getSuperclass(), name, type, peerClass);
            return Modifier.isAbstract(lookup.revealDirect(base).getModifiers()) ? null : base;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
