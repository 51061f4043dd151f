// Stands in for the Toaster library's toast holder (tech.developingdeveloper.toaster.Toaster),
// which no registry serves: the context, message, duration and view a MessageConfig fills in.
package message

import android.content.Context
import android.view.View

class MessageHolder {
    var context: Context? = null
    var message: CharSequence? = null
    var duration: Int = 0
    var view: View? = null
}
