package tech.mibevan.help

import android.app.Activity
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Row taps and swipe-to-reveal for a RecyclerView. A left swipe slides a row's foreground view
 * (fgId) to uncover its background (bgId); a tap on a swipe option of the opened row reports the
 * option id and the row position. Rows without the foreground view do not swipe. Taps are not
 * consumed, so the rows' own click listeners still run.
 */
class RecyclerTouchListener(activity: Activity, private val recyclerView: RecyclerView) :
    RecyclerView.OnItemTouchListener {

    interface OnRowClickListener {
        fun onRowClicked(position: Int)
        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    fun interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = true
    })
    private var rowClickListener: OnRowClickListener? = null
    private var swipeListener: OnSwipeOptionsClickListener? = null
    private var optionIds = IntArray(0)
    private var fgId = 0
    private var bgId = 0

    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var touchedRow: View? = null
    private var touchedFg: View? = null
    private var openRow: View? = null
    private var openFg: View? = null

    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener {
        rowClickListener = listener
        return this
    }

    fun setSwipeOptionViews(vararg viewIds: Int): RecyclerTouchListener {
        optionIds = viewIds
        return this
    }

    fun setSwipeable(fgId: Int, bgId: Int, listener: OnSwipeOptionsClickListener): RecyclerTouchListener {
        this.fgId = fgId
        this.bgId = bgId
        swipeListener = listener
        return this
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (detector.onTouchEvent(e)) return onTap(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                touchedRow = rv.findChildViewUnder(e.x, e.y)
                touchedFg = if (swipeListener == null) null else touchedRow?.findViewById(fgId)
            }
            MotionEvent.ACTION_MOVE -> {
                val fg = touchedFg ?: return false
                val dx = e.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    if (openRow != touchedRow) closeOpen()
                    startTranslation = fg.translationX
                    // From here on the events come to onTouchEvent; the row gets a cancel.
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val row = touchedRow ?: return
        val fg = touchedFg ?: return
        val width = revealWidth(row, fg)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE ->
                fg.translationX = (startTranslation + e.x - downX).coerceIn(-width, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (fg.translationX < -width / 2) {
                    fg.animate().translationX(-width).setDuration(150).start()
                    openRow = row
                    openFg = fg
                } else {
                    fg.animate().translationX(0f).setDuration(150).start()
                    if (openRow == row) {
                        openRow = null
                        openFg = null
                    }
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    // A tap while a row is open either hits one of its options or just closes it.
    private fun onTap(e: MotionEvent): Boolean {
        val row = recyclerView.findChildViewUnder(e.x, e.y)
        val position = row?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (openRow == null) {
            if (position != RecyclerView.NO_POSITION) rowClickListener?.onRowClicked(position)
            return false
        }
        if (row != null && row == openRow && position != RecyclerView.NO_POSITION) {
            for (id in optionIds) {
                val option = row.findViewById<View>(id)
                if (option != null && option.isShown && hit(option, e)) {
                    closeOpen()
                    swipeListener?.onSwipeOptionClicked(id, position)
                    return true
                }
            }
        }
        closeOpen()
        return true
    }

    private fun hit(view: View, e: MotionEvent): Boolean {
        val rect = Rect()
        view.getDrawingRect(rect)
        recyclerView.offsetDescendantRectToMyCoords(view, rect)
        return rect.contains(e.x.toInt(), e.y.toInt())
    }

    // The row opens by the width of its option views, or of the background without them.
    private fun revealWidth(row: View, fg: View): Float {
        val options = optionIds.sumOf { row.findViewById<View>(it)?.width ?: 0 }
        if (options > 0) return options.toFloat()
        return (row.findViewById<View>(bgId)?.width ?: fg.width).toFloat()
    }

    private fun closeOpen() {
        openFg?.animate()?.translationX(0f)?.setDuration(150)?.start()
        openRow = null
        openFg = null
    }
}
