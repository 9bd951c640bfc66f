// Stands in for ProfileInstaller's DiagnosticsCallback (androidx.profileinstaller is not served).
package profile

interface DiagnosticsCallback {
    fun onResultReceived(code: Int, data: Any?)
    fun onDiagnosticReceived()
}
