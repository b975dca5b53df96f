package lock

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.DecelerateInterpolator
import databinding.LockActivityBinding
import inrange.libraries.notifications.screen.LockViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Geometry of the lock screen slider. The button rests on the centre area; the left area means
 * "dismiss", the right one "taken".
 *
 * [center] is the centre x of the centre area; [size] is the button width (side 0) or the distance
 * between the centres of the centre and right areas (side 1).
 */
class Area(val center: Float, val size: Float)

private fun View.centerX(): Float = x + width / 2f

class AreaPosition(private val binding: LockActivityBinding, private val side: Int) : () -> Area {
    override fun invoke(): Area {
        val center = binding.centerArea.centerX()
        val size = if (side == 0) binding.chooseBtn.width.toFloat() else binding.rightArea.centerX() - center
        return Area(center, size)
    }
}

/**
 * Side 0: the button's x when it rests on the centre area. Side 1: the point between the centre and
 * right areas where the slider passes to the right area.
 */
class CenterPosition(
    private val binding: LockActivityBinding,
    private val position: Lazy<Area>,
    private val side: Int,
) : () -> Float {
    override fun invoke(): Float {
        val area = position.value
        return if (side == 0) area.center - area.size / 2f else area.center + area.size / 2f
    }
}

/** The range the button's centre may move in: from the left area's centre to the right one's. */
class AreaBounds(private val binding: LockActivityBinding) : () -> ClosedFloatingPointRange<Float> {
    override fun invoke(): ClosedFloatingPointRange<Float> =
        binding.leftArea.centerX()..binding.rightArea.centerX()
}

object ChooseButtonAnimator {
    @JvmField
    var animator: ObjectAnimator? = null

    @JvmField
    val interpolator: TimeInterpolator = DecelerateInterpolator()

    fun halfWidth(position: Lazy<Area>): Float = position.value.size / 2f

    /** The point between the left and centre areas where the slider passes to the left area. */
    fun centerOf(position: Lazy<Area>): Float = position.value.center - position.value.size / 2f

    fun scale(view: View, scale: Float) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
    }

    /** The slider passed from [from]'s area to [to]'s: only the area it is on shows. */
    fun animateSwap(from: View, to: View) {
        from.visibility = View.INVISIBLE
        to.alpha = 0f
        to.visibility = View.VISIBLE
        to.animate().alpha(1f).setDuration(150).start()
    }
}

/** After the dose is marked from the lock screen, the screen closes. */
class ChooseActionCollector(
    private val model: LockViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        model.close()
    }
}
