/* Stand-in for the SDK maker's native FennemexCodec-1.0 library. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_io_fennemex_oversea_security_FennemexCodecUtil_##name

static unsigned char key(jint bt, int i) { return bt * 131 + i * 7 + 90; }

jstring FN(getVersion)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "1.0"); }

jstring FN(encryptByte)(JNIEnv *env, jclass c, jint bt, jbyteArray bytes) {
	int n = (*env)->GetArrayLength(env, bytes);
	jbyte *in = (*env)->GetByteArrayElements(env, bytes, NULL);
	char *out = calloc(2 * n + 1, 1);
	for (int i = 0; i < n; i++) sprintf(out + 2 * i, "%02x", (unsigned char) (in[i] ^ key(bt, i)));
	(*env)->ReleaseByteArrayElements(env, bytes, in, JNI_ABORT);
	jstring s = (*env)->NewStringUTF(env, out);
	free(out);
	return s;
}

jbyteArray FN(decryptByte)(JNIEnv *env, jclass c, jint bt, jstring enTxt) {
	const char *in = (*env)->GetStringUTFChars(env, enTxt, NULL);
	int n = strlen(in);
	jbyteArray out = NULL;
	if (n % 2 == 0 && strspn(in, "0123456789abcdef") == n) {
		out = (*env)->NewByteArray(env, n / 2);
		for (int i = 0; i < n / 2; i++) {
			unsigned int v;
			sscanf(in + 2 * i, "%2x", &v);
			jbyte b = v ^ key(bt, i);
			(*env)->SetByteArrayRegion(env, out, i, 1, &b);
		}
	}
	(*env)->ReleaseStringUTFChars(env, enTxt, in);
	return out;
}

jstring FN(signParam)(JNIEnv *env, jclass c, jint bt, jobjectArray params) {
	unsigned long long h = (14695981039346656037ULL ^ bt) * 1099511628211ULL;
	for (int i = 0; i < (*env)->GetArrayLength(env, params); i++) {
		jstring param = (*env)->GetObjectArrayElement(env, params, i);
		const char *s = (*env)->GetStringUTFChars(env, param, NULL), *p = s;
		do h = (h ^ (unsigned char) *p) * 1099511628211ULL; while (*p++);
		(*env)->ReleaseStringUTFChars(env, param, s);
	}
	char out[17];
	sprintf(out, "%016llx", h);
	return (*env)->NewStringUTF(env, out);
}
