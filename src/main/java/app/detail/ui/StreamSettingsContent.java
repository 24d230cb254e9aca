/*
 * Two-argument composable lambda that forwards its six captured values to
 * DetailComposablesKt.SeasonSelector, with v0.d_2.c0(1) as the last argument.
 */
package app.detail.ui;

public final class StreamSettingsContent implements t9.e_2 {
    /**
     * Nullable Integer, passed through unchanged.
     */
    public final Integer count;
    public final boolean enabled;
    public final long id;
    public final h1.o_2 modifier;
    public final t9.a_2 onFirst;
    public final t9.a_2 onSecond;

    /**
     * Parameters map in order: seasons→count, currentSeason→enabled, isSeason→id,
     * onSeason→modifier, onCurrentSeasonChange→onFirst and onSeasonChange→onSecond. The final int
     * is not stored.
     */
    public StreamSettingsContent(Integer seasons, boolean currentSeason, long isSeason, h1.o_2 onSeason, t9.a_2 onCurrentSeasonChange, t9.a_2 onSeasonChange, int isFlagEnabled) {
        this.count = seasons;
        this.enabled = currentSeason;
        this.id = isSeason;
        this.modifier = onSeason;
        this.onFirst = onCurrentSeasonChange;
        this.onSecond = onSeasonChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v0.o_2 composer = (v0.o_2) p1;
        int c0 = v0.d_2.c0(1);
        DetailComposablesKt.SeasonSelector(this.count, this.enabled, this.id, this.modifier, this.onFirst, this.onSecond, composer, c0);
        return e9.b0_2.a;
    }
}
