/*
 * Draws a network status view for the NetworkStatus captured at construction, chosen by variant.
 * Variants 0 and 1 both call HomeScreenKt.networkStatusIndicator, and any other value calls
 * InfoScreenKt.networkStatusSection.
 */
package app.ui.home;

import app.settings.InfoScreenKt;

import com.evrino.player.data.network.monitor.NetworkStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetworkStatusContent implements Function2 {
    public final int variant;
    public final NetworkStatus status;

    public NetworkStatusContent(NetworkStatus status, int changed, int variant) {
        this.variant = variant;
        this.status = status;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updatedChanged = v0.d_2.c0(1);
                    HomeScreenKt.networkStatusIndicator(status, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    int updatedChanged = v0.d_2.c0(1);
                    HomeScreenKt.networkStatusIndicator(status, composer, updatedChanged);
                    break;
                }
            default:
                {
                    int updatedChanged = v0.d_2.c0(1);
                    InfoScreenKt.networkStatusSection(status, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
