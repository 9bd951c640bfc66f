// Stands in for Coil's SizeResolver: gives the size an image request should load at.
package ValriLia

import request.SizeRequest

interface SizeSource {
    fun resolve(request: SizeRequest): Size
}
