// Stands in for an ad-network SDK's primary-format ad type (not identified).
package primaryformat

open class PrimaryFormatAd
