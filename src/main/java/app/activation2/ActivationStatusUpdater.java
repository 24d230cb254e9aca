/*
 * A suspend lambda that copies a received string into HomeViewModel state, in one of two variants
 * fixed at construction. Variant 0 writes secondaryLabel only when ca.o_2.z0 returns false for the
 * string; variant 1 always writes versionName. create clones the lambda with the incoming string
 * in value, and invoke runs the clone's invokeSuspend at once, so nothing suspends.
 */
package app.activation2;

public final class ActivationStatusUpdater extends k9.i_2 implements t9.e_2 {
    public final int variant;

    public final HomeViewModel result;

    /**
     * Filled only by create, on the fresh copy whose invokeSuspend then reads it.
     */
    public Object value;

    public ActivationStatusUpdater(HomeViewModel homeViewModel, i9.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.result = homeViewModel;
    }

    @Override
    public final i9.c_2 create(Object obj, i9.c_2 continuation) {
        switch (this.variant) {
            case 0:
                ActivationStatusUpdater activationStatusUpdater = new ActivationStatusUpdater(this.result, continuation, 0);
                activationStatusUpdater.value = obj;
                return activationStatusUpdater;
            default:
                ActivationStatusUpdater activationStatusUpdater2 = new ActivationStatusUpdater(this.result, continuation, 1);
                activationStatusUpdater2.value = obj;
                return activationStatusUpdater2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        i9.c_2 continuation = (i9.c_2) obj2;
        switch (variant) {
            case 0:
                String str = (String) obj;
                // Every call works on a new copy with its own value, and unit is returned whatever
                // invokeSuspend gives back.
                ActivationStatusUpdater activationStatusUpdater = (ActivationStatusUpdater) create(str, continuation);
                e9.b0_2 unit = e9.b0_2.a;
                activationStatusUpdater.invokeSuspend(unit);
                return unit;
            default:
                String str2 = (String) obj;
                ActivationStatusUpdater activationStatusUpdater2 = (ActivationStatusUpdater) create(str2, continuation);
                e9.b0_2 unit2 = e9.b0_2.a;
                activationStatusUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        e9.b0_2 unit = e9.b0_2.a;
        HomeViewModel homeViewModel = this.result;
        j9.a_2 coroutineSingletons = j9.a_2.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0:
                fb.d_2.f0(obj);
                String str = (String) this.value;
                // A string for which ca.o_2.z0 is true leaves the previous secondaryLabel in
                // place.
                if (!ca.o_2.z0(str)) {
                    homeViewModel.secondaryLabel.setValue(str);
                }
                break;
            default:
                fb.d_2.f0(obj);
                homeViewModel.versionName.setValue((String) this.value);
                break;
        }
        return unit;
    }
}
