// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.ads.mediation;

import android.os.Bundle;

import java.util.List;

import nativead.ImageInfo;

import video.VideoControllerHolder;

public class a_2 {
    public String a;
    public List b;
    public String c;
    public ImageInfo d;
    public String e;
    public String f;
    public Double g;
    public String h;
    public String i;
    public VideoControllerHolder j;
    public Object k;
    public Bundle l;
    public boolean m;
    public boolean n;
}
