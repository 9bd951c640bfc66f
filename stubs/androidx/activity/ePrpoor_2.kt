// Stands in for androidx.activity's FullyDrawnReporter-owning activity under the name the code uses
// (the served activity 1.2.4 has no class of this name).
package androidx.activity

open class ePrpoor_2 {
    open fun reportFullyDrawn() {}
}
