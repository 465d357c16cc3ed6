// Stands in for the project's native library PhotoUtils (its source is not in the tree): each JNI
// function that the code calls hands its arguments on to the static method of the same name in
// standin.PhotoUtils (PhotoUtils.java beside this file), which does the work with OpenCV. The pom
// builds it with gcc and the JDK's JNI headers into target/native/libPhotoUtils.so.
#include <jni.h>

#define BLENDER(name) Java_com_brinotec_brinotec_features_capture_bracket_blending_JniBlenderBinding_##name
#define SCANNER(name) Java_com_brinotec_brinotec_features_documentscanner_data_JniDocumentScannerBinding_##name

// In a native method, FindClass looks in the class loader of the class that declares it: the
// app's (under Robolectric, its sandbox's).
static jclass standIn(JNIEnv *env, const char *name, const char *signature, jmethodID *method) {
    jclass photoUtils = (*env)->FindClass(env, "standin/PhotoUtils");
    *method = photoUtils ? (*env)->GetStaticMethodID(env, photoUtils, name, signature) : NULL;
    return *method ? photoUtils : NULL;
}

JNIEXPORT jint JNICALL BLENDER(blend)(JNIEnv *env, jobject self, jobjectArray images, jstring output, jstring asset) {
    jmethodID m;
    jclass c = standIn(env, "blend", "([Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)I", &m);
    return c ? (*env)->CallStaticIntMethod(env, c, m, images, output, asset) : 1;
}

JNIEXPORT jint JNICALL BLENDER(stitchAndCrop)(JNIEnv *env, jobject self, jobjectArray images, jstring output) {
    jmethodID m;
    jclass c = standIn(env, "stitchAndCrop", "([Ljava/lang/String;Ljava/lang/String;)I", &m);
    return c ? (*env)->CallStaticIntMethod(env, c, m, images, output) : 1;
}

JNIEXPORT void JNICALL SCANNER(docScanner)(JNIEnv *env, jobject self, jstring input, jstring output) {
    jmethodID m;
    jclass c = standIn(env, "docScanner", "(Ljava/lang/String;Ljava/lang/String;)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, input, output);
}

JNIEXPORT void JNICALL SCANNER(fixPerspective)(JNIEnv *env, jobject self, jstring input, jstring output,
                                               jobjectArray points, jfloat resFactor) {
    jmethodID m;
    jclass c = standIn(env, "fixPerspective", "(Ljava/lang/String;Ljava/lang/String;[Landroid/graphics/Point;F)V", &m);
    jvalue args[] = {{.l = input}, {.l = output}, {.l = points}, {.f = resFactor}};
    if (c) (*env)->CallStaticVoidMethodA(env, c, m, args);
}

JNIEXPORT jobjectArray JNICALL SCANNER(getControlPoints)(JNIEnv *env, jobject self, jstring input) {
    jmethodID m;
    jclass c = standIn(env, "getControlPoints", "(Ljava/lang/String;)[Landroid/graphics/Point;", &m);
    return c ? (*env)->CallStaticObjectMethod(env, c, m, input) : NULL;
}

JNIEXPORT jdouble JNICALL Java_com_brinotec_brinotec_framework_ImageUtils_getSharpness(JNIEnv *env, jclass self, jstring path) {
    jmethodID m;
    jclass c = standIn(env, "getSharpness", "(Ljava/lang/String;)D", &m);
    return c ? (*env)->CallStaticDoubleMethod(env, c, m, path) : 0;
}
