/*
 * An immutable value pairing a playback position with a duration, both in milliseconds, with value
 * equality. The constructor takes the position first and then the duration.
 */
package app.player2;

import app.search.MessageBuilder;

public final class PlaybackPosition {

	public final long durationMs;
	public final long currentPositionMs;

	public PlaybackPosition(final long currentPositionMs, final long durationMs) {
		this.currentPositionMs = currentPositionMs;
		this.durationMs = durationMs;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PlaybackPosition)) return false;
		final PlaybackPosition other = (PlaybackPosition) o;
		return this.currentPositionMs == other.currentPositionMs && this.durationMs == other.durationMs;
	}

	@Override
	public final int hashCode() {
		final long l = this.currentPositionMs;
		// Each long is folded into an int by XOR of its high and low 32 bits. The position is
		// weighted by 31 and the duration's fold is added. For example, position 1 and duration 2
		// give 2 + 1*31 = 33.
		final int i = (int) (l ^ l >>> 32);
		final long l2 = this.durationMs;
		return (int) (l2 ^ l2 >>> 32) + i * 31;
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder("PlaybackPosition(currentPositionMs=");
		builder.append(this.currentPositionMs);
		builder.append(", durationMs=");
		return MessageBuilder.appendAndBuild(this.durationMs, ")", builder);
	}
}
