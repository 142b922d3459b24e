// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class mq0 {
    public Object a;
    public B b;
    public boolean c;

    public interface B {
        void b(Object a);
    }
}
