// Stand-in for the arc-animation library (io.codetail.animation.arcanimator, not served): the side the
// arc bends towards.
package io.codetail.animation.arcanimator

enum class Side { LEFT, RIGHT }
