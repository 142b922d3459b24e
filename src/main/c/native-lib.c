#include <jni.h>

/* The key string of the backend protocol's encryption (AES key = SHA-256 of this string);
   the backend stand-in reads the same string from its data file. */
JNIEXPORT jstring JNICALL
Java_com_obverio_team_MainActivity_getMsgFromJni2(JNIEnv *env, jclass clazz, jobject context) {
    return (*env)->NewStringUTF(env, "nexis-local-protocol-key-2026");
}
