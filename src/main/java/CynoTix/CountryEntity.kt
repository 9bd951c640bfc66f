/*
 * A serializable record that pairs a numeric country code with a country name and a language.
 */
package CynoTix

import java.io.Serializable

data class CountryEntry(
    val countryCode: Int,
    val country: String,
    val language: String
) : Serializable
