package tech.mibevan.help

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that always takes the size its parent offers, whatever the video's aspect ratio.
 */
class ScaleVideoView(context: Context, attrs: AttributeSet?) : VideoView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }
}
