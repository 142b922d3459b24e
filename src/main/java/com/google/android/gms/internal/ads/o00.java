/*
 * Adapts a mediation adapter t to yz, answering each native-ad query by reading one of t's fields.
 * Image entries become new as objects, and absent values map to null, an empty list or -1.0.
 * Several methods return fixed nulls or zeros. The only lock taken is the video controller
 * holder's.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import ads.client.VideoController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nativead.ImageInfo;
import nativead.NativeAdRegistry;
import nativead.NativeAdView;

import video.VideoControllerHolder;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class o00 extends yz {
  public final com.google.ads.mediation.a_2 t;

  public o00(com.google.ads.mediation.a_2 adapter) {
    this.t = adapter;
  }

  @Override
  public final String B() {
    return this.t.a;
  }

  @Override
  public final List p() {
    // A null image list yields an empty list rather than null.
    List list = this.t.b;
    ArrayList arrayList = new ArrayList<>();
    if (list != null) {
      for (ImageInfo imageInfo : (List<ImageInfo>) list) {
        // Copies drawable, URI, scale, width and height in that order into each new as.
        arrayList.add(
            new as(
                imageInfo.getDrawable(),
                imageInfo.getUri(),
                imageInfo.getScale(),
                imageInfo.getWidth(),
                imageInfo.getHeight()));
      }
    }
    return arrayList;
  }

  @Override
  public final String s() {
    return this.t.c;
  }

  @Override
  public final ms o() {
    ImageInfo imageInfo = this.t.d;
    // Null when t has no main image, otherwise a fresh as built the same way as the list entries.
    return imageInfo != null
        ? new as(
            imageInfo.getDrawable(),
            imageInfo.getUri(),
            imageInfo.getScale(),
            imageInfo.getWidth(),
            imageInfo.getHeight())
        : null;
  }

  @Override
  public final String t() {
    return this.t.e;
  }

  @Override
  public final String q() {
    return this.t.f;
  }

  @Override
  public final double d() {
    Double d = this.t.g;
    // A null g gives the sentinel -1.0. For example, a value of 4.5 unboxes to 4.5, but an unset
    // rating returns -1.0.
    if (d != null) {
      return d;
    }
    return -1.0d;
  }

  @Override
  public final String u() {
    return this.t.h;
  }

  @Override
  public final String x() {
    return this.t.i;
  }

  @Override
  public final VideoController j() {
    VideoControllerHolder videoControllerHolder = this.t.j;
    if (videoControllerHolder != null) {
      // Reads the controller under the holder's own lock so it agrees with writers that take that
      // lock.
      synchronized (videoControllerHolder.lock) {
        return videoControllerHolder.controller;
      }
    }
    return null;
  }

  @Override
  public final gs k() {
    return null;
  }

  @Override
  public final IObjectWrapper l() {
    // The getClass call throws NullPointerException when t is null. Otherwise the method returns
    // null.
    this.t.getClass();
    return null;
  }

  @Override
  public final boolean L() {
    return this.t.n;
  }

  @Override
  public final void A() {
    this.t.getClass();
  }

  @Override
  public final void C1(IObjectWrapper iObjectWrapper) {
    // A wrapper that does not hold a View fails here with ClassCastException.
    View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
    this.t.getClass();
  }

  @Override
  public final void Q3(IObjectWrapper iObjectWrapper) {
    View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
    this.t.getClass();
  }

  @Override
  public final void O2(
      IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
    // The second and third wrappers must hold HashMaps and the first a View, or the casts throw
    // ClassCastException.
    HashMap hashMap = (HashMap) ObjectWrapper.unwrap(iObjectWrapper2);
    HashMap hashMap2 = (HashMap) ObjectWrapper.unwrap(iObjectWrapper3);
    View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
    this.t.getClass();
    if (view instanceof NativeAdView) {
      NativeAdView nativeAdView = (NativeAdView) view;
      throw null;
    }
    // Looks the view up in the shared static registered map.
    if (((NativeAdRegistry) NativeAdRegistry.registered.get(view)) != null) {
      throw null;
    }
  }

  @Override
  public final float e() {
    this.t.getClass();
    return 0.0f;
  }

  @Override
  public final float g() {
    this.t.getClass();
    return 0.0f;
  }

  @Override
  public final boolean J() {
    return this.t.m;
  }

  @Override
  public final IObjectWrapper m() {
    this.t.getClass();
    return null;
  }

  @Override
  public final Bundle f() {
    return this.t.l;
  }

  @Override
  public final float h() {
    this.t.getClass();
    return 0.0f;
  }

  @Override
  public final IObjectWrapper n() {
    // Wraps k only when it is set, so callers get null instead of a wrapper around null.
    Object obj = this.t.k;
    if (obj == null) {
      return null;
    }
    return new ObjectWrapper<>(obj);
  }
}
