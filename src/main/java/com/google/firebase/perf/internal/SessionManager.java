/*
 * Holds one process-wide SessionManager, built once in the static initializer, which keeps the
 * current zzt session. When the superclass passes a value to zze, the manager either replaces the
 * session (when n is 1 or zzt.d() holds) or forwards the value to GaugeManager. Each replacement
 * sends a local SessionIdUpdate intent, then starts or stops gauge collection depending on
 * zzt.c().
 */
package com.google.firebase.perf.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.google.android.gms.internal.firebase_perf.ao;
import com.google.firebase.FirebaseApp;

@Keep
public class SessionManager extends e
{
    private final GaugeManager zzbk;
    @SuppressLint({"StaticFieldLeak"})
    private static final SessionManager zzgf;
    private zzt zzgh;
    private final a zzdi;
    private final Context zzgg;
    
    public static SessionManager zzcn() {
        return SessionManager.zzgf;
    }
    
    public final zzt zzco() {
        return this.zzgh;
    }
    
    public static Context zzcp() {
        return FirebaseApp.getInstance().a();
    }
    
    private SessionManager() {
        this(GaugeManager.zzbf(), zzt.a(), a.a());
    }
    
    private SessionManager(final GaugeManager gaugeManager, final zzt perfSession, final a sampler) {
        this.zzbk = gaugeManager;
        this.zzgh = perfSession;
        this.zzdi = sampler;
        this.zzgg = FirebaseApp.getInstance().a();
        super.zzap();
    }
    
    @Override
    public final void zze(final int n) {
        super.zze(n);
        // Nothing further happens while zzdi.b() is true, though the superclass has already seen
        // n.
        if (this.zzdi.b()) {
            return;
        }
        if (n == 1) {
            this.zzf(n);
            return;
        }
        // zzcq replaces the session when needed, and zzf then calls zzg itself, so zzg runs here
        // only when no replacement happened.
        if (!this.zzcq()) {
            this.zzg(n);
        }
    }
    
    final boolean zzcq() {
        if (this.zzgh.d()) {
            this.zzf(this.zzdi.c());
            return true;
        }
        return false;
    }
    
    public final void zzf(final int n) {
        // The session is swapped before the broadcast so that listeners calling zzco() see the new
        // one.
        this.zzgh = zzt.a();
        // Notify local listeners that the session id changed.
        final Intent intent = new Intent("SessionIdUpdate");
        android.support.v4.content.f.a(this.zzgg).a(intent);
        if (this.zzgh.c()) {
            this.zzbk.zzc(this.zzgh.b(), ao.zzj(n));
        }
        this.zzg(n);
    }
    
    private final void zzg(final int n) {
        if (this.zzgh.c()) {
            this.zzbk.zza(this.zzgh.b(), ao.zzj(n));
        }
        else {
            this.zzbk.zzbg();
        }
    }
    
    static {
        zzgf = new SessionManager();
    }
}
