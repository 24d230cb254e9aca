/*
 * An immutable snapshot of the player: play flag, volume, state code, video height, audio and
 * subtitle track lists with their selected indexes, and speed. copy builds a changed snapshot,
 * where each set bit of a mask keeps the old field instead of the argument. equals, hashCode and
 * toString cover all nine fields.
 */
package app.player2;

import app.collections.EmptyResult;
import app.hash.HashUtils;
import app.intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlayerState {
	public final List audioTracks;
	public final boolean isPlaying;
	public final List subtitleTracks;
	public final float playbackSpeed;
	public final float volume;
	public final int videoHeight;
	public final int playbackState;
	public final int selectedAudioIndex;
	public final int selectedSubtitleIndex;

	public PlayerState() {
		// The default snapshot is paused, with volume 1.0, state code 1, height 0 and speed 1.0.
		// Both selected indexes are -1, which lies outside any list index, and both track lists
		// start as EmptyResult.INSTANCE.
		this(false, 1.0f, 1, 0, EmptyResult.INSTANCE, EmptyResult.INSTANCE, -1, -1, 1.0f);
	}

	public PlayerState(final boolean isPlaying, final float volume, final int playbackState, final int videoHeight, final List audioTracks, final List subtitleTracks, final int selectedAudioIndex, final int selectedSubtitleIndex, final float playbackSpeed) {
		this.isPlaying = isPlaying;
		this.volume = volume;
		this.playbackState = playbackState;
		this.videoHeight = videoHeight;
		this.audioTracks = audioTracks;
		this.subtitleTracks = subtitleTracks;
		this.selectedAudioIndex = selectedAudioIndex;
		this.selectedSubtitleIndex = selectedSubtitleIndex;
		this.playbackSpeed = playbackSpeed;
	}

	/**
	 * The mask bits go in parameter order, from 0x1 for isPlaying up to 0x100 for playbackSpeed. A
	 * set bit takes that field from state and ignores the argument; a clear bit takes the
	 * argument. For example, mask 0x1FE keeps every field except isPlaying, so the result is state
	 * with isPlaying replaced by the argument.
	 */
	public static PlayerState copy(PlayerState state, boolean isPlaying, float volume, int playbackState, int videoHeight, ArrayList audioTracks, ArrayList subtitleTracks, int selectedAudioIndex, int selectedSubtitleIndex, float playbackSpeed, int bitmask) {
		boolean isPlaying_ = (bitmask & 0x1) != 0 ? state.isPlaying : isPlaying;
		float volume_ = (bitmask & 0x2) != 0 ? state.volume : volume;
		int playbackState_ = (bitmask & 0x4) != 0 ? state.playbackState : playbackState;
		int videoHeight_ = (bitmask & 0x8) != 0 ? state.videoHeight : videoHeight;
		List audioTracks_ = (bitmask & 0x10) != 0 ? state.audioTracks : audioTracks;
		List subtitleTracks_ = (bitmask & 0x20) != 0 ? state.subtitleTracks : subtitleTracks;
		int selectedAudioIndex_ = (bitmask & 0x40) != 0 ? state.selectedAudioIndex : selectedAudioIndex;
		int selectedSubtitleIndex_ = (bitmask & 0x80) != 0 ? state.selectedSubtitleIndex : selectedSubtitleIndex;
		float playbackSpeed_ = (bitmask & 0x100) != 0 ? state.playbackSpeed : playbackSpeed;
		// The null checks run on the lists actually chosen. A null list argument passes when its
		// bit (0x10 or 0x20) is set, but a null list that is used is rejected here.
		Intrinsics.checkNotNullParameter(audioTracks_, "audioTracks");
		Intrinsics.checkNotNullParameter(subtitleTracks_, "subtitleTracks");
		return new PlayerState(isPlaying_, volume_, playbackState_, videoHeight_, audioTracks_, subtitleTracks_, selectedAudioIndex_, selectedSubtitleIndex_, playbackSpeed_);
	}

	public final List getAudioTracks() {
		return this.audioTracks;
	}

	public final int getPlaybackState() {
		return this.playbackState;
	}

	public final int getSelectedAudioIndex() {
		return this.selectedAudioIndex;
	}

	public final int getSelectedSubtitleIndex() {
		return this.selectedSubtitleIndex;
	}

	public final List getSubtitleTracks() {
		return this.subtitleTracks;
	}

	public final float getVolume() {
		return this.volume;
	}

	public final boolean isPlaying() {
		return this.isPlaying;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PlayerState)) return false;
		final PlayerState other = (PlayerState) obj;
		// Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
		// This matches the floatToIntBits used for playbackSpeed in hashCode.
		return this.isPlaying == other.isPlaying && Float.compare(this.volume, other.volume) == 0 && this.playbackState == other.playbackState && this.videoHeight == other.videoHeight && Intrinsics.areEqual(this.audioTracks, other.audioTracks) && Intrinsics.areEqual(this.subtitleTracks, other.subtitleTracks) && this.selectedAudioIndex == other.selectedAudioIndex && this.selectedSubtitleIndex == other.selectedSubtitleIndex && Float.compare(this.playbackSpeed, other.playbackSpeed) == 0;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. The fields are
		// then folded in declaration order with multiplier 31, and playbackSpeed's bits are added
		// last.
		final int i = this.isPlaying ? 1231 : 1237;
		return Float.floatToIntBits(this.playbackSpeed) + ((((this.subtitleTracks.hashCode() + ((this.audioTracks.hashCode() + (((HashUtils.combineFloat(this.volume, i * 31, 31) + this.playbackState) * 31 + this.videoHeight) * 31)) * 31)) * 31 + this.selectedAudioIndex) * 31 + this.selectedSubtitleIndex) * 31);
	}

	@Override
	public final String toString() {
		return "PlayerState(isPlaying=" + this.isPlaying + ", volume=" + this.volume + ", playbackState=" + this.playbackState + ", videoHeight=" + this.videoHeight + ", audioTracks=" + this.audioTracks + ", subtitleTracks=" + this.subtitleTracks + ", selectedAudioIndex=" + this.selectedAudioIndex + ", selectedSubtitleIndex=" + this.selectedSubtitleIndex + ", playbackSpeed=" + this.playbackSpeed + ")";
	}
}
