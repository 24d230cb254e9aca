/*
 * Holds a float and, on invoke, returns it either unchanged or passed through p0.k.W with bounds 0
 * and 1.
 */
package app.player.ui;

public final class ClampedFloatSupplier implements t9.a_2 {
    public final int mode;
    public final float value;

    public ClampedFloatSupplier(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        float result;
        switch (this.mode) {
            case 0:
                result = this.value;
                break;

            // Every mode other than 0, negative ones included, takes this branch.
            default:
                // Valeur bornée à l'intervalle [0, 1]
                result = p0.k.W(this.value, 0.0f, 1.0f);
                break;
        }
        return result;
    }
}
