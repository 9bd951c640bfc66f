// Stands in for androidx AdServices' SourceRegistrationRequest (androidx.privacysandbox.ads.adservices.measurement).
package adservices

class SourceRegistrationRequest
