package animation

import fa.z_2
import app.playlist.g
import app.playlist.o
import z.p0_2

/** Block that moves the host to [label] inside the given scope. */
fun AnimationHost.alphaPulseLabel(label: Int): suspend p0_2.() -> Unit = {
    this@alphaPulseLabel.scrollTo(label)
}

/** Block that animates the host's alpha state down to zero, run sequentially. */
fun AnimationHost.alphaPulse(): suspend z_2.() -> Unit = {
    this@alphaPulse.alpha.g(0f, o(1, 0.5f), true)
}
