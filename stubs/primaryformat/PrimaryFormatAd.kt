// Stands in for an ad-network SDK's primary-format ad type (not identified, not served).
package primaryformat

open class PrimaryFormatAd
