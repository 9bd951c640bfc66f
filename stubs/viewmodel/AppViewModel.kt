// Stands in for the library view model that app.subtitle.SubtitleParserFactory's ViewModel-factory
// role creates (no caller in the app).
package viewmodel

import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel()
