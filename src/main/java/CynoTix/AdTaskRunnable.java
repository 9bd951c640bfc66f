/*
 * Runs one of several fixed actions chosen by the integer given to the constructor, so one
 * Runnable class can be posted for many different jobs. Cases 0 and 1 pass an SdkSupplier with
 * index 3 or 4 to AdManager.checkSdkInitialized2, and that supplier runs AdManager.loadAdConfig or
 * AdManager.initAds. Cases 2 and 3 load the interstitial or rewarded AdEntity through
 * AdFlow.loadAd with the reload flag true. The remaining cases call static methods on third-party
 * SDK classes or on ColorPowerPop, and any index not listed, negatives included, falls to the
 * default branch.
 */
package CynoTix;

import com.applovin.impl.q7;
import com.talvavan.power.ui.pa.ColorPowerPop;
import com.inmobi.media.Ek;
import com.inmobi.media.Mh;
import com.inmobi.media.y3;
import com.inmobi.media.yk;
import com.inmobi.media.z5;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.config.component.common.util.d;
import com.vungle.ads.AnalyticsClient;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTaskRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AtomicBoolean adjustInitialized = AdManager.adjustInitialized;
                AdManager.checkSdkInitialized2(new SdkSupplier(3));
                return;
            case 1:
                AtomicBoolean adjustInitialized2 = AdManager.adjustInitialized;
                AdManager.checkSdkInitialized2(new SdkSupplier(4));
                return;
            case 2:
                AdFlow limiter = AdManager.rateLimiter;
                AdEntity interstitialAd = AdManager.interstitialAd;
                // getClass() on the instance throws NullPointerException if AdManager.rateLimiter
                // is null, even though loadAd itself is static.
                limiter.getClass();
                AdFlow.loadAd(interstitialAd, true);
                return;
            case 3:
                AdFlow limiter2 = AdManager.rateLimiter;
                AdEntity rewardedAd = AdManager.rewardedAd;
                limiter2.getClass();
                AdFlow.loadAd(rewardedAd, true);
                return;
            case 4:
                InMobiSdk.b();
                return;
            case 5:
                q7.c();
                return;
            case 6:
                AnalyticsClient.worpoooP();
                return;
            case 7:
                Ek.d();
                return;
            case 8:
                Mh.c();
                return;
            case 9:
                y3.a();
                return;
            case 10:
                yk.b();
                return;
            case 11:
                z5.F();
                return;
            case 12:
                z5.N();
                return;
            case 13:
                z5.L();
                return;
            case 14:
                z5.J();
                return;
            case 15:
                z5.P();
                return;
            case 16:
                z5.H();
                return;
            case 17:
                ColorPowerPop.runPostedAction();
                return;
            default:
                d.worpoooP();
                return;
        }
    }

    /**
     * The index is fixed at construction. Callers pick the action by number, so renumbering the
     * cases changes what every existing caller runs.
     */
    public AdTaskRunnable(int index) {
        caseIndex = index;
    }
    public final int caseIndex;
    }
