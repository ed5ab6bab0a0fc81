/* Stand-in for the native side of the Mono for Android runtime, which can't be had here.
 * Runtime.register binds each "name:JNI signature:connector" line of a wrapper's __md_methods to
 * the handler that its connector names, with RegisterNatives. No managed code is here, so each
 * handler keeps the base behaviour: it calls the method of the first Java base class that is not
 * a wrapper (one that is no IGCUserPeer), non-virtually. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jclass base_of (JNIEnv *env, jobject self)
{
	jclass peer = (*env)->FindClass (env, "mono/android/IGCUserPeer");
	jclass cls = (*env)->GetObjectClass (env, self);
	while ((*env)->IsAssignableFrom (env, cls, peer))
		cls = (*env)->GetSuperclass (env, cls);
	return cls;
}

static void on_back_pressed (JNIEnv *env, jobject self)
{
	jclass base = base_of (env, self);
	(*env)->CallNonvirtualVoidMethod (env, self, base, (*env)->GetMethodID (env, base, "onBackPressed", "()V"));
}

static void on_activity_result (JNIEnv *env, jobject self, jint requestCode, jint resultCode, jobject data)
{
	jclass base = base_of (env, self);
	jmethodID method = (*env)->GetMethodID (env, base, "onActivityResult", "(IILandroid/content/Intent;)V");
	(*env)->CallNonvirtualVoidMethod (env, self, base, method, requestCode, resultCode, data);
}

static const struct { const char *connector; void *handler; } handlers[] = {
	{ "GetOnBackPressedHandler", on_back_pressed },
	{ "GetOnActivityResult_IILandroid_content_Intent_Handler", on_activity_result },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass nativeClass, jstring methods)
{
	const char *chars = (*env)->GetStringUTFChars (env, methods, NULL);
	char *list = strdup (chars), *rest = list, *line;
	(*env)->ReleaseStringUTFChars (env, methods, chars);
	while ((line = strtok_r (rest, "\n", &rest))) {
		char *field, *name = strtok_r (line, ":", &field), *sig = strtok_r (NULL, ":", &field), *connector = strtok_r (NULL, ":", &field);
		for (size_t i = 0; connector && i < sizeof handlers / sizeof *handlers; i++)
			if (!strcmp (connector, handlers[i].connector)) {
				JNINativeMethod method = { name, sig, handlers[i].handler };
				(*env)->RegisterNatives (env, nativeClass, &method, 1);
			}
	}
	free (list);
}
