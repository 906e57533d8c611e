/*
 * Shows a floating head over other apps, plus a hidden remove target; onCreate adds both to the
 * window manager and onDestroy removes them. The touch listener on the root container does most of
 * the work. A quick tap expands the head, and holding for 600 ms enters drag mode and shows the
 * remove target. Releasing over that target stops the service; any other release sends the head to
 * the nearer side edge through moveToEdge. The initial position fields carry state from the down
 * event to the move and up events, and all edge and clamp math reads screenSize, which onCreate
 * fills and onConfigurationChanged refreshes.
 */
package com.norvofen.jyotish_call.messenger.call.service

import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import kotlin.math.abs
import kotlin.math.ceil

class ChatHeadService : Service(), View.OnClickListener {
    private var windowManager: WindowManager? = null

    private var floatingView: View? = null

    private var collapsedView: View? = null

    private var expandedView: View? = null

    private var removeImage: ImageView? = null

    private var removeLayout: View? = null

    /**
     * Head position captured at ACTION_DOWN; while moving, the head is placed at this position
     * plus the finger's offset from initialTouchX/initialTouchY.
     */
    private var initialX = 0

    private var initialY = 0

    private var initialTouchX = 0

    private var initialTouchY = 0

    /**
     * Display width and height in pixels, written by getSize; screen-relative positions are
     * computed from it.
     */
    private val screenSize = Point()

    /**
     * Margin of 25 dp converted to pixels and rounded up; at density 2.75 this is 68.75, which
     * becomes 69.
     */
    private val marginPx: Int
        get() = ceil(25.0 * applicationContext.resources.displayMetrics.density).toInt()


    /**
     * Chooses the side by comparing startX with half the screen width, then animates params.x
     * linearly over 500 ms in 5 ms ticks. The step value counts from 0 toward 100 as a percentage
     * of the trip. onFinish sets the exact edge because the last tick may stop short of step 100.
     */
    private fun moveToEdge(startX: Int) {
        if (startX <= screenSize.x / 2) {
            object : CountDownTimer(500L, 5L) {
                private val params = floatingView!!.layoutParams as WindowManager.LayoutParams

                override fun onTick(millisUntilFinished: Long) {
                    // For example, 250 ms left gives step 50. With startX 400, the next line gives
                    // 400 - 400*50/100 = 200, since Long division truncates.
                    val step = (500 - millisUntilFinished) / 5

                    params.x = (startX - startX * step / 100).toInt()
                    windowManager!!.updateViewLayout(floatingView, params)
                }

                override fun onFinish() {
                    params.x = 0
                    windowManager!!.updateViewLayout(floatingView, params)
                }
            }.start()
        } else {
            object : CountDownTimer(500L, 5L) {
                private val params = floatingView!!.layoutParams as WindowManager.LayoutParams

                override fun onTick(millisUntilFinished: Long) {
                    val step = (500 - millisUntilFinished) / 5

                    // The right edge is the screen width minus the view width, so the head sits
                    // flush. With screen 1080, width 150, startX 700 and step 50, x = 700 +
                    // 230*50/100 = 815.
                    params.x = (startX + (screenSize.x - floatingView!!.width - startX) * step / 100).toInt()
                    windowManager!!.updateViewLayout(floatingView, params)
                }

                override fun onFinish() {
                    params.x = screenSize.x - floatingView!!.width
                    windowManager!!.updateViewLayout(floatingView, params)
                }
            }.start()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_floating_view -> stopSelf()
            R.id.close_expanded_view -> {
                // The close button on the expanded panel returns to the collapsed look without
                // stopping the service.
                collapsedView!!.visibility = View.VISIBLE
                expandedView!!.visibility = View.GONE
            }
            R.id.open_activity_button -> {
                val intent = Intent(this@ChatHeadService, ChatHomeActivity::class.java)
                // Starting an activity from a service context needs a new task. Stopping the
                // service right after lets onDestroy remove both overlay windows.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                stopSelf()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Width and height swap on rotation, so the size is read again before any clamping.
        windowManager!!.defaultDisplay.getSize(screenSize)

        val params = floatingView!!.layoutParams as WindowManager.LayoutParams
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Pulls the head up so its bottom plus the margin fits inside the new, shorter
                // height.
                if (params.y + (floatingView!!.height + marginPx) > screenSize.y) {
                    params.y = screenSize.y - (floatingView!!.height + marginPx)
                    windowManager!!.updateViewLayout(floatingView, params)
                }

                // A head not at the left edge is sent right. Passing screenSize.x takes
                // moveToEdge's right-hand branch, so the animation starts at the screen width and
                // slides in to width minus head width.
                if (params.x != 0 && params.x < screenSize.x) {
                    moveToEdge(screenSize.x)
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                // In portrait the head moves only if it now lies past the right side of the
                // narrower screen.
                if (params.x > screenSize.x) {
                    moveToEdge(screenSize.x)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        windowManager!!.defaultDisplay.getSize(screenSize)

        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent, so the removeParams passed to addView decide its window size
        // and type.
        removeLayout = inflater.inflate(R.layout.chat_chat_head_remove, null)

        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        val removeParams: WindowManager.LayoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* type = */ WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    /* flags = */ WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    /* format = */ PixelFormat.TRANSLUCENT
            )
        } else {
            WindowManager.LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* type = */ WindowManager.LayoutParams.TYPE_PHONE,
                    /* flags = */ WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    /* format = */ PixelFormat.TRANSLUCENT
            )
        }
        // With TOP|LEFT gravity, x and y are absolute offsets from the top-left corner, and every
        // position calculation here relies on that.
        removeParams.gravity = Gravity.TOP or Gravity.LEFT

        // The target stays hidden until the long-press runnable shows it.
        removeLayout?.visibility = View.GONE
        removeImage = removeLayout?.findViewById<View>(R.id.remove_img) as ImageView
        windowManager!!.addView(removeLayout, removeParams)

        floatingView = inflater.inflate(R.layout.chat_chat_head, null)

        val params:  WindowManager.LayoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* type = */ WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    /* flags = */ WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    /* format = */ PixelFormat.TRANSLUCENT
            )
        } else {
            TODO("VERSION.SDK_INT < O")
        }
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.x = 0
        // Start at the left edge, 100 px from the top.
        params.y = 100

