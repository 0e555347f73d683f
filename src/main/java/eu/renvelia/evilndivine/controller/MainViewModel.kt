/*
 * A ViewModel holding a MainActivity reference and a log tag, with no other members.
 */
package eu.renvelia.evilndivine.controller

import androidx.lifecycle.ViewModel
import eu.renvelia.evilndivine.activities.MainActivity

class MainViewModel(val activity: MainActivity) : ViewModel() {

    var LOG_TAG: String = MainViewModel::class.java.simpleName

}
