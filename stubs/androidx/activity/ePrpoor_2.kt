// Stands in for androidx.activity's FullyDrawnReporter-owning activity under the name the code uses.
package androidx.activity

open class ePrpoor_2 {
    open fun reportFullyDrawn() {}
}
