// Stands in for androidx AdServices' WebTriggerRequest (androidx.privacysandbox.ads.adservices.measurement).
package adservices

class WebTriggerRequest
