/*
 * Full-screen alarm activity that can appear over the keyguard and offers a draggable button to
 * slide toward a left, centre or right target area. Extras from the launching intent fill the view
 * model and set how long the screen stays open. The touch listener moves the button, calls
 * ChooseButtonAnimator.animateSwap when the button's centre crosses a threshold, and on release
 * acts on whichever side area is visible, then animates the button to its resting spot. A
 * lifecycle coroutine closes the screen after the duration, and onDestroy undoes the lock-screen
 * window settings and cancels that coroutine.
 */
package inrange.libraries.notifications.screen

import app.notifications.actions.MarkWarfarinFromAlarm
import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.medlinks.lantedex.R
import databinding.LockActivityBinding
import domain.toFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import app.ui.tint.ViewTints
import kotlinx.coroutines.launch
import lock.AreaBounds
import lock.AreaPosition
import lock.CenterPosition
import lock.ChooseActionCollector
import lock.ChooseButtonAnimator
import lock.ListItem
import inrange.libraries.notifications.screen.LockFinishObserver as DispatchingObserver

class LockActivity : ListItem() {

    /**
     * Assigned first thing in onCreate, before any listener or observer can read it.
     */
    lateinit var binding: LockActivityBinding
    private val viewModel by viewModels<LockViewModel>()

    /**
     * Kept so onDestroy can cancel the auto-close delay.
     */
    private var lockTimerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LockActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to 0.25 pills and the current time.
        viewModel.setData(
            pills = intent.extras?.getFloat("com.valvaro.inrange.pills") ?: 0.25f,
            millis = intent.extras?.getLong("com.valvaro.inrange.millis") ?: System.currentTimeMillis()
        )

        binding.wheelView.needAlignToStart = false
        ViewTints.setTintedBackground(binding.leftArea, R.drawable.shape_circle, R.color.primary_color_20)
        ViewTints.setTintedBackground(binding.centerArea, R.drawable.shape_circle, R.color.primary_color_20)
        ViewTints.setTintedBackground(binding.rightArea, R.drawable.shape_circle, R.color.primary_color_20)

        val leftPosition = lazy(AreaPosition(binding, 0))
        val centerPosition = lazy(CenterPosition(binding, leftPosition, 0))
        val bounds = lazy(AreaBounds(binding))
        val rightPosition = lazy(AreaPosition(binding, 1))
        val rightCenterPosition = lazy(CenterPosition(binding, rightPosition, 1))

