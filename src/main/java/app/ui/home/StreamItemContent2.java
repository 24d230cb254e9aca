/*
 * Renders either one stream card or the now section of the home hub inside a list item. Each
 * constructor fixes classId itself: the Stream constructor sets 0 and the constructor taking a
 * v0.t0_2 sets 1. Both store that object in f$3, which invoke casts to match the branch. Both
 * branches take the current program from f$0, the view model f$2, the flag f$1 and the function
 * f$4.
 */
package app.ui.home;

import app.channel.ui.StreamCallback;
import app.home.ui.AccountScreens;
import app.player2.HomeHubState;
import app.player2.PlayerViewModel;
import app.ui.ComposeScreens;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import e9.Unit;
import t9.Function0;
import t9.Function1;
import t9.Function3;
import u9.Intrinsics;

public final class StreamItemContent2 implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ v0.b2_2 f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ PlayerViewModel f$2;
    /**
     * Holds a Stream for classId 0 and a v0.t0_2 for classId 1; the cast in invoke relies on that
     * pairing.
     */
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Function1 f$4;

    public /* synthetic */ StreamItemContent2(PlayerViewModel playerViewModel, boolean z, Function1 function1, v0.t0_2 mutableState, v0.b2_2 animatedState) {
        this.$r8$classId = 1;
        this.f$2 = playerViewModel;
        this.f$1 = z;
        this.f$4 = function1;
        this.f$3 = mutableState;
        this.f$0 = animatedState;
    }

    public /* synthetic */ StreamItemContent2(Stream stream, PlayerViewModel playerViewModel, boolean z, Function1 function1, v0.b2_2 animatedState) {
        this.$r8$classId = 0;
        this.f$3 = stream;
        this.f$2 = playerViewModel;
        this.f$1 = z;
        this.f$4 = function1;
        this.f$0 = animatedState;
    }

    @Override // t9.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int $dirty1;
        switch (this.$r8$classId) {
            case 0:
                d0.c_2 item = (d0.c_2) obj;
                v0.o_2 $composer = (v0.o_2) obj2;
                $dirty1 = ((Number) obj3).intValue();
                Stream stream = (Stream) this.f$3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($dirty1 & 17) == 16 && $composer.D()) {
                    $composer.Q();
                } else {
                    EpgProgram now = null;
                    // Only LIVE streams read the program from f$0; other types pass null as the
                    // program.
                    if (stream.getType() == StreamType.LIVE) {
                        now = (EpgProgram) this.f$0.getValue();
                    }
                    // Live needs both the flag f$1 and a LIVE stream, so a LIVE stream with f$1
                    // false still gets false.
                    boolean live = this.f$1 && stream.getType() == StreamType.LIVE;
                    $composer.W(1268581400);
                    Function1 function1 = this.f$4;
                    // The plain | runs both f and h each time. A new StreamCallback with tag 19 is
                    // made only when either check reports true or M returned the v0.l_2.a marker.
                    boolean inv = $composer.f(function1) | $composer.h(stream);
                    Object it$iv = $composer.M();
                    if (inv || it$iv == v0.l_2.a) {
                        it$iv = new StreamCallback(function1, stream, 19);
                        $composer.g0(it$iv);
                    }
                    $composer.p(false);
                    Function0 playlistActionCallback = (Function0) it$iv;
                    ComposeScreens.StreamCard(stream, now, this.f$2, live, playlistActionCallback, null, $composer, Stream.$stable | 512);
                }
                break;
            default:
                d0.c_2 item2 = (d0.c_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                $dirty1 = ((Number) obj3).intValue();
                v0.t0_2 hubState = (v0.t0_2) this.f$3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (($dirty1 & 17) == 16 && $composer2.D()) {
                    $composer2.Q();
                } else {
                    Stream nowLive = ((HomeHubState) hubState.getValue()).nowLive;
                    EpgProgram nowProgram = (EpgProgram) this.f$0.getValue();
                    boolean watching;
                    if (this.f$1) {
                        Stream current = ((HomeHubState) hubState.getValue()).nowLive;
                        // A null nowLive makes the compared type null, so watching is false; with
                        // f$1 true and a LIVE nowLive it is true.
                        watching = (current != null ? current.getType() : null) == StreamType.LIVE;
                    } else {
                        watching = false;
                    }
                    AccountScreens.NowSection(nowLive, nowProgram, this.f$2, watching, this.f$4, null, $composer2, Stream.$stable | 512);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
