package app.ui2;

/**
 * Device class that ProvideDeviceType hands down through DeviceTypeUtils.DeviceTypeLocal: a
 * television, or a width class of 600 and 840 dp breakpoints.
 */
public enum DeviceType {
    TELEVISION,
    COMPACT,
    MOYEN,
    LARGE
}
