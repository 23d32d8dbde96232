/* iOS stand-in: the JNI bridge for the project's native methods; each forwards to org.moe.natj.general.NatJ. */
#include <jni.h>

#define OBJ "Ljava/lang/Object;"
#define NATJ (*env)->FindClass(env, "org/moe/natj/general/NatJ")
#define CALL(type, name, signature, ...) \
	(*env)->CallStatic##type##Method(env, NATJ, (*env)->GetStaticMethodID(env, NATJ, name, signature), __VA_ARGS__)
#define ALLOC(class) JNIEXPORT jobject JNICALL Java_net_braritor_ios_##class##_alloc(JNIEnv *env, jclass type) { \
	return CALL(Object, "alloc", "(Ljava/lang/Class;)" OBJ, type); }

ALLOC(AppController)
ALLOC(CanvasView)

JNIEXPORT jobject JNICALL Java_net_braritor_ios_AppController_init(JNIEnv *env, jobject self) {
	return CALL(Object, "init", "(" OBJ ")" OBJ, self);
}

JNIEXPORT jobject JNICALL Java_net_braritor_ios_CanvasView_initWithFrame(JNIEnv *env, jobject self, jobject frame) {
	return CALL(Object, "initWithFrame", "(" OBJ OBJ ")" OBJ, self, frame);
}

JNIEXPORT jint JNICALL Java_net_braritor_ios_HWMachine_sysctlbyname(JNIEnv *env, jclass type, jobject name, jobject oldp,
		jobject oldlenp, jobject newp, jlong newlen) {
	return CALL(Int, "sysctlbyname", "(" OBJ OBJ OBJ OBJ "J)I", name, oldp, oldlenp, newp, newlen);
}
