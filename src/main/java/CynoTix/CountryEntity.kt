package CynoTix

import java.io.Serializable

/**
 * This is a data class, so equality and hashCode compare all three fields. It is Serializable for
 * Java object streams.
 */
data class CountryEntry(
    val countryCode: Int,
    val country: String,
    val language: String
) : Serializable

/** The game reads the language code as the country's code (syncUser p4). */
val CountryEntry.code: String get() = language

/** The game reads the table id (1..19, list order) as the rank (syncUser p5). */
val CountryEntry.rank: Int get() = countryCode
