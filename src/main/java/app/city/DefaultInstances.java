/*
 * Two distinct ChannelHolder-derived instances, primary and secondary, created when the class
 * initializes.
 */
package app.city;

public final class DefaultInstances extends ChannelHolder {

    public static final DefaultInstances primary = new DefaultInstances();

    public static final DefaultInstances secondary = new DefaultInstances();
}
