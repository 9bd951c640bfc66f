/*
 * Returns a value or runs a side effect chosen by the integer given to the constructor, so one
 * Function0 class can serve as many suppliers. Index 0 builds a main-looper Handler, which
 * MainHandlerHolder uses lazily, and index 1 opens MMKV's default instance. Indexes 2 to 5 call
 * AdManager and return Unit: a game callback with 1, ad config loading, ad initialisation, and a
 * game callback with 0. Index 6 returns null, and the other indexes return whatever the listed SDK
 * calls return.
 */
package CynoTix;

import android.os.Handler;
import android.os.Looper;

import com.moloco.sdk.acm.http.b;
import com.moloco.sdk.acm.http.c;
import com.moloco.sdk.internal.d;
import com.moloco.sdk.internal.h;
import com.moloco.sdk.internal.ortb.model.F;
import com.moloco.sdk.internal.ortb.model.u;
import com.moloco.sdk.internal.p;
import com.moloco.sdk.internal.q;
import com.moloco.sdk.internal.services.bidtoken.A;
import com.moloco.sdk.internal.services.bidtoken.n;
import com.moloco.sdk.internal.services.bidtoken.providers.l;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkSupplier implements Function0 {
    public SdkSupplier(int index) {
        caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Each invoke builds a new Handler. Sharing one instance is up to the caller, as
                // MainHandlerHolder does with its lazy field.
                return new Handler(Looper.getMainLooper());
            case 1:
                // MMKV must be initialised before this index is invoked, because defaultMMKV needs
                // MMKV set up first.
                return MMKV.defaultMMKV();
            case 2:
                AtomicBoolean adjustInitialized = AdManager.adjustInitialized;
                AdManager.sendGameCallback(1);
                return Unit.INSTANCE;
            case 3:
                AtomicBoolean adjustInitialized2 = AdManager.adjustInitialized;
                AdManager.loadAdConfig();
                return Unit.INSTANCE;
            case 4:
                AtomicBoolean adjustInitialized3 = AdManager.adjustInitialized;
                AdManager.initAds();
                return Unit.INSTANCE;
            case 5:
                AtomicBoolean adjustInitialized4 = AdManager.adjustInitialized;
                AdManager.sendGameCallback(0);
                return Unit.INSTANCE;
            case 6:
                // Index 6 yields null, so any lazy holder built on this supplier stores null.
                return null;
            case 7:
                return b.b();
            case 8:
                return c.a();
            case 9:
                return d.c();
            case 10:
                return h.b();
            case 11:
                return com.moloco.sdk.internal.ortb.d.b();
            case 12:
                return F.b();
            case 13:
                return u.b();
            case 14:
                return p.d();
            case 15:
                return p.e();
            case 16:
                return p.f();
            case 17:
                return p.b();
            case 18:
                return p.a();
            case 19:
                return p.c();
            case 20:
                return q.a();
            case 21:
                return A.a();
            case 22:
                return n.b();
            case 23:
                return l.a.b();
            case 24:
                return com.moloco.sdk.internal.services.encryption.b.f();
            case 25:
                return com.moloco.sdk.internal.services.encryption.b.e();
            case 26:
                return com.moloco.sdk.internal.services.encryption.b.d();
            case 27:
                return com.moloco.sdk.internal.services.encryption.b.c();
            case 28:
                return com.moloco.sdk.internal.services.encryption.b.g();
            // Any index outside 0 to 28, negatives included, lands here.
            default:
                return MolocoUnityPlugin.eroPoPwo();
        }
    }

    public final int caseIndex;
}
