// Stands in for an ad-network SDK's secondary-format ad type (not identified).
package secondaryformat

open class SecondaryFormatAd
