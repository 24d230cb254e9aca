/*
 * Steps a subtitle delay by a fixed 250 ms. Direction 0 subtracts and any other value adds, and
 * the result goes to onOffsetChange.
 */
package app.player.ui4;

import e9.Unit;

import t9.Function0;
import t9.Function1;

public final class SeekOffsetAction implements Function0 {

	public final int direction;

	public final Function1 onOffsetChange;

	public final long currentOffsetMs;

	public SeekOffsetAction(Function1 function1_1, long currentOffsetMs, int direction) {
		this.direction = direction;
		this.onOffsetChange = function1_1;
		this.currentOffsetMs = currentOffsetMs;
	}

	@Override
	public final Object invoke() {
		switch (direction) {
			case 0:
				// The offset is the one captured at construction, e.g. 500 becomes 250.
				long j10 = this.currentOffsetMs - 250L;
				Long lValueOf = j10;
				this.onOffsetChange.invoke(lValueOf);
				return Unit.a;
			default:
				long j2 = this.currentOffsetMs + 250L;
				Long lValueOf2 = j2;
				this.onOffsetChange.invoke(lValueOf2);
				return Unit.a;
		}
	}
}
