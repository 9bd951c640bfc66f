/*
 * Holds a fixed table of country entries and works out a two-letter country code for the device,
 * keeping it in the static countryCode field. resolveCountryCode must run before countryCode is
 * read, and until then the field holds "". The resolver tries each source in turn and moves on to
 * the next when a value is null or blank. Any exception during the lookup leaves countryCode as
 * "". The countries list pairs a number, a country code and a language code in each entry, and the
 * resolver does not read it.
 */
package CynoTix;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.talvavan.power.MyApp;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class CountryResolver {
    /**
     * Nineteen entries numbered 1 to 19. The list returned by listOf cannot be added to at
     * runtime.
     */
    public static final List<CountryEntry> countries = CollectionsKt.listOf(
            new CountryEntry(1, "ID", "in"),
            new CountryEntry(2, "BR", "pt"),
            new CountryEntry(3, "PH", "en"),
            new CountryEntry(4, "US", "en"),
            new CountryEntry(5, "GB", "en"),
            new CountryEntry(6, "ZA", "en"),
            new CountryEntry(7, "NG", "en"),
            new CountryEntry(8, "IN", "hi"),
            new CountryEntry(9, "MX", "es"),
            new CountryEntry(10, "AR", "es"),
            new CountryEntry(11, "CO", "es"),
            new CountryEntry(12, "RU", "ru"),
            new CountryEntry(13, "JP", "ja"),
            new CountryEntry(14, "KR", "ko"),
            new CountryEntry(15, "CA", "en"),
            new CountryEntry(16, "DE", "de"),
            new CountryEntry(17, "FR", "fr"),
            new CountryEntry(18, "AU", "en"),
            new CountryEntry(19, "VN", "vi")
    );

    public static String countryCode = "";

    // Tries the network country, then the SIM country, then the system locale and the default locale.
    public static void resolveCountryCode() {
        String networkCountryIso;
        try {
            Context context = MyApp.context;
            // Without a context or a TelephonyManager, the first two sources give null and
            // resolution moves straight on to the system locale.
            Object systemService = context != null ? context.getSystemService("phone") : null;
            TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
            networkCountryIso = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
            if (networkCountryIso == null || StringsKt.isBlank(networkCountryIso)) {
                networkCountryIso = null;
            }
            if (networkCountryIso == null) {
                networkCountryIso = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
                if (networkCountryIso == null || StringsKt.isBlank(networkCountryIso)) {
                    networkCountryIso = null;
                }
                if (networkCountryIso == null) {
                    // get(0) takes the first locale in the system list. No case change is applied
                    // anywhere, so the stored code may be lower case from telephony or upper case
                    // from a locale.
                    networkCountryIso = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
                    if (networkCountryIso == null || StringsKt.isBlank(networkCountryIso)) {
                        networkCountryIso = null;
                    }
                    if (networkCountryIso == null) {
                        String country = Locale.getDefault().getCountry();
                        if (country == null || StringsKt.isBlank(country)) {
                            country = null;
                        }
                        networkCountryIso = country;
                        // An empty string here means all four sources were null or blank.
                        if (networkCountryIso == null)
                            networkCountryIso = "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the lookups gives "" rather than a partial result.
            networkCountryIso = "";
        }
        // The field is written once per call, after all lookups, and may still be cleared just
        // below.
        countryCode = networkCountryIso;
        // A result that matches "CN", ignoring case, is replaced by an empty code.
        if (StringsKt.equals(networkCountryIso, "CN", true)) {
            countryCode = "";
        }
    }

}
