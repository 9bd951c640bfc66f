// Stands in for androidx AdServices' DeletionRequest (androidx.privacysandbox.ads.adservices.measurement).
package adservices

class DeletionRequest
