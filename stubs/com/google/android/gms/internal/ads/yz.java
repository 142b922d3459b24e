// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.List;

import ads.client.VideoController;

import wrapper.IObjectWrapper;

public abstract class yz {
    public abstract String B();

    public abstract List p();

    public abstract String s();

    public abstract ms o();

    public abstract String t();

    public abstract String q();

    public abstract double d();

    public abstract String u();

    public abstract String x();

    public abstract VideoController j();

    public abstract gs k();

    public abstract IObjectWrapper l();

    public abstract boolean L();

    public abstract void A();

    public abstract void C1(IObjectWrapper a);

    public abstract void Q3(IObjectWrapper a);

    public abstract void O2(IObjectWrapper a, IObjectWrapper b, IObjectWrapper c);

    public abstract float e();

    public abstract float g();

    public abstract boolean J();

    public abstract IObjectWrapper m();

    public abstract Bundle f();

    public abstract float h();

    public abstract IObjectWrapper n();
}
