// Stands in for ProfileInstaller's DiagnosticsCallback.
package profile

interface DiagnosticsCallback {
    fun onResultReceived(code: Int, data: Any?)
    fun onDiagnosticReceived()
}
