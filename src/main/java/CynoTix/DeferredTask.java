/*
 * Wraps one of two deferred jobs as a Kotlin Function0 so the job can run later. The constructor
 * used fixes the job: an AdEntity payload sets index 0, a Jh payload sets index 1, and the reload
 * flag is kept for invoke.
 */
package CynoTix;

import com.inmobi.media.Jh;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {
    public DeferredTask(AdEntity payload, boolean reload) {
        this.caseIndex = 0;
        this.reload = reload;
        this.payload = payload;
    }

    public DeferredTask(Jh payload, boolean reload) {
        this.caseIndex = 1;
        this.payload = payload;
        this.reload = reload;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                AdEntity entity = (AdEntity) this.payload;
                boolean isReload = this.reload;
                try {
                    // With reload true the whole entity goes to AdManager.reloadAd. Otherwise only
                    // its adType goes to AdManager.preloadAd.
                    if (isReload) {
                        AtomicBoolean adjustInitialized = AdManager.adjustInitialized;
                        AdManager.reloadAd(entity);
                    } else {
                        AtomicBoolean adjustInitialized = AdManager.adjustInitialized;
                        AdManager.preloadAd(entity.adType);
                    }
                } catch (Exception e) {
                    AtomicBoolean adjustInitialized = AdManager.adjustInitialized;
                    AdManager.handleAdError();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The cast holds because only the Jh constructor sets an index other than 0.
                return Jh.a((Jh) this.payload, this.reload);
            }
        }
    }

    public final boolean reload;
    public final Object payload;
    public final int caseIndex;
}
