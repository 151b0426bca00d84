/*
 * Supplies a single shared factory that builds a PerformanceMonitor from the FirebaseApp instance
 * the component container supplies.
 */
package com.google.firebase.perf.component;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.b;
import com.google.firebase.components.c;

import ua.ixrorex.ams.pro.perf.PerformanceMonitor;

final class a implements c {
  static final c a = new a();

  // Builds the performance component from the container's FirebaseApp.
  @Override
  public final Object a(b componentContainer) {
    return new PerformanceMonitor(componentContainer.a(FirebaseApp.class));
  }

  private a() {}
}
