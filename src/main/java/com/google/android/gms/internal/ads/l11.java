/*
 * Builds a new k11 on each b() call from the Context that its rd0 supplies and the validated
 * shared l80.a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import validation.Validator;

public final class l11 implements ll2 {
  public final vl2 a;

  public l11(rd0 contextSupplier) {
    this.a = contextSupplier;
  }

  @Override
  public final Object b() {
    // The cast holds because the constructor only ever stores an rd0 in a.
    Context context = ((rd0) this.a).a();
    k80 dependency = l80.a;
    Validator.validate(dependency);
    return new k11(context, dependency);
  }
}
