/*
 * Stand-in for the native half of the Mono for Android runtime: binds each native method that a
 * peer's __md_methods table lists to a C function of its shape (return and parameter kinds), which
 * boxes the arguments and hands the call to mono.android.Runtime.call.
 */
#include <jni.h>
#include <string.h>

static jobject forward(JNIEnv *e, jobject self, const char *kinds, const jvalue *v) {
    jclass integer = (*e)->FindClass(e, "java/lang/Integer");
    jmethodID box = (*e)->GetStaticMethodID(e, integer, "valueOf", "(I)Ljava/lang/Integer;");
    int n = (int) strlen(kinds);
    jobjectArray args = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "java/lang/Object"), NULL);
    for (int i = 0; i < n; i++) {
        jobject arg = kinds[i] == 'I' ? (*e)->CallStaticObjectMethod(e, integer, box, v[i].i) : v[i].l;
        (*e)->SetObjectArrayElement(e, args, i, arg);
    }
    /* FindClass uses the loader of the peer's class, so each Robolectric sandbox reaches its own Runtime. */
    jclass runtime = (*e)->FindClass(e, "mono/android/Runtime");
    jmethodID call = (*e)->GetStaticMethodID(e, runtime, "call",
            "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    return (*e)->CallStaticObjectMethod(e, runtime, call, self, args);
}

static jlong number(JNIEnv *e, jobject answer) {
    if ((*e)->ExceptionCheck(e)) {
        return 0;
    }
    if (answer == NULL) {
        (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/NullPointerException"), "null answer for a number");
        return 0;
    }
    jclass c = (*e)->FindClass(e, "java/lang/Number");
    return (*e)->CallLongMethod(e, answer, (*e)->GetMethodID(e, c, "longValue", "()J"));
}

static void V(JNIEnv *e, jobject s) { forward(e, s, "", NULL); }
static void VL(JNIEnv *e, jobject s, jobject a) { jvalue v[] = {{.l = a}}; forward(e, s, "L", v); }
static void VI(JNIEnv *e, jobject s, jint a) { jvalue v[] = {{.i = a}}; forward(e, s, "I", v); }
static void VLI(JNIEnv *e, jobject s, jobject a, jint b) { jvalue v[] = {{.l = a}, {.i = b}}; forward(e, s, "LI", v); }
static jobject LLI(JNIEnv *e, jobject s, jobject a, jint b) { jvalue v[] = {{.l = a}, {.i = b}}; return forward(e, s, "LI", v); }
static jobject LI(JNIEnv *e, jobject s, jint a) { jvalue v[] = {{.i = a}}; return forward(e, s, "I", v); }
static jobject LL(JNIEnv *e, jobject s, jobject a) { jvalue v[] = {{.l = a}}; return forward(e, s, "L", v); }
static jint I(JNIEnv *e, jobject s) { return (jint) number(e, forward(e, s, "", NULL)); }
static jint II(JNIEnv *e, jobject s, jint a) { jvalue v[] = {{.i = a}}; return (jint) number(e, forward(e, s, "I", v)); }
static jlong JI(JNIEnv *e, jobject s, jint a) { jvalue v[] = {{.i = a}}; return number(e, forward(e, s, "I", v)); }

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *e, jclass runtime, jclass type, jstring name,
        jstring signature, jstring shape) {
    static const struct { const char *shape; void *fn; } shapes[] = {
        {"V", V}, {"VL", VL}, {"VI", VI}, {"VLI", VLI}, {"LLI", LLI},
        {"LI", LI}, {"LL", LL}, {"I", I}, {"II", II}, {"JI", JI},
    };
    const char *s = (*e)->GetStringUTFChars(e, shape, NULL);
    for (size_t i = 0; i < sizeof shapes / sizeof *shapes; i++) {
        if (strcmp(s, shapes[i].shape) == 0) {
            JNINativeMethod m = {
                (char *) (*e)->GetStringUTFChars(e, name, NULL),
                (char *) (*e)->GetStringUTFChars(e, signature, NULL),
                shapes[i].fn,
            };
            (*e)->RegisterNatives(e, type, &m, 1);
            (*e)->ReleaseStringUTFChars(e, name, m.name);
            (*e)->ReleaseStringUTFChars(e, signature, m.signature);
            (*e)->ReleaseStringUTFChars(e, shape, s);
            return;
        }
    }
    (*e)->ReleaseStringUTFChars(e, shape, s);
    (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/UnsatisfiedLinkError"), "no C function of this shape");
}