        windowManager!!.addView(floatingView, params)

        collapsedView = floatingView?.findViewById(R.id.collapse_view)
        expandedView = floatingView?.findViewById(R.id.expanded_container)

        floatingView!!.findViewById<View>(R.id.close_floating_view).setOnClickListener(this)

        floatingView!!.findViewById<View>(R.id.close_expanded_view).setOnClickListener(this)

        floatingView!!.findViewById<View>(R.id.open_activity_button).setOnClickListener(this)

        floatingView!!.findViewById<View>(R.id.root_container).setOnTouchListener(object : View.OnTouchListener {
            private var isDragging = false
            private var originalWidth = 0
            private var originalHeight = 0
            private var isOverRemove = false
            private var downTime: Long = 0
            // A Handler made without a looper uses the current thread's looper; here that is the
            // thread running onCreate, so the runnable runs there.
            private val handler = Handler()

            // Long press switches to drag mode and shows the remove target
            private val runnable = Runnable {
                isDragging = true

                removeLayout!!.visibility = View.VISIBLE

                // Both head views are hidden while dragging. ACTION_UP brings the collapsed one
                // back if the expanded one is not showing.
                collapsedView!!.visibility = View.GONE
                expandedView!!.visibility = View.GONE
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val layoutParams = floatingView!!.layoutParams as WindowManager.LayoutParams
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        // The drag-mode runnable fires only if ACTION_UP does not remove it within
                        // 600 ms. downTime is used for tap detection.
                        handler.postDelayed(runnable, 600)

                        // The remove image's size is saved here so the enlargement made over the
                        // target can be undone.
                        originalWidth = removeImage!!.layoutParams.width
                        originalHeight = removeImage!!.layoutParams.height
                        initialTouchX = x
                        initialTouchY = y
                        initialX = layoutParams.x
                        initialY = layoutParams.y
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        isDragging = false

                        removeLayout!!.visibility = View.GONE
                        removeImage!!.layoutParams.height = originalHeight
                        removeImage!!.layoutParams.width = originalWidth

                        handler.removeCallbacks(runnable)

                        if (expandedView!!.visibility == View.GONE) {
                            collapsedView!!.visibility = View.VISIBLE
                        }

                        // Releasing over the target stops the service, and onDestroy removes both
                        // windows. It returns before any edge animation.
                        if (isOverRemove) {
                            stopSelf()
                            isOverRemove = false
                            return false
                        }

                        val xDiff = x - initialTouchX
                        val yDiff = y - initialTouchY

                        // A tap means under 5 px of movement on each axis and release within 300
                        // ms. For example, down at (100,300) and up at (103,298) after 200 ms
                        // expands the head.
                        if (abs(xDiff) < 5 && abs(yDiff) < 5 &&
                                System.currentTimeMillis() - downTime < 300) {
                            showExpandedView(this@ChatHeadService)
                        }

                        var newY = initialY + yDiff

                        val margin = marginPx

                        // Clamps vertically. With screen height 1920, head height 150 and margin
                        // 69, a newY of 1800 becomes 1920 - 219 = 1701.
                        if (newY < 0) {
                            newY = 0
                        }
                        else if (newY + margin + floatingView!!.height > screenSize.y) {
                            newY = screenSize.y - (floatingView!!.height + margin)
                        }

                        layoutParams.y = newY

                        isOverRemove = false
                        // The raw release x both picks the side and is the animation's starting x.
                        moveToEdge(x)
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val xDiff = x - initialTouchX
                        val yDiff = y - initialTouchY
                        val newX = initialX + xDiff
                        val newY = initialY + yDiff

                        if (isDragging) {

                            // The target zone is within radius of the horizontal center and within
                            // 1.5 times the original height of the screen bottom. With width and
                            // height 100 on a 1080 px screen, x must be 390..690 and y at least
                            // screen height - 150.
                            val xCenter = screenSize.x / 2
                            val yCenter = screenSize.y
                            val radius = (originalWidth * 1.5).toInt()

                            // Touch inside the remove target area at the bottom center
                            if (x >= xCenter - radius && x <= xCenter + radius && y >= yCenter - (originalHeight * 1.5).toInt()) {
                                isOverRemove = true

                                // Centers a 1.5× image horizontally, e.g. (1080 - 150) / 2 = 465.
                                // The top sits 1.5× size plus the margin above the bottom.
                                val removeLayoutLeftX = ((screenSize.x - originalHeight * 1.5) / 2).toInt()
                                val removeLayoutTopY = (yCenter - (originalWidth * 1.5 + marginPx)).toInt()

                                // Enlarges and repositions only once per entry; later moves inside
                                // the zone see the height already changed.
                                if (removeImage!!.layoutParams.height == originalHeight) {
                                    removeImage!!.layoutParams.height = (originalHeight * 1.5).toInt()
                                    removeImage!!.layoutParams.width = (originalWidth * 1.5).toInt()
                                    val params = removeLayout!!.layoutParams as WindowManager.LayoutParams
                                    params.x = removeLayoutLeftX
                                    params.y = removeLayoutTopY
                                    windowManager!!.updateViewLayout(removeLayout, params)
                                }

                                // Snaps the head to the center of the remove layout using half the
                                // size difference on each axis. It returns early, so the head does
                                // not follow the finger.
                                layoutParams.x = removeLayoutLeftX + abs(removeLayout!!.width - floatingView!!.width) / 2
                                layoutParams.y = removeLayoutTopY + abs(removeLayout!!.height - floatingView!!.height) / 2
                                windowManager!!.updateViewLayout(floatingView, layoutParams)
                                return false
                            } else {
                                // Leaving the zone restores the image size. showExpandedView
                                // changes nothing unless the collapsed view is visible, and drag
                                // mode has hidden it.
                                isOverRemove = false
                                removeImage!!.layoutParams.height = originalHeight
                                removeImage!!.layoutParams.width = originalWidth

                                showExpandedView(this@ChatHeadService)
                            }
                        }

                        // When not in drag mode, or dragging outside the zone, the head follows
                        // the finger.
                        layoutParams.x = newX
                        layoutParams.y = newY
                        windowManager!!.updateViewLayout(floatingView, layoutParams)
                        return true
                    }
                    else -> {
                        // Other actions, such as cancel, are not consumed.
                        return false
                    }
                }
            }
        })
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding is not supported; the service works only when started.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each overlay is removed only if it was created.
        if (floatingView != null) windowManager!!.removeView(floatingView)
        if (removeLayout != null) windowManager!!.removeView(removeLayout)
    }

    companion object {
        /**
         * Switches to the expanded panel only while the collapse view is shown, so calls made
         * while the head is already expanded or hidden change nothing.
         */
        private fun showExpandedView(chatHeadService: ChatHeadService) {
            if (chatHeadService.floatingView == null || chatHeadService.floatingView!!.findViewById<View>(R.id.collapse_view).visibility == View.VISIBLE) {
                chatHeadService.collapsedView!!.visibility = View.GONE
                chatHeadService.expandedView!!.visibility = View.VISIBLE
            }
        }
    }
}
