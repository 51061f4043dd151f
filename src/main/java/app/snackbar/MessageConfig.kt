/*
 * Builds a toast-style message view from a text, an optional left drawable with optional tint and
 * an optional color strip, and returns it inside a MessageHolder. Equality, hashing and toString
 * all cover the message, the duration and the three optional resource ids, so two configs with the
 * same content compare equal. Each createView call inflates a new view.
 */
package app.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import message.MessageHolder
import ui.visibleElseGone
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R

class MessageConfig(
    message: String,
    val leftDrawableRes: Int?,
    val leftDrawableTint: Int?,
    val stripTint: Int?,
) {
    val message: CharSequence = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageConfig) return false

        if (message != other.message) return false
        if (duration != other.duration) return false
        if (leftDrawableRes != other.leftDrawableRes) return false
        if (leftDrawableTint != other.leftDrawableTint) return false
        if (stripTint != other.stripTint) return false

        return true
    }

    override fun hashCode(): Int {
        // Null resource ids hash as 0, so a config with no drawable, tint or strip differs from
        // one with them only through those slots.
        var result = message.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (leftDrawableRes?.hashCode() ?: 0)
        result = 31 * result + (leftDrawableTint?.hashCode() ?: 0)
        result = 31 * result + (stripTint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Config(message=$message, duration=$duration, leftDrawableRes=$leftDrawableRes, leftDrawableTint=$leftDrawableTint, stripTint=$stripTint)"

    /**
     * The duration is always 0 here, yet equals, hashCode and the holder all read it, so those
     * stay consistent.
     */
    val duration: Int = 0

    fun createView(context: Context): MessageHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with attachToRoot false, so this ConstraintLayout is only used to
        // resolve the root's layout params and is never shown.
        val parent = ConstraintLayout(context)

        // Raw resource ids: the message layout, then its text, left drawable image and color strip views
        val rootView = inflater.inflate(R.layout.layout_toast, parent, false)
        val messageView: TextView = rootView.findViewById(R.id.message_text_view)
        val leftImage: ImageView = rootView.findViewById(R.id.left_drawable_image_view)
        val stripView: View = rootView.findViewById(R.id.color_strip_view)

        messageView.text = message
        messageView.visibleElseGone = message.isNotEmpty()

        leftDrawableRes?.let { leftImage.setImageResource(it) }
        leftImage.visibleElseGone = leftDrawableRes != null

        // The tint is applied even when no drawable is set, but then the image view was already
        // hidden.
        leftDrawableTint?.let { leftImage.setColorFilter(ContextCompat.getColor(context, it)) }

        // stripTint is a color resource id, resolved to a color through ContextCompat before use.
        stripTint?.let { stripView.setBackgroundColor(ContextCompat.getColor(context, it)) }
        stripView.visibleElseGone = stripTint != null

        val holder = MessageHolder()
        holder.context = context
        holder.message = message
        holder.duration = duration
        holder.view = rootView
        return holder
    }
}
