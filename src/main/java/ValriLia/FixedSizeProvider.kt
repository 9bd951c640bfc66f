/*
 * Supplies the same default wrap-content size for every request, ignoring the request, and treats
 * any two instances as equal.
 */
package ValriLia

import request.SizeRequest

class FixedSizeProvider : SizeSource {
    override fun resolve(request: SizeRequest): Size = Size.DEFAULT
    override fun equals(other: Any?): Boolean = other is FixedSizeProvider && Size.DEFAULT == Size.DEFAULT
    override fun hashCode(): Int = Size.DEFAULT.hashCode()
}
