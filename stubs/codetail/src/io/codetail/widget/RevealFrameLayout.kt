// Stand-in for the circular-reveal library (io.codetail, not served): the container the reveal runs
// in. The platform's ViewAnimationUtils reveals children of any layout, so this is a FrameLayout.
package io.codetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RevealFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