        // Touch state shared across events; these locals live only as long as this listener.
        var lastTouchTime = 0L
        var isDrag = false
        binding.chooseBtn.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The enlarge-on-press scale runs 50 ms later and only if the gesture still
                    // counts as a drag, so a quick tap that is cancelled in between does not grow
                    // the button.
                    view.handler.postDelayed({
                        if (isDrag) {
                            ChooseButtonAnimator.scale(view, 1.1f)
                        }
                    }, 50)
                    lastTouchTime = System.currentTimeMillis()
                    isDrag = true
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // For the first 50 ms after ACTION_DOWN, moves only decide whether the finger
                    // is still inside the button's width; dragging starts after that.
                    if (System.currentTimeMillis() - lastTouchTime > 50) {
                        if (isDrag) {
                            // A running release animation would fight the drag, so it is cancelled
                            // and the shared reference cleared.
                            ChooseButtonAnimator.animator?.run {
                                cancel()
                                ChooseButtonAnimator.animator = null
                            }
                            // actionStart is the button's current centre and actionEnd the finger
                            // position in parent coordinates; the button moves only while
                            // actionEnd stays inside bounds.
                            val actionStart = binding.chooseBtn.x + ChooseButtonAnimator.halfWidth(leftPosition)
                            val actionEnd = binding.chooseBtn.x + event.x
                            if (actionEnd in bounds.value) {
                                binding.chooseBtn.x = actionEnd - ChooseButtonAnimator.halfWidth(leftPosition)
                            }
                            val centerPositionWidth = ChooseButtonAnimator.centerOf(rightPosition)
                            val firstView = binding.leftArea
                            val secondView = binding.centerArea
                            val thirdView = binding.rightArea
                            // Each branch matches one direction of crossing a threshold. Example:
                            // with the left threshold at 300, a centre moving from 290 to 310
                            // crosses rightward and swaps leftArea with centerArea; moving back
                            // from 310 to 290 hits the third branch.
                            if (actionStart <= centerPositionWidth && actionEnd > centerPositionWidth) {
                                ChooseButtonAnimator.animateSwap(firstView, secondView)
                            } else if (actionStart >= rightCenterPosition.value.toFloat() && actionEnd < rightCenterPosition.value.toFloat()) {
                                ChooseButtonAnimator.animateSwap(thirdView, secondView)
                            } else if (actionStart > centerPositionWidth && actionEnd <= centerPositionWidth) {
                                ChooseButtonAnimator.animateSwap(secondView, firstView)
                            } else if (actionStart < rightCenterPosition.value.toFloat() && actionEnd >= rightCenterPosition.value.toFloat()) {
                                ChooseButtonAnimator.animateSwap(secondView, thirdView)
                            }
                            return@setOnTouchListener true
                        }
                    } else {
                        isDrag = event.x in 0f..view.width.toFloat()
                    }
                    true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    val x: Float
                    // The visible area picks the outcome: left cancels the timer and resets the
                    // view model, right runs the interactor, otherwise the button goes back to
                    // centre.
                    if (binding.leftArea.visibility == View.VISIBLE) {
                        viewModel.timer.cancel()
                        viewModel.reset()
                        // Subtracting half the width puts the button's centre on the start of
                        // bounds.
                        x = bounds.value.start - ChooseButtonAnimator.halfWidth(leftPosition)
                    } else if (binding.rightArea.visibility == View.VISIBLE) {
                        val model = viewModel
                        // The flow runs in viewModelScope, so it is not tied to this activity, and
                        // ChooseActionCollector is called when it completes.
                        model.markWarfarinInteractor.toFlow(MarkWarfarinFromAlarm.Params(true, false)).onCompletion(
                            ChooseActionCollector(model, null)
                        ).launchIn(model.viewModelScope)
                        x = bounds.value.endInclusive - ChooseButtonAnimator.halfWidth(leftPosition)
                    } else {
                        x = centerPosition.value.toInt().toFloat()
                    }
                    // Slide the button to its target position, replacing any running animation
                    val chooseBtn = binding.chooseBtn
                    ChooseButtonAnimator.animator?.cancel()
                    val animator = ObjectAnimator.ofFloat(chooseBtn, View.X, chooseBtn.x, x)
                    animator.interpolator = ChooseButtonAnimator.interpolator
                    animator.duration = 150
                    animator.start()
                    // Stored in the shared holder so a later ACTION_MOVE can cancel it.
                    ChooseButtonAnimator.animator = animator
                    isDrag = false
                    ChooseButtonAnimator.scale(view, 1f)
                    true
                }
                else -> false
            }
        }

        // API 27 and up use the activity methods; older releases need the equivalent window flags,
        // which onDestroy clears again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Asks the system to dismiss the keyguard on API 26 and up; no callback is passed.
            getSystemService(KeyguardManager::class.java)?.requestDismissKeyguard(this, null)
        }

        window?.let { ViewTints.tintSystemBars(it, this, android.R.attr.textColorSecondary) }

        // Giving the binding a lifecycle owner lets LiveData expressions in the layout refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.eventsLiveData.observe(this, DispatchingObserver(this, 1))

        // Close the screen once the given duration has passed
        lockTimerJob = lifecycleScope.launch {
            // With no duration extra the screen closes after 27000 ms.
            val duration = intent.extras?.getLong("com.valvaro.inrange.duration") ?: 27000L
            delay(duration)
            // finish() follows so the activity ends even when no transition is set up.
            androidx.core.app.ActivityCompat.finishAfterTransition(this@LockActivity)
            finish()
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        // Cancelled before super.onDestroy so the pending close cannot run after teardown.
        lockTimerJob?.cancel()
        lockTimerJob = null
        super.onDestroy()
    }

    /**
     * Not calling super keeps the back key from closing the screen; only the gesture or the timer
     * ends it.
     */
    override fun onBackPressed() {
        // nop
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
