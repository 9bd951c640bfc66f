// Stands in for the image request (Coil's ImageRequest) that a size resolver is asked about.
package request

class SizeRequest
