// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package jvm;

import reflect.TypeRef;

public class ClassRef implements TypeRef {
    public Class<?> jClass() {
        return null;
    }
}
